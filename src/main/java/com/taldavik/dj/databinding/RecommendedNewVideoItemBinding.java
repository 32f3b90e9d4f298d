/*
 * Wraps the recommended_new_video_item layout, exposing its ConstraintLayout root and its single
 * NewPlayLetVideoPlayer child. inflate creates the tree and passes it to bind, which finds the
 * player by ID and throws a NullPointerException naming that ID when it is absent.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;
import com.taldavik.dj.view.NewPlayLetVideoPlayer;

public final class RecommendedNewVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewPlayLetVideoPlayer videoPlayer;

  private RecommendedNewVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewPlayLetVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedNewVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedNewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own top view for bind; the parent only lends
    // layout params, and a true attachToParent needs that parent to be non-null.
    View root = inflater.inflate(R.layout.recommended_new_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedNewVideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoPlayer;
      NewPlayLetVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // fails with ClassCastException even after the player lookup succeeds.
      return new RecommendedNewVideoItemBinding((ConstraintLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
