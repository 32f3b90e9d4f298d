/*
 * Holds typed references to the nine views of the activity_player_let_video_new layout, whose root
 * is a RelativeLayout, so callers can reach them without repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind. A caller may also hand an already inflated root
 * straight to bind. bind looks up every required child by id and constructs the holder only when
 * all of them are found. Each public field is set once, in the private constructor, and never
 * changes afterwards.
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
import androidx.viewpager2.widget.ViewPager2;

import com.taldavik.dj.R;

public final class ActivityPlayerLetVideoNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bingoWatchBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView episodeTv;

  @NonNull
  public final RelativeLayout redPackLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 videoViewPager;

  @NonNull
  public final FrameLayout viewGroup;

  @NonNull
  public final TextView whithMoneyTv;

  @NonNull
  public final TextView whithTv;

  /**
   * Only bind calls this, and it does so only after every lookup returned a view, which is what
   * keeps each field non-null.
   */
  private ActivityPlayerLetVideoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bingoWatchBtn, @NonNull TextView descriptionTv,
      @NonNull TextView episodeTv, @NonNull RelativeLayout redPackLayout, @NonNull TextView title,
      @NonNull ViewPager2 videoViewPager, @NonNull FrameLayout viewGroup,
      @NonNull TextView whithMoneyTv, @NonNull TextView whithTv) {
    this.rootView = rootView;
    this.bingoWatchBtn = bingoWatchBtn;
    this.descriptionTv = descriptionTv;
    this.episodeTv = episodeTv;
    this.redPackLayout = redPackLayout;
    this.title = title;
    this.videoViewPager = videoViewPager;
    this.viewGroup = viewGroup;
    this.whithMoneyTv = whithMoneyTv;
    this.whithTv = whithTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerLetVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached tree with no parent-derived layout params; the
    // caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerLetVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type, while attaching is done by hand below. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_player_let_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerLetVideoNewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just tried, so when the labelled block is left early it
    // identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.bingoWatchBtn;
      // Each lookup searches beneath rootView. The first absent view breaks out of the block, and
      // later ids are not checked. For example, a layout without episodeTv finds bingoWatchBtn and
      // descriptionTv, then leaves with id set to R.id.episodeTv.
      TextView bingoWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (bingoWatchBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.episodeTv;
      TextView episodeTv = ViewBindings.findChildViewById(rootView, id);
      if (episodeTv == null) {
        break missingId;
      }

      id = R.id.redPackLayout;
      RelativeLayout redPackLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPackLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoViewPager;
      ViewPager2 videoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPager == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      FrameLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.whithMoneyTv;
      TextView whithMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (whithMoneyTv == null) {
        break missingId;
      }

      id = R.id.whithTv;
      TextView whithTv = ViewBindings.findChildViewById(rootView, id);
      if (whithTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityPlayerLetVideoNewBinding((RelativeLayout) rootView, bingoWatchBtn,
          descriptionTv, episodeTv, redPackLayout, title, videoViewPager, viewGroup, whithMoneyTv,
          whithTv);
    }
    // getResourceName returns the full package:type/entry name, so in the example above the
    // message ends in :id/episodeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
