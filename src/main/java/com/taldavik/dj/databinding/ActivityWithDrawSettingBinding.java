/*
 * Binds the activity_with_draw_setting layout, exposing its root LinearLayout plus an XTabLayout
 * and a ViewPager found by id. Both inflate overloads lead into bind, which looks the two children
 * up in turn and builds an instance only when both exist.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.taldavik.dj.R;

/**
 * 提现管理
 */
public final class ActivityWithDrawSettingBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final XTabLayout goodXTabLayout;
  
  public final ViewPager viewPager;
  
  private ActivityWithDrawSettingBinding(LinearLayout rootView, XTabLayout goodXTabLayout,
                                         ViewPager viewPager) {
    this.rootView = rootView;
    this.goodXTabLayout = goodXTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWithDrawSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWithDrawSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_with_draw_setting, parent, false);
    // The one-argument overload passes a null parent with attachToParent false, so this branch
    // never runs for it; a caller passing true must also pass a non-null parent, or addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWithDrawSettingBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, when a lookup returns null and the block is left, it
    // still names the view that was missing; goodXTabLayout is checked first, so if both are
    // absent only its name is reported.
    missingId: {
      id = R.id.goodXTabLayout;
      XTabLayout goodXTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodXTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWithDrawSettingBinding((LinearLayout) rootView, goodXTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
