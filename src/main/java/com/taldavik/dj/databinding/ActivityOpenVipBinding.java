/*
 * Binds the activity_open_vip layout, rooted in a RelativeLayout, to nine typed children: a
 * CheckBox, a LinearLayout, an ImageView, a RelativeLayout, a RecyclerView and four TextViews.
 * Both inflate methods finish in bind, which looks the children up one by one and throws, naming
 * the first one absent. Callers therefore never receive a binding with a null field, and getRoot
 * returns the root that was bound.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class ActivityOpenVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ImageView openVipBack;

  @NonNull
  public final TextView tvAgreementHide;

  @NonNull
  public final TextView tvAgreementUser;

  @NonNull
  public final RelativeLayout vipBuyBtn;

  @NonNull
  public final TextView vipEquityTv;

  @NonNull
  public final RecyclerView vipLineRecycleView;

  @NonNull
  public final TextView vipTitleTv;

  private ActivityOpenVipBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ivCheck,
      @NonNull LinearLayout llCheck, @NonNull ImageView openVipBack,
      @NonNull TextView tvAgreementHide, @NonNull TextView tvAgreementUser,
      @NonNull RelativeLayout vipBuyBtn, @NonNull TextView vipEquityTv,
      @NonNull RecyclerView vipLineRecycleView, @NonNull TextView vipTitleTv) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.openVipBack = openVipBack;
    this.tvAgreementHide = tvAgreementHide;
    this.tvAgreementUser = tvAgreementUser;
    this.vipBuyBtn = vipBuyBtn;
    this.vipEquityTv = vipEquityTv;
    this.vipLineRecycleView = vipLineRecycleView;
    this.vipTitleTv = vipTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the layout parameters on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only provides layout parameters,
    // and attaching is done next only on request, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in a fixed order, and id is written before each null check, so a break
    // carries the id of the first missing child. Example: if vipLineRecycleView is absent, the
    // first seven lookups succeed, the eighth breaks, and vipTitleTv is never searched.
    missingId: {
      id = R.id.iv_check;
      CheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.openVipBack;
      ImageView openVipBack = ViewBindings.findChildViewById(rootView, id);
      if (openVipBack == null) {
        break missingId;
      }

      id = R.id.tv_agreement_hide;
      TextView tvAgreementHide = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementHide == null) {
        break missingId;
      }

      id = R.id.tv_agreement_user;
      TextView tvAgreementUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementUser == null) {
        break missingId;
      }

      id = R.id.vipBuyBtn;
      RelativeLayout vipBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyBtn == null) {
        break missingId;
      }

      id = R.id.vipEquityTv;
      TextView vipEquityTv = ViewBindings.findChildViewById(rootView, id);
      if (vipEquityTv == null) {
        break missingId;
      }

      id = R.id.vipLineRecycleView;
      // The layout must declare a RecyclerView or a subclass under this id, or the assignment
      // throws ClassCastException.
      RecyclerView vipLineRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vipLineRecycleView == null) {
        break missingId;
      }

      id = R.id.vipTitleTv;
      TextView vipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleTv == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityOpenVipBinding((RelativeLayout) rootView, ivCheck, llCheck, openVipBack,
          tvAgreementHide, tvAgreementUser, vipBuyBtn, vipEquityTv, vipLineRecycleView,
          vipTitleTv);
    }
    // Only reached by a break; getResourceName maps the failed id to a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
