/*
 * Binds the activity_select_gather layout: a title TextView, a back ImageView and a RecyclerView
 * under a LinearLayout root. inflate builds and optionally attaches the tree, then calls bind.
 * bind looks up the three ids in order and constructs the holder only when every one is present.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class ActivitySelectGatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mlTitleName;

  @NonNull
  public final ImageView selectBackImage;

  @NonNull
  public final RecyclerView selectSetRecycleView;

  private ActivitySelectGatherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mlTitleName, @NonNull ImageView selectBackImage,
      @NonNull RecyclerView selectSetRecycleView) {
    this.rootView = rootView;
    this.mlTitleName = mlTitleName;
    this.selectBackImage = selectBackImage;
    this.selectSetRecycleView = selectSetRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent, so the root receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment is done by addView. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_gather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGatherBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on an early exit it still names the view that was
    // not found.
    int id;
    missingId: {
      // The first lookup to return null breaks out of the block. If selectBackImage is missing,
      // mlTitleName is found and the exit happens with id equal to R.id.selectBackImage.
      id = R.id.mlTitleName;
      TextView mlTitleName = ViewBindings.findChildViewById(rootView, id);
      if (mlTitleName == null) {
        break missingId;
      }

      id = R.id.selectBackImage;
      ImageView selectBackImage = ViewBindings.findChildViewById(rootView, id);
      if (selectBackImage == null) {
        break missingId;
      }

      id = R.id.selectSetRecycleView;
      RecyclerView selectSetRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (selectSetRecycleView == null) {
        break missingId;
      }

      // All three views exist. The cast throws ClassCastException when the root is not a
      // LinearLayout.
      return new ActivitySelectGatherBinding((LinearLayout) rootView, mlTitleName,
          selectBackImage, selectSetRecycleView);
    }
    // The message carries the full resource name of the missing id, for example one ending in
    // :id/selectBackImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
