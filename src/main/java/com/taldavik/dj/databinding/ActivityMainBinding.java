/*
 * Binds the main screen layout, rooted in a RelativeLayout, to six typed children: two
 * FrameLayouts, the app's own TabLayout, an EditText, a Button and a LinearLayout. inflate builds
 * the tree and passes its root to bind. bind resolves the children in a fixed order and throws,
 * naming the first absent one, so a returned binding has no null field.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;
import com.taldavik.dj.tab.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cusTabFragment;

  @NonNull
  public final TabLayout cusTabLayout;

  @NonNull
  public final EditText fakeEt;

  @NonNull
  public final Button fakeLogin;

  @NonNull
  public final FrameLayout ggLinear;

  @NonNull
  public final LinearLayout vFakeLogin;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cusTabFragment, @NonNull TabLayout cusTabLayout,
      @NonNull EditText fakeEt, @NonNull Button fakeLogin, @NonNull FrameLayout ggLinear,
      @NonNull LinearLayout vFakeLogin) {
    this.rootView = rootView;
    this.cusTabFragment = cusTabFragment;
    this.cusTabLayout = cusTabLayout;
    this.fakeEt = fakeEt;
    this.fakeLogin = fakeLogin;
    this.ggLinear = ggLinear;
    this.vFakeLogin = vFakeLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which drops the layout parameters set on the root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the root is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so leaving the block by break keeps the id of the failed
    // lookup. For example, a missing fakeEt is reported after the two tab views were found, and
    // fakeLogin onward are not searched.
    missingId: {
      id = R.id.cus_tab_fragment;
      FrameLayout cusTabFragment = ViewBindings.findChildViewById(rootView, id);
      if (cusTabFragment == null) {
        break missingId;
      }

      id = R.id.cus_tab_layout;
      // The layout must declare com.taldavik.dj.tab.TabLayout under this id. Any other class fails
      // this assignment with ClassCastException.
      TabLayout cusTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cusTabLayout == null) {
        break missingId;
      }

      id = R.id.fakeEt;
      EditText fakeEt = ViewBindings.findChildViewById(rootView, id);
      if (fakeEt == null) {
        break missingId;
      }

      id = R.id.fakeLogin;
      Button fakeLogin = ViewBindings.findChildViewById(rootView, id);
      if (fakeLogin == null) {
        break missingId;
      }

      id = R.id.ggLinear;
      FrameLayout ggLinear = ViewBindings.findChildViewById(rootView, id);
      if (ggLinear == null) {
        break missingId;
      }

      id = R.id.vFakeLogin;
      LinearLayout vFakeLogin = ViewBindings.findChildViewById(rootView, id);
      if (vFakeLogin == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, cusTabFragment, cusTabLayout,
          fakeEt, fakeLogin, ggLinear, vFakeLogin);
    }
    // Builds the message from the resource name of the failed id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
