/*
 * Wraps the recommended_fragment layout so callers get typed references to its RelativeLayout root
 * and four child views instead of looking each one up by ID. Callers either inflate the layout,
 * which hands the new tree to bind, or pass a tree they already have straight to bind. bind
 * resolves the children in a fixed order and stops at the first absent one, so a returned object
 * holds all four views.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taldavik.dj.R;

public final class RecommendedFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout redPackLayout;

  @NonNull
  public final ViewPager2 videoViewPager;

  @NonNull
  public final TextView whithMoneyTv;

  @NonNull
  public final TextView whithTv;

  private RecommendedFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout redPackLayout, @NonNull ViewPager2 videoViewPager,
      @NonNull TextView whithMoneyTv, @NonNull TextView whithTv) {
    this.rootView = rootView;
    this.redPackLayout = redPackLayout;
    this.videoViewPager = videoViewPager;
    this.whithMoneyTv = whithMoneyTv;
    this.whithTv = whithTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from parent without
    // attaching, so root is the layout's own top view rather than parent, which bind needs.
    // Attaching is then a separate step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recommended_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit: each lookup stores its ID in id before
    // searching, so any break leaves id naming the first view not found, and later lookups never
    // run.
    missingId: {
      id = R.id.redPackLayout;
      RelativeLayout redPackLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPackLayout == null) {
        break missingId;
      }

      id = R.id.videoViewPager;
      ViewPager2 videoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPager == null) {
        break missingId;
      }

      id = R.id.whithMoneyTv;
      TextView whithMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (whithMoneyTv == null) {
        break missingId;
      }

      id = R.id.whithTv;
      TextView whithTv = ViewBindings.findChildViewById(rootView, id);
      if (whithTv == null) {
        break missingId;
      }

      return new RecommendedFragmentBinding((RelativeLayout) rootView, redPackLayout, videoViewPager,
          whithMoneyTv, whithTv);
    }
    // For example, if videoViewPager is absent, id still equals R.id.videoViewPager here, and
    // getResourceName turns it into its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
