/*
 * Binds the activity_user_info layout: three RelativeLayout rows, two text views for name and
 * phone, a binding text and an image, all under a LinearLayout root. inflate creates and
 * optionally attaches the tree, then calls bind. bind checks the seven ids in field order and
 * builds the holder only when all are present. Otherwise it throws with the full name of the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name of its layout id, and bind looks it up through
   * R.id.SignOutLogin.
   */
  @NonNull
  public final RelativeLayout SignOutLogin;

  @NonNull
  public final RelativeLayout bingWechatRelative;

  @NonNull
  public final TextView bingWxTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RelativeLayout loginOutBtn;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView phoneInfo;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout SignOutLogin, @NonNull RelativeLayout bingWechatRelative,
      @NonNull TextView bingWxTv, @NonNull ImageView headImg, @NonNull RelativeLayout loginOutBtn,
      @NonNull TextView nickName, @NonNull TextView phoneInfo) {
    this.rootView = rootView;
    this.SignOutLogin = SignOutLogin;
    this.bingWechatRelative = bingWechatRelative;
    this.bingWxTv = bingWxTv;
    this.headImg = headImg;
    this.loginOutBtn = loginOutBtn;
    this.nickName = nickName;
    this.phoneInfo = phoneInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The attachToParent flag alone decides whether addView runs, and it
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress, so after an early exit it identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.SignOutLogin;
      // The first lookup. Each later one runs only if every earlier one succeeded.
      RelativeLayout SignOutLogin = ViewBindings.findChildViewById(rootView, id);
      if (SignOutLogin == null) {
        break missingId;
      }

      id = R.id.bingWechatRelative;
      RelativeLayout bingWechatRelative = ViewBindings.findChildViewById(rootView, id);
      if (bingWechatRelative == null) {
        break missingId;
      }

      id = R.id.bingWxTv;
      TextView bingWxTv = ViewBindings.findChildViewById(rootView, id);
      if (bingWxTv == null) {
        break missingId;
      }

      // If headImg is missing, SignOutLogin, bingWechatRelative and bingWxTv are found, and the
      // block exits with id set to R.id.headImg before loginOutBtn is tried.
      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.loginOutBtn;
      RelativeLayout loginOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginOutBtn == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.phoneInfo;
      TextView phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }

      // Reached only with all seven views found. The cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, SignOutLogin, bingWechatRelative,
          bingWxTv, headImg, loginOutBtn, nickName, phoneInfo);
    }
    // In the example above, the message ends in :id/headImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
