/*
 * Binds the mine_fragment layout, which has a LinearLayout root and thirteen required children of
 * four view types: RelativeLayout, ImageView, SwipeRefreshLayout and TextView. inflate produces
 * the tree and passes the root to bind. bind queries each id in the order the fields are declared
 * and leaves a labeled block at the first null. It then turns that id into a readable resource
 * name for the thrown NullPointerException. On success every field is non-null and final, so the
 * holder stays tied to that one view tree.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout autoProtocol;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final SwipeRefreshLayout mineSwipe;

  @NonNull
  public final RelativeLayout mySignUpBtn;

  @NonNull
  public final TextView openVipBtn;

  @NonNull
  public final RelativeLayout reportTaskRelative;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView vipDes;

  @NonNull
  public final TextView vipEndTime;

  @NonNull
  public final RelativeLayout waterReportLiner;

  @NonNull
  public final RelativeLayout withSettingDrawBtn;

  @NonNull
  public final RelativeLayout withdrawBtn;

  /**
   * The argument order must match the parameter order. Several parameters share a type, such as
   * the five TextViews, so swapping two of them would still compile but would bind the wrong
   * views.
   */
  private MineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout autoProtocol, @NonNull ImageView headImage,
      @NonNull SwipeRefreshLayout mineSwipe, @NonNull RelativeLayout mySignUpBtn,
      @NonNull TextView openVipBtn, @NonNull RelativeLayout reportTaskRelative,
      @NonNull TextView userIdTv, @NonNull TextView userNameTv, @NonNull TextView vipDes,
      @NonNull TextView vipEndTime, @NonNull RelativeLayout waterReportLiner,
      @NonNull RelativeLayout withSettingDrawBtn, @NonNull RelativeLayout withdrawBtn) {
    this.rootView = rootView;
    this.autoProtocol = autoProtocol;
    this.headImage = headImage;
    this.mineSwipe = mineSwipe;
    this.mySignUpBtn = mySignUpBtn;
    this.openVipBtn = openVipBtn;
    this.reportTaskRelative = reportTaskRelative;
    this.userIdTv = userIdTv;
    this.userNameTv = userNameTv;
    this.vipDes = vipDes;
    this.vipEndTime = vipEndTime;
    this.waterReportLiner = waterReportLiner;
    this.withSettingDrawBtn = withSettingDrawBtn;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not mineSwipe, which is a child found by id in bind.
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Passing attachToParent true with a null parent
    // reaches parent.addView and throws a NullPointerException.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step below assigns id before its lookup, so at any break id already names the view that
    // failed. Moving a lookup above its own assignment would make the message report the previous
    // entry.
    missingId: {
      id = R.id.autoProtocol;
      RelativeLayout autoProtocol = ViewBindings.findChildViewById(rootView, id);
      if (autoProtocol == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mineSwipe;
      // Typed as SwipeRefreshLayout through the generic return. A different view under mineSwipe
      // throws ClassCastException at this line rather than the missing-view error.
      SwipeRefreshLayout mineSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mineSwipe == null) {
        break missingId;
      }

      id = R.id.mySignUpBtn;
      RelativeLayout mySignUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (mySignUpBtn == null) {
        break missingId;
      }

      // In this layout, openVipBtn is a TextView found only within the tree passed to bind. It is
      // separate from the field of the same name in FunctionDialogLayoutBinding.
      id = R.id.openVipBtn;
      TextView openVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (openVipBtn == null) {
        break missingId;
      }

      id = R.id.reportTaskRelative;
      RelativeLayout reportTaskRelative = ViewBindings.findChildViewById(rootView, id);
      if (reportTaskRelative == null) {
        break missingId;
      }

      id = R.id.userIdTv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vipDes;
      TextView vipDes = ViewBindings.findChildViewById(rootView, id);
      if (vipDes == null) {
        break missingId;
      }

      id = R.id.vipEndTime;
      TextView vipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vipEndTime == null) {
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
      // This is the last of the thirteen checks. withdrawBtn and withSettingDrawBtn are separate
      // ids, and both are required.
      RelativeLayout withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be a LinearLayout. The binding is
      // built only here, after all thirteen checks pass.
      return new MineFragmentBinding((LinearLayout) rootView, autoProtocol, headImage, mineSwipe,
          mySignUpBtn, openVipBtn, reportTaskRelative, userIdTv, userNameTv, vipDes, vipEndTime,
          waterReportLiner, withSettingDrawBtn, withdrawBtn);
    }
    // When vipEndTime is absent, for example, the message reads "Missing required view with ID:
    // com.taldavik.dj:id/vipEndTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
