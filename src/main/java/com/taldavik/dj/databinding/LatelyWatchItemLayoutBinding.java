/*
 * Binds the lately_watch_item_layout layout, whose LinearLayout root holds an image and three text
 * views. inflate builds the tree and hands it to bind, which checks the children in order and
 * throws on the first missing one. The root is exposed twice, through getRoot and through the item
 * field, which refer to the same object.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class LatelyWatchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView itemIndexTv;

  @NonNull
  public final TextView oldJiSumTv;

  @NonNull
  public final TextView taskTitleTv;

  private LatelyWatchItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout item, @NonNull TextView itemIndexTv, @NonNull TextView oldJiSumTv,
      @NonNull TextView taskTitleTv) {
    this.rootView = rootView;
    this.img = img;
    this.item = item;
    this.itemIndexTv = itemIndexTv;
    this.oldJiSumTv = oldJiSumTv;
    this.taskTitleTv = taskTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatelyWatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatelyWatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the view to it is done by hand below, and
    // only when asked.
    View root = inflater.inflate(R.layout.lately_watch_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatelyWatchItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // item is the root itself rather than a child, so it gets no lookup and no null check. This
      // assignment sits between img and itemIndexTv and leaves id unchanged, so a later failure
      // still reports the right entry.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.itemIndexTv;
      TextView itemIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (itemIndexTv == null) {
        break missingId;
      }

      id = R.id.oldJiSumTv;
      TextView oldJiSumTv = ViewBindings.findChildViewById(rootView, id);
      if (oldJiSumTv == null) {
        break missingId;
      }

      id = R.id.taskTitleTv;
      TextView taskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTv == null) {
        break missingId;
      }

      // The same cast root goes in as both rootView and item, so getRoot() == item holds for every
      // instance built here.
      return new LatelyWatchItemLayoutBinding((LinearLayout) rootView, img, item, itemIndexTv,
          oldJiSumTv, taskTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
