/*
 * Wraps the recommended_video_layout, giving typed references to its RelativeLayout root and
 * twenty-one child views covering playback controls, a seek bar, a loading indicator, thumbnail
 * and surface containers, and several text and image views. inflate builds the tree and passes it
 * to bind, which looks up each child by ID in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names it. A returned object therefore never has a null
 * field, and the private constructor means bind is the only way to create one.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

import moe.codeest.enviews.ENDownloadView;

public final class RecommendedVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bingoWatchBtn;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView dzIv;

  @NonNull
  public final TextView dzTv;

  @NonNull
  public final TextView episodeTv;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final TextView nextVideoBtn;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout redPackLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView videoNameTv;

  @NonNull
  public final ImageView watchCompleteMoneyIv;

  @NonNull
  public final TextView watchCompleteMoneyTv;

  /**
   * Parameters follow the same order bind resolves the views in, with the root first; the
   * constructor does no checks of its own and relies on bind having found every view.
   */
  private RecommendedVideoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView bingoWatchBtn, @NonNull ImageView collectIv, @NonNull TextView collectTv,
      @NonNull TextView descriptionTv, @NonNull ImageView dzIv, @NonNull TextView dzTv,
      @NonNull TextView episodeTv, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull TextView nextVideoBtn, @NonNull SeekBar progress,
      @NonNull RelativeLayout redPackLayout, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView videoNameTv,
      @NonNull ImageView watchCompleteMoneyIv, @NonNull TextView watchCompleteMoneyTv) {
    this.rootView = rootView;
    this.back = back;
    this.bingoWatchBtn = bingoWatchBtn;
    this.collectIv = collectIv;
    this.collectTv = collectTv;
    this.descriptionTv = descriptionTv;
    this.dzIv = dzIv;
    this.dzTv = dzTv;
    this.episodeTv = episodeTv;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.nextVideoBtn = nextVideoBtn;
    this.progress = progress;
    this.redPackLayout = redPackLayout;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.videoNameTv = videoNameTv;
    this.watchCompleteMoneyIv = watchCompleteMoneyIv;
    this.watchCompleteMoneyTv = watchCompleteMoneyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; false keeps root as the inflated top view
    // so bind searches the right tree, and the attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.recommended_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so breaking out of this block leaves id naming
    // exactly the first missing view; views after it are not looked up at all.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bingoWatchBtn;
      TextView bingoWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (bingoWatchBtn == null) {
        break missingId;
      }

      id = R.id.collectIv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.collectTv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.dzIv;
      ImageView dzIv = ViewBindings.findChildViewById(rootView, id);
      if (dzIv == null) {
        break missingId;
      }

      id = R.id.dzTv;
      TextView dzTv = ViewBindings.findChildViewById(rootView, id);
      if (dzTv == null) {
        break missingId;
      }

      id = R.id.episodeTv;
      TextView episodeTv = ViewBindings.findChildViewById(rootView, id);
      if (episodeTv == null) {
        break missingId;
      }

      // Three IDs use underscores while their fields are camelCase: layout_bottom, layout_top and
      // surface_container map to layoutBottom, layoutTop and surfaceContainer, so search the
      // layout resource for the underscored form.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      // findChildViewById returns whatever type the assignment expects, so if the view under this
      // ID is not an ENDownloadView the failure is a ClassCastException, not the missing-ID
      // message.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nextVideoBtn;
      TextView nextVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The same ID name also appears in recommended_fragment; lookups only search under this
      // rootView, so the two layouts do not interfere.
      id = R.id.redPackLayout;
      RelativeLayout redPackLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPackLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoNameTv;
      TextView videoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (videoNameTv == null) {
        break missingId;
      }

      id = R.id.watchCompleteMoneyIv;
      ImageView watchCompleteMoneyIv = ViewBindings.findChildViewById(rootView, id);
      if (watchCompleteMoneyIv == null) {
        break missingId;
      }

      id = R.id.watchCompleteMoneyTv;
      TextView watchCompleteMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (watchCompleteMoneyTv == null) {
        break missingId;
      }

      // Many arguments share a type, TextView or ImageView, so swapping two of them here would
      // still compile but bind the wrong views; keep this order matched to the constructor's
      // parameters.
      return new RecommendedVideoLayoutBinding((RelativeLayout) rootView, back, bingoWatchBtn,
          collectIv, collectTv, descriptionTv, dzIv, dzTv, episodeTv, layoutBottom, layoutTop,
          loading, nextVideoBtn, progress, redPackLayout, start, surfaceContainer, thumb, title,
          videoNameTv, watchCompleteMoneyIv, watchCompleteMoneyTv);
    }
    // For example, a layout without nextVideoBtn passes the lookups through progress's
    // predecessors, breaks with id equal to R.id.nextVideoBtn, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
