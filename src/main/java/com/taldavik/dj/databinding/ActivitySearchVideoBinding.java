/*
 * Binds the activity_search_video layout, whose LinearLayout root holds a SmartRefreshLayout, a
 * search TextView, a back ImageView, an EditText and a RecyclerView. Inflation and binding are
 * kept apart so a root inflated elsewhere can be wrapped with bind alone. Both paths end in the
 * same checks in bind, which throws on the first absent id and otherwise returns a holder whose
 * fields never change.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taldavik.dj.R;

public final class ActivitySearchVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchRecycleView;

  private ActivitySearchVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView search,
      @NonNull ImageView searchBack, @NonNull EditText searchEdit,
      @NonNull RecyclerView searchRecycleView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchBack = searchBack;
    this.searchEdit = searchEdit;
    this.searchRecycleView = searchRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout
    // attributes apply only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself. The attachToParent flag alone decides
    // whether parent.addView runs, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The refresh layout comes from a third-party library but is found the same way as platform
      // views. If its id sits on a different class in the layout, the typed assignment throws
      // ClassCastException.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Lookups continue in field order: search, searchBack, searchEdit, searchRecycleView. Any
      // null jumps to the error path with id still naming that view.
      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchBack;
      ImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchRecycleView;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
        break missingId;
      }

      // Reached only after all five views were found. The cast requires the root passed to bind to
      // be a LinearLayout.
      return new ActivitySearchVideoBinding((LinearLayout) rootView, refreshLayout, search,
          searchBack, searchEdit, searchRecycleView);
    }
    // For a layout lacking searchEdit, refreshLayout, search and searchBack are found first, and
    // the message ends in :id/searchEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
