/*
 * Holds typed references to the twelve named views of the login screen and offers static factories
 * that inflate or bind that screen through the data binding library. A subclass finds the views
 * and passes them to the constructor, which stores each in a final field. Every inflate overload
 * ends in inflateInternal with the activity_login_layout resource, and every bind overload ends in
 * the library's bind with that same resource. Overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavik.dj.R;

public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView appIconView;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final TextView loadingDescText;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final ImageView protocolCheckBox;

  @NonNull
  public final TextView protocolDescText;

  @NonNull
  public final RelativeLayout protocolLayout;

  @NonNull
  public final TextView sloganText;

  @NonNull
  public final TextView wxLoginDescText;

  @NonNull
  public final ImageView wxLoginIcon;

  @NonNull
  public final RelativeLayout wxLoginLayout;

  /**
   * Parameter names follow the layout ids, while the fields use other names, so the mapping is by
   * position only. A caller must pass the views in exactly this order, or each field will hold the
   * wrong view. _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginAppBack, ImageView loginAppIcon, ConstraintLayout loginLoadingClyt,
      TextView loginLoadingDesc, ImageView loginLoadingIcon, ImageView loginProtocalCheckbox,
      TextView loginProtocalDesc, RelativeLayout loginProtocalRlyt, TextView loginSloganTips,
      TextView loginWxLoginDesc, ImageView loginWxLoginIv, RelativeLayout loginWxLoginRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = loginAppBack;
    this.appIconView = loginAppIcon;
    this.loadingLayout = loginLoadingClyt;
    this.loadingDescText = loginLoadingDesc;
    this.loadingIcon = loginLoadingIcon;
    this.protocolCheckBox = loginProtocalCheckbox;
    this.protocolDescText = loginProtocalDesc;
    this.protocolLayout = loginProtocalRlyt;
    this.sloganText = loginSloganTips;
    this.wxLoginDescText = loginWxLoginDesc;
    this.wxLoginIcon = loginWxLoginIv;
    this.wxLoginLayout = loginWxLoginRlyt;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form with the default component, which inflates with a null root and
    // does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login_layout and returns the binding the library builds
    // for it. The cast holds only when that layout is a data binding layout generated for this
    // type.
    return (ActivityLoginLayoutBinding)ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, com.taldavik.dj.R.layout.activity_login_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because the root is null and attach is false, no parent supplies layout params and the view
    // stays detached until the caller adds it.
    return (ActivityLoginLayoutBinding)ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, com.taldavik.dj.R.layout.activity_login_layout, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivityLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root inflated from activity_login_layout, since the library
    // resolves the binding from that layout id.
    return (ActivityLoginLayoutBinding)bind(component, view, com.taldavik.dj.R.layout.activity_login_layout);
  }

  public static ActivityLoginLayoutBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
