/*
 * Wraps the task item layout and exposes its finish count, image, progress bar, button, sum and
 * title views as fields. inflate builds the layout, attaches it if asked, then passes the new root
 * to bind. bind resolves each child by ID in a fixed order and throws, naming the first one not
 * found. The root itself must be a LinearLayout, as it serves both as getRoot and as the taskItem
 * field.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;
import com.taldavik.dj.view.CircularProgressBar;

public final class TaskItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishSumTv;

  @NonNull
  public final RelativeLayout img;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView taskBtn;

  @NonNull
  public final LinearLayout taskItem;

  @NonNull
  public final TextView taskSum;

  @NonNull
  public final TextView taskTitleTv;

  private TaskItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView finishSumTv,
      @NonNull RelativeLayout img, @NonNull CircularProgressBar progressBar,
      @NonNull TextView taskBtn, @NonNull LinearLayout taskItem, @NonNull TextView taskSum,
      @NonNull TextView taskTitleTv) {
    this.rootView = rootView;
    this.finishSumTv = finishSumTv;
    this.img = img;
    this.progressBar = progressBar;
    this.taskBtn = taskBtn;
    this.taskItem = taskItem;
    this.taskSum = taskSum;
    this.taskTitleTv = taskTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent-supplied layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it without
    // attaching. The explicit addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.task_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view just sought, skipping
    // the constructor and reaching the throw.
    missingId: {
      id = R.id.finishSumTv;
      TextView finishSumTv = ViewBindings.findChildViewById(rootView, R.id.finishSumTv);
      if (finishSumTv == null) {
        break missingId;
      }

      id = R.id.img;
      RelativeLayout img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.taskBtn;
      TextView taskBtn = ViewBindings.findChildViewById(rootView, R.id.taskBtn);
      if (taskBtn == null) {
        break missingId;
      }

      // taskItem is not looked up: it is the root, and this cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout taskItem = (LinearLayout) rootView;

      id = R.id.taskSum;
      TextView taskSum = ViewBindings.findChildViewById(rootView, R.id.taskSum);
      if (taskSum == null) {
        break missingId;
      }

      id = R.id.taskTitleTv;
      TextView taskTitleTv = ViewBindings.findChildViewById(rootView, R.id.taskTitleTv);
      if (taskTitleTv == null) {
        break missingId;
      }

      return new TaskItemLayoutBinding((LinearLayout) rootView, finishSumTv, img, progressBar,
          taskBtn, taskItem, taskSum, taskTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
