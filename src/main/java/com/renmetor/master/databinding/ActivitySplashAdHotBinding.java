/*
 * Binds the views of the activity_splash_ad_hot layout to typed final fields so callers need no
 * findViewById calls. Both inflate overloads build the view tree and hand it to bind. bind looks
 * up each required child by id and stops at the first one it cannot find. Only when all three are
 * found does it construct the holder.
 */
package com.renmetor.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

import codec.StringDecoder;

public final class ActivitySplashAdHotBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCenterImg;

  @NonNull
  public final LinearLayout linearSpContent;

  @NonNull
  public final FrameLayout splashContainer;

  public ActivitySplashAdHotBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCenterImg,
      @NonNull LinearLayout linearSpContent, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.ivCenterImg = ivCenterImg;
    this.linearSpContent = linearSpContent;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAdHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAdHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and it
    // returns the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_splash_ad_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAdHotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before the test. A break therefore leaves id holding the
    // first child not found, and later lookups are skipped.
    missingId: {
      id = R.id.iv_center_img;
      ImageView ivCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterImg == null) {
        break missingId;
      }

      id = R.id.linear_sp_content;
      LinearLayout linearSpContent = ViewBindings.findChildViewById(rootView, id);
      if (linearSpContent == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySplashAdHotBinding((FrameLayout) rootView, ivCenterImg, linearSpContent,
          splashContainer);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
