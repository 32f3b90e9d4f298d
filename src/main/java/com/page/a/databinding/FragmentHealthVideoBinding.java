/*
 * Holds the RelativeLayout root of R.layout.fragment_health_video with its placeholder view and
 * recyclerView. bind finds placeholder first and recyclerView second, and returns a binding only
 * when both exist. Otherwise it throws, naming the missing id. Both inflate overloads build the
 * tree unattached and end in bind.
 */
package com.page.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.page.a.R;

/**
 * Typed reference into R.layout.fragment_health_video.
 */
public final class FragmentHealthVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHealthVideoBinding(@NonNull RelativeLayout rootView, @NonNull View placeholder, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root tag's own layout parameters are dropped, since the
    // inflater has no parent to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; a different root type makes bind
      // throw a ClassCastException rather than the missing-id error.
      return new FragmentHealthVideoBinding((RelativeLayout) rootView, placeholder, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
