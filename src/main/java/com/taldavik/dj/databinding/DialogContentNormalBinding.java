/*
 * Gives typed access to the dialog_content_normal layout: its root LinearLayout and eleven child
 * views, five TextViews, two CheckBoxes, two ImageViews, a RelativeLayout and a LinearLayout.
 * Callers inflate it through either inflate overload or hand an existing root to bind; both routes
 * resolve all eleven children in field order and refuse to build a binding with any missing.
 * Nothing here ties the two CheckBoxes' checked states together, so any exclusive choice between
 * them must be kept by the code that uses the binding.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

/**
 * 短剧购买弹窗
 */
public final class DialogContentNormalBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final CheckBox aliPayCheck;
  
  public final TextView chooseDialogTv;
  
  public final TextView mlTitleName;
  
  /**
   * 选集
   */
  public final LinearLayout selectSetRecycleView;
  
  public final TextView shopNameTv;
  
  public final TextView shopPrice;
  
  public final TextView sumDialogTv;
  
  public final RelativeLayout vipBuyBtn;
  
  public final ImageView wx;
  
  public final CheckBox wxPayCheck;
  
  public final ImageView zfb;
  
  /**
   * Takes the views in the same order bind finds them and stores them without checks, which is why
   * it stays private and only bind, after its null checks, calls it.
   */
  private DialogContentNormalBinding(LinearLayout rootView, CheckBox aliPayCheck,
                                     TextView chooseDialogTv, TextView mlTitleName,
                                     LinearLayout selectSetRecycleView, TextView shopNameTv,
                                     TextView shopPrice, TextView sumDialogTv,
                                     RelativeLayout vipBuyBtn, ImageView wx, CheckBox wxPayCheck,
                                     ImageView zfb) {
    this.rootView = rootView;
    this.aliPayCheck = aliPayCheck;
    this.chooseDialogTv = chooseDialogTv;
    this.mlTitleName = mlTitleName;
    this.selectSetRecycleView = selectSetRecycleView;
    this.shopNameTv = shopNameTv;
    this.shopPrice = shopPrice;
    this.sumDialogTv = sumDialogTv;
    this.vipBuyBtn = vipBuyBtn;
    this.wx = wx;
    this.wxPayCheck = wxPayCheck;
    this.zfb = zfb;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogContentNormalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogContentNormalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached from parent so the returned view is the layout root; when attachToParent
    // is true it is then added with parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_content_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogContentNormalBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The eleven lookups run one after another and stop at the first absent view, so a layout
      // lacking both aliPayCheck and zfb reports only aliPayCheck.
      id = R.id.aliPayCheck;
      CheckBox aliPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliPayCheck == null) {
        break missingId;
      }

      id = R.id.chooseDialogTv;
      TextView chooseDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseDialogTv == null) {
        break missingId;
      }

      id = R.id.mlTitleName;
      TextView mlTitleName = ViewBindings.findChildViewById(rootView, id);
      if (mlTitleName == null) {
        break missingId;
      }

      id = R.id.selectSetRecycleView;
      // The lookup is generic, so the declared LinearLayout type decides the cast; if the view
      // under this id were of another type, a ClassCastException would occur here instead of the
      // missing-view exception.
      LinearLayout selectSetRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (selectSetRecycleView == null) {
        break missingId;
      }

      id = R.id.shopNameTv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.shopPrice;
      TextView shopPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPrice == null) {
        break missingId;
      }

      id = R.id.sumDialogTv;
      TextView sumDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (sumDialogTv == null) {
        break missingId;
      }

      id = R.id.vipBuyBtn;
      RelativeLayout vipBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyBtn == null) {
        break missingId;
      }

      id = R.id.wx;
      ImageView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.wxPayCheck;
      CheckBox wxPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (wxPayCheck == null) {
        break missingId;
      }

      id = R.id.zfb;
      ImageView zfb = ViewBindings.findChildViewById(rootView, id);
      if (zfb == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the argument order must match the
      // constructor, since several neighbouring parameters share a type and a swap would still
      // compile.
      return new DialogContentNormalBinding((LinearLayout) rootView, aliPayCheck, chooseDialogTv,
          mlTitleName, selectSetRecycleView, shopNameTv, shopPrice, sumDialogTv, vipBuyBtn, wx,
          wxPayCheck, zfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
