/*
 * Binds the dialog_unlock layout to typed fields. inflate builds the view tree from that resource
 * and passes its root to bind, which finds each required child by id in declared order. bind then
 * wraps the root with the lottie, vClose and vParent views in one holder whose fields are all
 * final. A missing child stops bind with a NullPointerException naming that id, so a partly filled
 * binding is never returned.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldavik.dj.R;

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView vClose;

  @NonNull
  public final RelativeLayout vParent;

  private DialogUnlockBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull TextView vClose,
      @NonNull RelativeLayout vParent) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.vClose = vClose;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only lets the inflater build matching layout params. Attaching is done
    // by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.vClose;
      TextView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vParent;
      RelativeLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new DialogUnlockBinding((RelativeLayout) rootView, lottie, vClose, vParent);
    }
    // For example, "Missing required view with ID: com.taldavik.dj:id/vClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
