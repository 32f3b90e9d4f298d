/*
 * Wraps the pay_type_fragment_layout view tree in a typed holder. inflate builds the tree from the
 * layout resource and hands its root to bind, which looks up five child views by id and keeps
 * them, with the root, in final fields. bind can also be called directly on a tree inflated
 * elsewhere. The first id that cannot be found stops the lookup with a NullPointerException naming
 * that id, so a returned binding has every field set.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class PayTypeFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it is given to RelativeLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final LinearLayout accountLinear;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout phoneLoginRelative;

  @NonNull
  public final EditText userName;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private PayTypeFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText account,
      @NonNull LinearLayout accountLinear, @NonNull ImageView image,
      @NonNull RelativeLayout phoneLoginRelative, @NonNull EditText userName) {
    this.rootView = rootView;
    this.account = account;
    this.accountLinear = accountLinear;
    this.image = image;
    this.phoneLoginRelative = phoneLoginRelative;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTypeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent, when given, still supplies the layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.pay_type_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountLinear;
      LinearLayout accountLinear = ViewBindings.findChildViewById(rootView, id);
      if (accountLinear == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.phoneLoginRelative;
      RelativeLayout phoneLoginRelative = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginRelative == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new PayTypeFragmentLayoutBinding((RelativeLayout) rootView, account, accountLinear,
          image, phoneLoginRelative, userName);
    }
    // Reached only through a break, with id still holding the lookup that failed: if account is
    // found but accountLinear is not, the message ends in a name of the form
    // package:id/accountLinear, and image, phoneLoginRelative and userName are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
