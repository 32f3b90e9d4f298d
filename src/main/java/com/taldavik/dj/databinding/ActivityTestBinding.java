/*
 * Binds the activity_test layout, a RelativeLayout root with one FrameLayout child named ccccc,
 * and throws from bind if that child is absent.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by bind before construction, so this field is never null.
   */
  @NonNull
  public final FrameLayout ccccc;

  private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ccccc) {
    this.rootView = rootView;
    this.ccccc = ccccc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing supplies container layout params and the tree is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here, and addView does the attaching. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view. A null result breaks out with id still equal to R.id.ccccc.
      id = R.id.ccccc;
      FrameLayout ccccc = ViewBindings.findChildViewById(rootView, id);
      if (ccccc == null) {
        break missingId;
      }

      // Reached once ccccc is found. The cast needs a RelativeLayout root.
      return new ActivityTestBinding((RelativeLayout) rootView, ccccc);
    }
    // Appends the full resource name of ccccc to the fixed message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
