/*
 * Binds the login screen layout, rooted in a RelativeLayout, to typed fields: a CheckBox, its
 * LinearLayout row, an ImageView, two RelativeLayout rows and three TextViews. Both inflate
 * methods pass the inflated root to bind. bind resolves the eight children in declaration order
 * and throws at the first missing one, so every field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class ActivityLoginctivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ImageView loginFinish;

  @NonNull
  public final RelativeLayout phoneLogin;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView tvAgreementHide;

  @NonNull
  public final TextView tvAgreementUser;

  @NonNull
  public final RelativeLayout wxLogin;

  private ActivityLoginctivityBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ivCheck,
      @NonNull LinearLayout llCheck, @NonNull ImageView loginFinish,
      @NonNull RelativeLayout phoneLogin, @NonNull TextView phoneTv,
      @NonNull TextView tvAgreementHide, @NonNull TextView tvAgreementUser,
      @NonNull RelativeLayout wxLogin) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.loginFinish = loginFinish;
    this.phoneLogin = phoneLogin;
    this.phoneTv = phoneTv;
    this.tvAgreementHide = tvAgreementHide;
    this.tvAgreementUser = tvAgreementUser;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginctivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is inflated detached and its own layout
    // parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens below only when requested, and then a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_loginctivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginctivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order: ivCheck, llCheck, loginFinish, phoneLogin, phoneTv, the two
    // agreement texts, then wxLogin. id is set before each null test, so a break leaves it on the
    // first missing view. Example: a layout lacking phoneLogin stops after three successful
    // lookups and reports phoneLogin.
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

      id = R.id.loginFinish;
      ImageView loginFinish = ViewBindings.findChildViewById(rootView, id);
      if (loginFinish == null) {
        break missingId;
      }

      id = R.id.phoneLogin;
      RelativeLayout phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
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

      id = R.id.wxLogin;
      RelativeLayout wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's top element to be one; otherwise
      // ClassCastException is thrown even after every lookup succeeded.
      return new ActivityLoginctivityBinding((RelativeLayout) rootView, ivCheck, llCheck,
          loginFinish, phoneLogin, phoneTv, tvAgreementHide, tvAgreementUser, wxLogin);
    }
    // Reached only through a break above; converts the failing id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
