/*
 * Wraps the activity_playlet_details layout: a RelativeLayout root holding a container frame, a
 * red pack layout, a PlayLetVideoPlayer and two text views. inflate creates the tree, optionally
 * attaches it, and then defers to bind. bind resolves all five ids before constructing the holder,
 * or throws naming the first id it could not find.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;
import com.taldavik.dj.view.PlayLetVideoPlayer;

public final class ActivityPlayletDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout con;

  @NonNull
  public final RelativeLayout redPackLayout;

  /**
   * The view with id videoNewPlayer must be a PlayLetVideoPlayer or a subclass, because the typed
   * lookup in bind assigns it to this type and throws ClassCastException otherwise.
   */
  @NonNull
  public final PlayLetVideoPlayer videoNewPlayer;

  @NonNull
  public final TextView whitBtn;

  @NonNull
  public final TextView whitMoneyBtn;

  private ActivityPlayletDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout con, @NonNull RelativeLayout redPackLayout,
      @NonNull PlayLetVideoPlayer videoNewPlayer, @NonNull TextView whitBtn,
      @NonNull TextView whitMoneyBtn) {
    this.rootView = rootView;
    this.con = con;
    this.redPackLayout = redPackLayout;
    this.videoNewPlayer = videoNewPlayer;
    this.whitBtn = whitBtn;
    this.whitMoneyBtn = whitMoneyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens through addView. A true
    // attachToParent with a null parent therefore fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_playlet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayletDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order con, redPackLayout, videoNewPlayer, whitBtn, whitMoneyBtn, and id
    // keeps the last one tried for the error message.
    missingId: {
      id = R.id.con;
      FrameLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.redPackLayout;
      RelativeLayout redPackLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPackLayout == null) {
        break missingId;
      }

      id = R.id.videoNewPlayer;
      PlayLetVideoPlayer videoNewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoNewPlayer == null) {
        break missingId;
      }

      id = R.id.whitBtn;
      TextView whitBtn = ViewBindings.findChildViewById(rootView, id);
      if (whitBtn == null) {
        break missingId;
      }

      id = R.id.whitMoneyBtn;
      TextView whitMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (whitMoneyBtn == null) {
        break missingId;
      }

      // All five views were found. The root still has to be a RelativeLayout for this cast to
      // succeed.
      return new ActivityPlayletDetailsBinding((RelativeLayout) rootView, con, redPackLayout,
          videoNewPlayer, whitBtn, whitMoneyBtn);
    }
    // If whitBtn were absent, con, redPackLayout and videoNewPlayer would be found first, and the
    // message would name the full resource ending in :id/whitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
