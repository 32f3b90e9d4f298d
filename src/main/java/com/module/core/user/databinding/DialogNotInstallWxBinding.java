/*
 * View binding for the dialog_not_install_wx layout. inflate builds the view tree, and bind looks
 * up the three required children by id and wraps them, together with the root, in a holder with
 * final fields. If any child is missing, a NullPointerException names its resource id; if the root
 * is not a RelativeLayout, the cast in bind fails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class DialogNotInstallWxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView contentText;

  /**
   * Stores the references without checking them; bind is the path that verifies each view exists.
   */
  public DialogNotInstallWxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notInstallClose, @NonNull TextView notInstallCommit,
      @NonNull TextView notInstallContent) {
    this.rootView = rootView;
    this.closeButton = notInstallClose;
    this.commitButton = notInstallCommit;
    this.contentText = notInstallContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotInstallWxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotInstallWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params; attaching is done by hand below. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_not_install_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotInstallWxBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break the error message names the view that was
    // missing.
    int id;
    // Any break leaves this labeled block, skips the constructor call and falls through to the
    // throw.
    missingId: {
      id = R.id.not_install_close;
      ImageView notInstallClose = ViewBindings.findChildViewById(rootView, id);
      if (notInstallClose == null) {
        break missingId;
      }

      id = R.id.not_install_commit;
      TextView notInstallCommit = ViewBindings.findChildViewById(rootView, id);
      if (notInstallCommit == null) {
        break missingId;
      }

      id = R.id.not_install_content;
      TextView notInstallContent = ViewBindings.findChildViewById(rootView, id);
      if (notInstallContent == null) {
        break missingId;
      }

      return new DialogNotInstallWxBinding((RelativeLayout) rootView, notInstallClose,
          notInstallCommit, notInstallContent);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
