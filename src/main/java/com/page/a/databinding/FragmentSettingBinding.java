/*
 * Holds the RelativeLayout root of R.layout.fragment_setting with five children: placeholder and
 * the four LinearLayout rows vAboutUs, vPrivacy, vProtocol and vUpdate. bind looks them up in that
 * order and stops at the first one absent, throwing with its resource name. It builds the binding
 * only when all five exist. Both inflate overloads create the tree unattached and end in bind.
 */
package com.page.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.page.a.R;

/**
 * Typed reference into R.layout.fragment_setting.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View placeholder;

  @NonNull
  public final LinearLayout vAboutUs;

  @NonNull
  public final LinearLayout vPrivacy;

  @NonNull
  public final LinearLayout vProtocol;

  @NonNull
  public final LinearLayout vUpdate;

  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull View placeholder, @NonNull LinearLayout vAboutUs, @NonNull LinearLayout vPrivacy, @NonNull LinearLayout vProtocol, @NonNull LinearLayout vUpdate) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.vAboutUs = vAboutUs;
    this.vPrivacy = vPrivacy;
    this.vProtocol = vProtocol;
    this.vUpdate = vUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the binding's root is always the layout's
    // own root; attaching is done by addView only when asked.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which view the error reports. With both vPrivacy and vUpdate
      // absent, the block exits at vPrivacy, and only that id is named.
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.vAboutUs;
      LinearLayout vAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (vAboutUs == null) {
        break missingId;
      }

      id = R.id.vPrivacy;
      LinearLayout vPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (vPrivacy == null) {
        break missingId;
      }

      id = R.id.vProtocol;
      LinearLayout vProtocol = ViewBindings.findChildViewById(rootView, id);
      if (vProtocol == null) {
        break missingId;
      }

      id = R.id.vUpdate;
      LinearLayout vUpdate = ViewBindings.findChildViewById(rootView, id);
      if (vUpdate == null) {
        break missingId;
      }

      return new FragmentSettingBinding((RelativeLayout) rootView, placeholder, vAboutUs, vPrivacy, vProtocol, vUpdate);
    }
    // id holds the id whose lookup failed. For example, if the first four rows are found and
    // vUpdate is not, the message ends with the resource name of R.id.vUpdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
