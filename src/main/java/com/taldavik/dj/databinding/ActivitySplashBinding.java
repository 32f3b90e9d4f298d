/*
 * Binds the activity_splash layout, a RelativeLayout root holding one FrameLayout, through an
 * inflate/bind path that throws if that frame's id is absent.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child held. It is non-null because bind constructs the holder only after finding it.
   */
  @NonNull
  public final FrameLayout openFragment;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout openFragment) {
    this.rootView = rootView;
    this.openFragment = openFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given. attachToParent with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup. If it fails, id still holds R.id.openFragment for the error message.
      id = R.id.openFragment;
      FrameLayout openFragment = ViewBindings.findChildViewById(rootView, id);
      if (openFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, openFragment);
    }
    // The message ends with the full resource name of openFragment, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
