/*
 * Binds dialog_name_layout: a root LinearLayout with TextViews named btnCancel, btnSubmit and
 * tvTitle and an EditText named tvContent. bind resolves these four children by id and, unlike
 * them, takes layoutParent from the root itself. A binding is built only when all four lookups
 * succeed.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class DialogNameLayoutBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final TextView btnCancel;
  
  public final TextView btnSubmit;
  
  /**
   * Holds the same object as rootView; it is public while rootView is private, so both it and
   * getRoot give the root LinearLayout.
   */
  public final LinearLayout layoutParent;
  
  /**
   * An EditText, so the view found under tv_content must be an EditText or subclass, not a plain
   * TextView.
   */
  public final EditText tvContent;
  
  public final TextView tvTitle;
  
  private DialogNameLayoutBinding(LinearLayout rootView, TextView btnCancel, TextView btnSubmit,
                                  LinearLayout layoutParent, EditText tvContent,
                                  TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.layoutParent = layoutParent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogNameLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNameLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNameLayoutBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only descendants, so the root's own view is
      // taken by casting rootView, and no null check is needed; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNameLayoutBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          layoutParent, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
