/*
 * Binds the dialog_home_reward layout: a root RelativeLayout holding a CheckBox, a
 * LottieAnimationView, two TextViews, an ImageView and a nested RelativeLayout. Creation goes
 * through inflate or bind only; bind finds the six children in field order and throws on the first
 * that is absent, so a constructed binding never holds a null view.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldavik.dj.R;

/**
 * The public final view fields let callers attach listeners and drive the animation view directly;
 * the binding adds no behaviour beyond holding the views.
 */
public final class DialogHomeRewardBinding implements ViewBinding {
  
  private final RelativeLayout rootView;
  
  public final CheckBox ivCheck;
  
  public final LottieAnimationView lottie;
  
  public final TextView tvAgreementHide;
  
  public final TextView tvAgreementUser;
  
  public final ImageView vClose;
  
  /**
   * A separate RelativeLayout found inside the root by id, not the root itself, since
   * findChildViewById only searches descendants.
   */
  public final RelativeLayout vParent;
  
  private DialogHomeRewardBinding(RelativeLayout rootView, CheckBox ivCheck,
                                  LottieAnimationView lottie, TextView tvAgreementHide,
                                  TextView tvAgreementUser, ImageView vClose,
                                  RelativeLayout vParent) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.lottie = lottie;
    this.tvAgreementHide = tvAgreementHide;
    this.tvAgreementUser = tvAgreementUser;
    this.vClose = vClose;
    this.vParent = vParent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogHomeRewardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogHomeRewardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation makes the call return the layout root; with attachToRoot true,
    // LayoutInflater would return parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_home_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHomeRewardBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivCheck;
      CheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tvAgreementHide;
      TextView tvAgreementHide = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementHide == null) {
        break missingId;
      }

      id = R.id.tvAgreementUser;
      TextView tvAgreementUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementUser == null) {
        break missingId;
      }

      id = R.id.vClose;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // vParent is the last lookup, reached only once the five before it were found; with both
      // lottie and vParent missing, the error names lottie.
      id = R.id.vParent;
      RelativeLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      return new DialogHomeRewardBinding((RelativeLayout) rootView, ivCheck, lottie,
          tvAgreementHide, tvAgreementUser, vClose, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
