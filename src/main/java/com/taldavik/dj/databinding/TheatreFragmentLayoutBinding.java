/*
 * Exposes the ll_empty layout, the list frame, a SmartRefreshLayout and a RecyclerView of the
 * theatre fragment layout through typed fields on a LinearLayout root. inflate creates the root,
 * attaches it if asked, and hands it to bind. bind must find all four children before it
 * constructs the binding, and the first absent ID ends the lookup with an exception naming it.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taldavik.dj.R;

public final class TheatreFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final FrameLayout llRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView theatreRecycleView;

  private TheatreFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llEmpty, @NonNull FrameLayout llRecyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView theatreRecycleView) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llRecyclerview = llRecyclerview;
    this.refreshLayout = refreshLayout;
    this.theatreRecycleView = theatreRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheatreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout params are left to
    // whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheatreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false keeps parent-derived layout params while leaving
    // attachment to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.theatre_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheatreFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // ll_empty is checked first, so if both it and refreshLayout are missing, the message names
    // ll_empty.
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.theatreRecycleView;
      RecyclerView theatreRecycleView = ViewBindings.findChildViewById(rootView, R.id.theatreRecycleView);
      if (theatreRecycleView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new TheatreFragmentLayoutBinding((LinearLayout) rootView, llEmpty, llRecyclerview,
          refreshLayout, theatreRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
