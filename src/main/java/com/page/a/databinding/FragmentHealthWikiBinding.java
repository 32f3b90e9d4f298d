/*
 * Holds the NestedScrollView root of R.layout.fragment_health_wiki with its recyclerView and
 * vBanner image. bind checks recyclerView first and vBanner second. It returns a binding only if
 * both are present; otherwise it throws a NullPointerException with the resource name of the first
 * absent id. Each inflate overload builds the tree unattached before calling bind.
 */
package com.page.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.page.a.R;

/**
 * Typed reference into R.layout.fragment_health_wiki.
 */
public final class FragmentHealthWikiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView vBanner;

  private FragmentHealthWikiBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView recyclerView, @NonNull ImageView vBanner) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vBanner = vBanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does so below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_health_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthWikiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vBanner;
      ImageView vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root must be a NestedScrollView; any other root type
      // fails at this cast.
      return new FragmentHealthWikiBinding((NestedScrollView) rootView, recyclerView, vBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
