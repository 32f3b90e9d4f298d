/*
 * Binds item_health_video, which has one looked-up child, an ImageView, under a ConstraintLayout
 * root. bind throws if ivImg is absent. Otherwise it returns a holder whose vParent and rootView
 * are the same view.
 */
package com.renmetor.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

import codec.StringDecoder;

public final class ItemHealthVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout vParent;

  public ItemHealthVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, which fails if attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.item_health_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // vParent is not searched for; it is the root itself, so ivImg is the only id that can be
      // reported missing.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new ItemHealthVideoBinding((ConstraintLayout) rootView, ivImg, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of ivImg, the single required child.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
