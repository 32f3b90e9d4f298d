/*
 * Binds dialog_loading, exposing a ProgressBar, a TextView and a RelativeLayout found inside the
 * root RelativeLayout. The inflate overloads load the layout and delegate to bind, which checks
 * the three ids loading_bar, loading_text and relativeLayout1 in turn before constructing the
 * binding.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class DialogLoadingBinding implements ViewBinding {
  
  private final RelativeLayout rootView;
  
  public final ProgressBar loadingBar;
  
  public final TextView loadingText;
  
  /**
   * A RelativeLayout nested in the root and found by its own id; it is not the same object as
   * rootView.
   */
  public final RelativeLayout relativeLayout1;
  
  private DialogLoadingBinding(RelativeLayout rootView, ProgressBar loadingBar,
                               TextView loadingText, RelativeLayout relativeLayout1) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.relativeLayout1 = relativeLayout1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means no layout params come from a parent
    // and nothing is attached; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLoadingBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the rootView field and getRoot; a root of
      // another type makes this cast throw ClassCastException.
      return new DialogLoadingBinding((RelativeLayout) rootView, loadingBar, loadingText,
          relativeLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
