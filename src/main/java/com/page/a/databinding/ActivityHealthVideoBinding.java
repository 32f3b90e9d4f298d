/*
 * Holds the RelativeLayout root of R.layout.activity_health_video with its ivFinish button and
 * ScalableVideoView. bind looks up ivFinish and then videoView, and returns a binding only when
 * both exist. A missing view makes bind throw a NullPointerException with the resource name of the
 * first id not found. Both inflate overloads funnel into bind.
 */
package com.page.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.page.a.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

/**
 * Typed reference into R.layout.activity_health_video.
 */
public final class ActivityHealthVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ScalableVideoView videoView;

  private ActivityHealthVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFinish, @NonNull ScalableVideoView videoView) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.videoView;
      // findChildViewById searches below the root but never matches the root itself, so videoView
      // must be a descendant of the RelativeLayout.
      ScalableVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails at this cast.
      return new ActivityHealthVideoBinding((RelativeLayout) rootView, ivFinish, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
