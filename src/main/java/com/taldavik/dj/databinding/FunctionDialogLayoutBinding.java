/*
 * Binds the function_dialog_layout layout to typed fields. inflate builds the tree and passes its
 * root to bind, which resolves five required children by id in a fixed order and fails on the
 * first one that is absent. The result holds the RelativeLayout root, four text views and one
 * image view, all final, so one instance stays tied to one inflated tree.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class FunctionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyEpisode;

  @NonNull
  public final TextView buyPlayLet;

  @NonNull
  public final TextView lookGgBtn;

  @NonNull
  public final ImageView off;

  @NonNull
  public final TextView openVipBtn;

  private FunctionDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buyEpisode, @NonNull TextView buyPlayLet, @NonNull TextView lookGgBtn,
      @NonNull ImageView off, @NonNull TextView openVipBtn) {
    this.rootView = rootView;
    this.buyEpisode = buyEpisode;
    this.buyPlayLet = buyPlayLet;
    this.lookGgBtn = lookGgBtn;
    this.off = off;
    this.openVipBtn = openVipBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true and a null parent, the
    // addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.function_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The checks run in field order, starting with buyEpisode. If both buyPlayLet and off are
    // absent, the exception names buyPlayLet, because the block exits at the first null and the
    // later lookups never run.
    missingId: {
      id = R.id.buyEpisode;
      TextView buyEpisode = ViewBindings.findChildViewById(rootView, id);
      if (buyEpisode == null) {
        break missingId;
      }

      id = R.id.buyPlayLet;
      TextView buyPlayLet = ViewBindings.findChildViewById(rootView, id);
      if (buyPlayLet == null) {
        break missingId;
      }

      id = R.id.lookGgBtn;
      TextView lookGgBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookGgBtn == null) {
        break missingId;
      }

      id = R.id.off;
      ImageView off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.openVipBtn;
      TextView openVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (openVipBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast requires the inflated root
      // to be a RelativeLayout; otherwise a ClassCastException is thrown here.
      return new FunctionDialogLayoutBinding((RelativeLayout) rootView, buyEpisode, buyPlayLet,
          lookGgBtn, off, openVipBtn);
    }
    // After a break, id still holds the last value assigned, which is the id of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
