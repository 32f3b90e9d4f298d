/*
 * Binds the play_let_video_item layout, whose ConstraintLayout root must hold a PlayLetVideoPlayer
 * with id videoPlayer; inflate creates the views and bind resolves that one child, throwing a
 * NullPointerException that names the id when it is missing.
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
import com.taldavik.dj.view.PlayLetVideoPlayer;

public final class PlayLetVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout element with id videoPlayer has to be a PlayLetVideoPlayer or a subclass, or the
   * cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlayLetVideoPlayer videoPlayer;

  private PlayLetVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayLetVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayLetVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayLetVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself instead of parent; the addView below attaches it only
    // on request.
    View root = inflater.inflate(R.layout.play_let_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayLetVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.videoPlayer;
      PlayLetVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new PlayLetVideoItemBinding((ConstraintLayout) rootView, videoPlayer);
    }
    // With only one lookup, id here is always R.id.videoPlayer, so the message ends in a name of
    // the form package:id/videoPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
