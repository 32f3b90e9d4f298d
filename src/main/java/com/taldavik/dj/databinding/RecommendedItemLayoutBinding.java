/*
 * Wraps the recommended_item_layout so callers get typed references to its LinearLayout root and
 * its text and rounded-image children. inflate builds the view tree and passes it to bind, which
 * looks up four children by ID in a fixed order and throws on the first one missing; a fifth field
 * is taken from the root itself.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taldavik.dj.R;

public final class RecommendedItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishSumTv;

  @NonNull
  public final RoundedImageView img;

  /**
   * Refers to the same object as the root; bind assigns it from rootView, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView oldJiSumTv;

  @NonNull
  public final TextView taskTitleTv;

  private RecommendedItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finishSumTv, @NonNull RoundedImageView img, @NonNull LinearLayout item,
      @NonNull TextView oldJiSumTv, @NonNull TextView taskTitleTv) {
    this.rootView = rootView;
    this.finishSumTv = finishSumTv;
    this.img = img;
    this.item = item;
    this.oldJiSumTv = oldJiSumTv;
    this.taskTitleTv = taskTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps root as the inflated view
    // for bind, and attaching happens below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.recommended_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.finishSumTv;
      TextView finishSumTv = ViewBindings.findChildViewById(rootView, id);
      if (finishSumTv == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No lookup happens at this step, so it never breaks to the error path; a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-ID message.
      LinearLayout item = (LinearLayout) rootView;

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

      return new RecommendedItemLayoutBinding((LinearLayout) rootView, finishSumTv, img, item,
          oldJiSumTv, taskTitleTv);
    }
    // id still holds the lookup that failed, so a missing oldJiSumTv, for example, arrives with id
    // equal to R.id.oldJiSumTv, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
