/*
 * Binds the dialog_custom layout, whose root is a RelativeLayout, exposing a Button and three
 * TextViews. bind looks up the ids btn_agree, btn_disagree, tv_message and tv_title in that order,
 * and returns a binding only when all four are present.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

/**
 * 确认弹框
 */
public final class DialogCustomBinding implements ViewBinding {
  
  private final RelativeLayout rootView;
  
  public final Button btnAgree;
  
  public final TextView btnDisagree;
  
  public final TextView tvMessage;
  
  public final TextView tvTitle;
  
  private DialogCustomBinding(RelativeLayout rootView, Button btnAgree, TextView btnDisagree,
                              TextView tvMessage, TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * getRoot narrows the ViewBinding return type to RelativeLayout, so callers can use the root's
   * layout methods without a cast; the value is the same view that was passed to bind.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCustomBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // btnDisagree is looked up as a TextView, not a Button, so any TextView subclass satisfies
      // it, while the lookup above accepts only a Button or subclass.
      id = R.id.btn_disagree;
      TextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCustomBinding((RelativeLayout) rootView, btnAgree, btnDisagree, tvMessage,
          tvTitle);
    }
    // Reached only through a break, with id holding the lookup that failed; a layout missing
    // tv_title, for example, leaves id as R.id.tv_title and the message ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
