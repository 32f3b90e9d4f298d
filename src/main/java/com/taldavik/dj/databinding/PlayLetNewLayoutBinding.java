/*
 * Binds the play_let_new_layout tree, a RelativeLayout root with twenty-five named child views.
 * These are the same ids and types that PlayLetLayoutBinding uses, plus a ProgressBar with id
 * bottom_progressbar, an ImageView with id fullscreen and two TextViews with ids current and
 * total. inflate builds the tree from the layout resource and passes the root to bind, which
 * resolves every id in a fixed order and stores each result in a public final field. A single
 * missing id makes bind throw a NullPointerException naming that id, so no instance is ever
 * created with only some fields set. Each field is set once in the constructor and never
 * reassigned.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

import moe.codeest.enviews.ENDownloadView;

public final class PlayLetNewLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts its argument to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bingoWatchBtn;

  /**
   * A plain ProgressBar, kept apart from the SeekBar in progress; both ids have to be present in
   * the layout for bind to succeed.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView collectTv;

  /**
   * One of two TextViews, with total, that this layout has and play_let_layout does not; code that
   * also uses PlayLetLayoutBinding cannot expect either of them there.
   */
  @NonNull
  public final TextView current;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView dzIv;

  @NonNull
  public final TextView dzTv;

  @NonNull
  public final TextView episodeTv;

  /**
   * An ImageView that PlayLetLayoutBinding lacks; like every other field here it is required, so a
   * layout without this id fails in bind.
   */
  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Declared as ENDownloadView, so the element with id loading has to be that class or a subclass
   * of it for the assignment in bind to succeed.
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
  public final TextView total;

  @NonNull
  public final TextView videoNameTv;

  @NonNull
  public final ImageView watchCompleteMoneyIv;

  @NonNull
  public final TextView watchCompleteMoneyTv;

  /**
   * Private, so bind is the only caller, and it passes each view only after checking it is not
   * null, in this same order.
   */
  private PlayLetNewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView bingoWatchBtn, @NonNull ProgressBar bottomProgressbar,
      @NonNull ImageView collectIv, @NonNull TextView collectTv, @NonNull TextView current,
      @NonNull TextView descriptionTv, @NonNull ImageView dzIv, @NonNull TextView dzTv,
      @NonNull TextView episodeTv, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull TextView nextVideoBtn, @NonNull SeekBar progress,
      @NonNull RelativeLayout redPackLayout, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView videoNameTv,
      @NonNull ImageView watchCompleteMoneyIv, @NonNull TextView watchCompleteMoneyTv) {
    this.rootView = rootView;
    this.back = back;
    this.bingoWatchBtn = bingoWatchBtn;
    this.bottomProgressbar = bottomProgressbar;
    this.collectIv = collectIv;
    this.collectTv = collectTv;
    this.current = current;
    this.descriptionTv = descriptionTv;
    this.dzIv = dzIv;
    this.dzTv = dzTv;
    this.episodeTv = episodeTv;
    this.fullscreen = fullscreen;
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
    this.total = total;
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
  public static PlayLetNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayLetNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; the root is added to parent
    // by the addView below only when attachToParent is true.
    View root = inflater.inflate(R.layout.play_let_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayLetNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported when more than one is missing: the one
    // checked first wins, and nothing after it is searched.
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

      // The resource id is bottom_progressbar while the field is bottomProgressbar; underscores in
      // layout ids become camel case in field names, as with layout_bottom, layout_top and
      // surface_container.
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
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

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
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

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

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
      // The generic result is cast to ENDownloadView on assignment, so an element with this id of
      // another type throws ClassCastException here instead of reaching the missing-id message.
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

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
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

      // Reached only when all twenty-five lookups returned non-null; a root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new PlayLetNewLayoutBinding((RelativeLayout) rootView, back, bingoWatchBtn,
          bottomProgressbar, collectIv, collectTv, current, descriptionTv, dzIv, dzTv, episodeTv,
          fullscreen, layoutBottom, layoutTop, loading, nextVideoBtn, progress, redPackLayout, start,
          surfaceContainer, thumb, title, total, videoNameTv, watchCompleteMoneyIv,
          watchCompleteMoneyTv);
    }
    // id keeps the value from the lookup that failed: if every view up to episodeTv is found but
    // fullscreen is not, the message ends in a name of the form package:id/fullscreen, and
    // layout_bottom and everything after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
