/*
 * Binds the home_fragment layout into a holder of eight required child views under a
 * RelativeLayout root. inflate creates the tree from the layout resource and delegates to bind.
 * bind finds each child by id with ViewBindings.findChildViewById, stops at the first one absent
 * and throws a NullPointerException naming it. The children range from platform widgets to
 * RecyclerView, the XTabLayout library view and the app's AutoHeightViewPager. Their types are
 * checked only when the generic result of findChildViewById is assigned to each typed local.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.taldavik.dj.R;
import com.taldavik.dj.view.AutoHeightViewPager;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cusTabFragment;

  @NonNull
  public final AutoHeightViewPager goodViewpager;

  @NonNull
  public final XTabLayout goodXTabLayout;

  @NonNull
  public final TextView homeMoneyTv;

  @NonNull
  public final TextView homeWithdrawBtn;

  @NonNull
  public final RecyclerView latelyWatchRecycleView;

  @NonNull
  public final LinearLayout nowWatchLinear;

  @NonNull
  public final RelativeLayout searchVideoRelative;

  /**
   * Private, so instances come only from bind, which has already found every argument. It stores
   * the references as given and checks none of them.
   */
  private HomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cusTabFragment, @NonNull AutoHeightViewPager goodViewpager,
      @NonNull XTabLayout goodXTabLayout, @NonNull TextView homeMoneyTv,
      @NonNull TextView homeWithdrawBtn, @NonNull RecyclerView latelyWatchRecycleView,
      @NonNull LinearLayout nowWatchLinear, @NonNull RelativeLayout searchVideoRelative) {
    this.rootView = rootView;
    this.cusTabFragment = cusTabFragment;
    this.goodViewpager = goodViewpager;
    this.goodXTabLayout = goodXTabLayout;
    this.homeMoneyTv = homeMoneyTv;
    this.homeWithdrawBtn = homeWithdrawBtn;
    this.latelyWatchRecycleView = latelyWatchRecycleView;
    this.nowWatchLinear = nowWatchLinear;
    this.searchVideoRelative = searchVideoRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater never
    // attaches the view. The explicit addView below does that, and bind then runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cus_tab_fragment;
      FrameLayout cusTabFragment = ViewBindings.findChildViewById(rootView, id);
      if (cusTabFragment == null) {
        break missingId;
      }

      id = R.id.goodViewpager;
      // findChildViewById is generic, so its result is cast to AutoHeightViewPager at this
      // assignment. A view of another type under this id throws ClassCastException rather than
      // reaching the missing-view path.
      AutoHeightViewPager goodViewpager = ViewBindings.findChildViewById(rootView, id);
      if (goodViewpager == null) {
        break missingId;
      }

      id = R.id.goodXTabLayout;
      XTabLayout goodXTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodXTabLayout == null) {
        break missingId;
      }

      id = R.id.homeMoneyTv;
      TextView homeMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (homeMoneyTv == null) {
        break missingId;
      }

      id = R.id.homeWithdrawBtn;
      TextView homeWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeWithdrawBtn == null) {
        break missingId;
      }

      id = R.id.latelyWatchRecycleView;
      RecyclerView latelyWatchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (latelyWatchRecycleView == null) {
        break missingId;
      }

      id = R.id.nowWatchLinear;
      LinearLayout nowWatchLinear = ViewBindings.findChildViewById(rootView, id);
      if (nowWatchLinear == null) {
        break missingId;
      }

      id = R.id.searchVideoRelative;
      RelativeLayout searchVideoRelative = ViewBindings.findChildViewById(rootView, id);
      if (searchVideoRelative == null) {
        break missingId;
      }

      return new HomeFragmentBinding((RelativeLayout) rootView, cusTabFragment, goodViewpager,
          goodXTabLayout, homeMoneyTv, homeWithdrawBtn, latelyWatchRecycleView, nowWatchLinear,
          searchVideoRelative);
    }
    // getResourceName turns the int id into a "package:type/entry" name, such as
    // "com.taldavik.dj:id/goodViewpager". The message then points at the layout entry rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
