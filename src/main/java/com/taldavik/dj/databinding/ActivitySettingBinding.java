/*
 * Binds the activity_setting layout, whose LinearLayout root holds six RelativeLayout rows reached
 * through public final fields. inflate creates the tree, attaches it only when asked, and hands it
 * to bind. bind checks the six ids in field order and either builds the holder or throws naming
 * the first one it could not find. The holder keeps the same references for its whole life.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six row fields is a RelativeLayout, and the lookups in bind are typed to match. An
   * id placed on a different view class in the layout makes the assignment throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout mySignUpBtn;

  @NonNull
  public final RelativeLayout reportTaskRelative;

  @NonNull
  public final RelativeLayout waterReportLiner;

  @NonNull
  public final RelativeLayout withSettingDrawBtn;

  @NonNull
  public final RelativeLayout withdrawBtn;

  @NonNull
  public final RelativeLayout xieYi;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mySignUpBtn, @NonNull RelativeLayout reportTaskRelative,
      @NonNull RelativeLayout waterReportLiner, @NonNull RelativeLayout withSettingDrawBtn,
      @NonNull RelativeLayout withdrawBtn, @NonNull RelativeLayout xieYi) {
    this.rootView = rootView;
    this.mySignUpBtn = mySignUpBtn;
    this.reportTaskRelative = reportTaskRelative;
    this.waterReportLiner = waterReportLiner;
    this.withSettingDrawBtn = withSettingDrawBtn;
    this.withdrawBtn = withdrawBtn;
    this.xieYi = xieYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the tree detached with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params for that parent
    // without adding it. The manual addView then needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id tracks the id of the lookup in progress, and is read after the labelled block only when
    // that lookup failed.
    int id;
    missingId: {
      // Lookups stop at the first missing row. For example, without waterReportLiner, mySignUpBtn
      // and reportTaskRelative are found and the block exits with id set to R.id.waterReportLiner,
      // leaving the last three rows unchecked.
      id = R.id.mySignUpBtn;
      RelativeLayout mySignUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (mySignUpBtn == null) {
        break missingId;
      }

      id = R.id.reportTaskRelative;
      RelativeLayout reportTaskRelative = ViewBindings.findChildViewById(rootView, id);
      if (reportTaskRelative == null) {
        break missingId;
      }

      id = R.id.waterReportLiner;
      RelativeLayout waterReportLiner = ViewBindings.findChildViewById(rootView, id);
      if (waterReportLiner == null) {
        break missingId;
      }

      id = R.id.withSettingDrawBtn;
      RelativeLayout withSettingDrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withSettingDrawBtn == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      RelativeLayout withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      id = R.id.xieYi;
      RelativeLayout xieYi = ViewBindings.findChildViewById(rootView, id);
      if (xieYi == null) {
        break missingId;
      }

      // Reached only with all six rows found. The cast requires a LinearLayout root.
      return new ActivitySettingBinding((LinearLayout) rootView, mySignUpBtn, reportTaskRelative,
          waterReportLiner, withSettingDrawBtn, withdrawBtn, xieYi);
    }
    // The full resource name, such as one ending in :id/waterReportLiner, is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
