/*
 * Exposes the ll_empty layout, the list frame, a RecyclerView and a SmartRefreshLayout of a
 * FrameLayout-rooted fragment layout as typed fields. inflate creates the root, attaches it if
 * asked, then calls bind. bind looks up all four children in order and throws, naming the first
 * one missing. bind can also be called on a root inflated elsewhere.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taldavik.dj.R;

public final class VideRecordChildFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final FrameLayout llRecyclerview;

  @NonNull
  public final RecyclerView recommendedRecycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private VideRecordChildFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout llEmpty, @NonNull FrameLayout llRecyclerview,
      @NonNull RecyclerView recommendedRecycleView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llRecyclerview = llRecyclerview;
    this.recommendedRecycleView = recommendedRecycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideRecordChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attachment is used, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideRecordChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater, so addView below adds the root once; a
    // null parent there fails when attachToParent is true.
    View root = inflater.inflate(R.layout.vide_record_child_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideRecordChildFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With recommendedRecycleView missing, the first two lookups pass and id is
    // R.id.recommendedRecycleView when the break reaches the throw.
    missingId: {
      id = R.id.ll_empty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_recyclerview;
      FrameLayout llRecyclerview = ViewBindings.findChildViewById(rootView, R.id.ll_recyclerview);
      if (llRecyclerview == null) {
        break missingId;
      }

      id = R.id.recommendedRecycleView;
      RecyclerView recommendedRecycleView = ViewBindings.findChildViewById(rootView, R.id.recommendedRecycleView);
      if (recommendedRecycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; the cast throws ClassCastException otherwise, even
      // when every child was found.
      return new VideRecordChildFragmentBinding((FrameLayout) rootView, llEmpty, llRecyclerview,
          recommendedRecycleView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
