/*
 * Holds the FrameLayout root of R.layout.a_activity_main together with its navTab and viewPager
 * children. Both inflate overloads end in bind, which looks up each child by id in order. bind
 * either builds the binding or throws, naming the first id it could not find, so an instance
 * always holds all three views.
 */
package com.page.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.page.a.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Typed reference into R.layout.a_activity_main.
 */
public final class AActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageNavigationView navTab;

  @NonNull
  public final ViewPager2 viewPager;

  private AActivityMainBinding(@NonNull FrameLayout rootView, @NonNull PageNavigationView navTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navTab = navTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand only when asked, so root is the
    // layout's own root and never parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.a_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navTab;
      PageNavigationView navTab = ViewBindings.findChildViewById(rootView, id);
      if (navTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AActivityMainBinding((FrameLayout) rootView, navTab, viewPager);
    }
    // id still holds the last id tried. If navTab is found but viewPager is not, the message ends
    // with the resource name of R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
