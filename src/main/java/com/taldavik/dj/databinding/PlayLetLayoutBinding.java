/*
 * Binds the play_let_layout tree, a RelativeLayout root with twenty-one named child views of
 * image, text, linear layout, relative layout, seek bar and ENDownloadView types. inflate turns
 * the layout resource into views and passes the root to bind, which searches for each id in a
 * fixed order and keeps each result in a public final field for callers to read. The first id not
 * found aborts binding with a NullPointerException carrying that id's resource name, so any
 * instance that exists has all twenty-one fields filled. The fields are set once, so later changes
 * to the tree are not picked up by an existing binding.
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

public final class PlayLetLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, handed out by getRoot; bind casts its argument to this type, so the layout
   * must start with a RelativeLayout.
   */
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

  /**
   * Typed as ENDownloadView from the moe.codeest.enviews library, so the element with id loading
   * has to be that class or a subclass of it.
   */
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
   * Private, so the only way in is bind, which has already checked every argument for null in the
   * same order they are listed here.
   */
  private PlayLetLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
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
  public static PlayLetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayLetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root instead of parent, which is what bind
    // expects; parent only supplies layout params, and the attaching happens in the addView below.
    View root = inflater.inflate(R.layout.play_let_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayLetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the fields, so when several ids are missing, the one that
    // comes first in this sequence is the one reported.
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

      // The resource id is layout_bottom while the field is layoutBottom; underscores in the
      // layout ids become camel case in field names, as with layout_top and surface_container
      // below.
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
      // findChildViewById is generic and the result is cast to the declared type on assignment, so
      // an element with this id that is not an ENDownloadView throws ClassCastException here
      // instead of breaking out.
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

      // Runs only after all twenty-one lookups return non-null; a root of any type other than
      // RelativeLayout throws ClassCastException at this cast.
      return new PlayLetLayoutBinding((RelativeLayout) rootView, back, bingoWatchBtn, collectIv,
          collectTv, descriptionTv, dzIv, dzTv, episodeTv, layoutBottom, layoutTop, loading,
          nextVideoBtn, progress, redPackLayout, start, surfaceContainer, thumb, title, videoNameTv,
          watchCompleteMoneyIv, watchCompleteMoneyTv);
    }
    // id still holds the value set just before the failed lookup: if back and bingoWatchBtn are
    // found but collectIv is not, the message ends in a name of the form package:id/collectIv, and
    // collectTv and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
