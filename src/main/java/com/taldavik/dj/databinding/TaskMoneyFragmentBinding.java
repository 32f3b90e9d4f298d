/*
 * Exposes the views of the task money layout as typed fields: text views, frames, a swipe-refresh
 * container, a RecyclerView and a ProgressBar. Callers either call inflate, which creates the
 * root, attaches it to a parent if asked and then binds it, or call bind on a root they already
 * hold. bind resolves nine required children in a fixed order and throws on the first missing one.
 * A layout edit that drops or renames any of these IDs therefore fails at bind time rather than
 * later.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class TaskMoneyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ml;

  @NonNull
  public final LinearLayout ml2;

  @NonNull
  public final FrameLayout taskFrame;

  @NonNull
  public final SwipeRefreshLayout taskLineSwipe;

  @NonNull
  public final RecyclerView taskRecycleView;

  @NonNull
  public final TextView taskWhitDrawBtn;

  @NonNull
  public final TextView userMoneyTv;

  @NonNull
  public final ProgressBar walletRuleProgress;

  @NonNull
  public final TextView walletRuleTv;

  private TaskMoneyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView ml,
      @NonNull LinearLayout ml2, @NonNull FrameLayout taskFrame,
      @NonNull SwipeRefreshLayout taskLineSwipe, @NonNull RecyclerView taskRecycleView,
      @NonNull TextView taskWhitDrawBtn, @NonNull TextView userMoneyTv,
      @NonNull ProgressBar walletRuleProgress, @NonNull TextView walletRuleTv) {
    this.rootView = rootView;
    this.ml = ml;
    this.ml2 = ml2;
    this.taskFrame = taskFrame;
    this.taskLineSwipe = taskLineSwipe;
    this.taskRecycleView = taskRecycleView;
    this.taskWhitDrawBtn = taskWhitDrawBtn;
    this.userMoneyTv = userMoneyTv;
    this.walletRuleProgress = walletRuleProgress;
    this.walletRuleTv = walletRuleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching happens below, so the
    // view is added exactly once, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.task_money_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskMoneyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups fixes which ID is reported when several are missing. With both
    // taskFrame and userMoneyTv absent, id is R.id.taskFrame when the block is left, since it is
    // checked first.
    missingId: {
      id = R.id.ml;
      TextView ml = ViewBindings.findChildViewById(rootView, R.id.ml);
      if (ml == null) {
        break missingId;
      }

      id = R.id.ml2;
      LinearLayout ml2 = ViewBindings.findChildViewById(rootView, R.id.ml2);
      if (ml2 == null) {
        break missingId;
      }

      id = R.id.taskFrame;
      FrameLayout taskFrame = ViewBindings.findChildViewById(rootView, R.id.taskFrame);
      if (taskFrame == null) {
        break missingId;
      }

      id = R.id.taskLineSwipe;
      SwipeRefreshLayout taskLineSwipe = ViewBindings.findChildViewById(rootView, R.id.taskLineSwipe);
      if (taskLineSwipe == null) {
        break missingId;
      }

      id = R.id.taskRecycleView;
      RecyclerView taskRecycleView = ViewBindings.findChildViewById(rootView, R.id.taskRecycleView);
      if (taskRecycleView == null) {
        break missingId;
      }

      id = R.id.taskWhitDrawBtn;
      TextView taskWhitDrawBtn = ViewBindings.findChildViewById(rootView, R.id.taskWhitDrawBtn);
      if (taskWhitDrawBtn == null) {
        break missingId;
      }

      id = R.id.userMoneyTv;
      TextView userMoneyTv = ViewBindings.findChildViewById(rootView, R.id.userMoneyTv);
      if (userMoneyTv == null) {
        break missingId;
      }

      id = R.id.walletRuleProgress;
      ProgressBar walletRuleProgress = ViewBindings.findChildViewById(rootView, R.id.walletRuleProgress);
      if (walletRuleProgress == null) {
        break missingId;
      }

      id = R.id.walletRuleTv;
      TextView walletRuleTv = ViewBindings.findChildViewById(rootView, R.id.walletRuleTv);
      if (walletRuleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new TaskMoneyFragmentBinding((RelativeLayout) rootView, ml, ml2, taskFrame,
          taskLineSwipe, taskRecycleView, taskWhitDrawBtn, userMoneyTv, walletRuleProgress,
          walletRuleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
