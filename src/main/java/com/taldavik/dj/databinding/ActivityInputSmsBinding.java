/*
 * Binds the SMS input screen layout to typed fields: the phone and code inputs, the agreement
 * check box and its row, a RelativeLayout row, the send-code text and two agreement texts. inflate
 * builds the tree from the layout and hands the root to bind. bind finds all eight children in a
 * fixed order and throws at the first one absent, so a binding exists only when every field is
 * non-null.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class ActivityInputSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSms;

  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout phoneLoginRelative;

  @NonNull
  public final TextView sendSmsTv;

  @NonNull
  public final TextView tvAgreementHide;

  @NonNull
  public final TextView tvAgreementUser;

  private ActivityInputSmsBinding(@NonNull LinearLayout rootView, @NonNull EditText editPhone,
      @NonNull EditText editSms, @NonNull CheckBox ivCheck, @NonNull LinearLayout llCheck,
      @NonNull RelativeLayout phoneLoginRelative, @NonNull TextView sendSmsTv,
      @NonNull TextView tvAgreementHide, @NonNull TextView tvAgreementUser) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editSms = editSms;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.phoneLoginRelative = phoneLoginRelative;
    this.sendSmsTv = sendSmsTv;
    this.tvAgreementHide = tvAgreementHide;
    this.tvAgreementUser = tvAgreementUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and the layout parameters on its root element
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater, so the parent only supplies layout
    // parameters. The view is added just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputSmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null test, so breaking out of this block leaves id on
    // the first missing view. For example, if editSms is absent the search stops there and the
    // later six views are never looked up.
    missingId: {
      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editSms;
      EditText editSms = ViewBindings.findChildViewById(rootView, id);
      if (editSms == null) {
        break missingId;
      }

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

      id = R.id.phoneLoginRelative;
      RelativeLayout phoneLoginRelative = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginRelative == null) {
        break missingId;
      }

      id = R.id.sendSmsTv;
      TextView sendSmsTv = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsTv == null) {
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

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException.
      return new ActivityInputSmsBinding((LinearLayout) rootView, editPhone, editSms, ivCheck,
          llCheck, phoneLoginRelative, sendSmsTv, tvAgreementHide, tvAgreementUser);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
