/*
 * Binds the activity_user_feedback layout, a LinearLayout root holding one WebView, and fails in
 * bind with a message naming that id if the view is absent.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class ActivityUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind returns a holder only after this lookup succeeds.
   */
  @NonNull
  public final WebView webView;

  private ActivityUserFeedbackBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root without container layout params until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree. When attachToParent is true, the manual addView needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one lookup. The id with that name must be a WebView in the layout or the typed
      // assignment throws ClassCastException.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityUserFeedbackBinding((LinearLayout) rootView, webView);
    }
    // On failure the message names R.id.webView in full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
