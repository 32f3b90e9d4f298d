/*
 * Binds the item_health_food layout: a CardView, an ImageView, a title TextView and the
 * ConstraintLayout root. bind finds the three children in order, then reuses the root as vParent.
 * It throws on the first child it cannot find.
 */
package com.renmetor.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

import codec.StringDecoder;

public final class ItemHealthFoodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * vParent is the same object as rootView; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout vParent;

  public ItemHealthFoodBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImg,
      @NonNull ImageView ivImg, @NonNull TextView tvTitle, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_health_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthFoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvImg is checked before ivImg, so if both are absent the message names cvImg.
      id = R.id.cvImg;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is its own vParent, so no lookup can fail here; the cast fails only if the root
      // is not a ConstraintLayout.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new ItemHealthFoodBinding((ConstraintLayout) rootView, cvImg, ivImg, tvTitle, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds whichever of cvImg, ivImg or tvTitle was not found first.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
