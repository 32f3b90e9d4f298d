/*
 * Wraps the recommended_video_item layout, giving typed access to its ConstraintLayout root and
 * its one RecommendedVideoPlayer child. Callers inflate, which delegates to bind, or call bind on
 * an existing tree; bind fails with a NullPointerException naming the player's ID if it cannot
 * find it.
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
import com.taldavik.dj.view.RecommendedVideoPlayer;

public final class RecommendedVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecommendedVideoPlayer videoPlayer;

  private RecommendedVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecommendedVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new view itself rather than parent, which bind depends on;
    // attaching is done here instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.recommended_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the error path is a missing videoPlayer, so id always
    // names that view in the message.
    missingId: {
      id = R.id.videoPlayer;
      RecommendedVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new RecommendedVideoItemBinding((ConstraintLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
