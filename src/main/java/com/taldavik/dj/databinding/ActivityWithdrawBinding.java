/*
 * Binds activity_withdraw, giving typed access to its root LinearLayout, the moneyTv TextView and
 * the withdrawRecycleView list. Inflation and binding share one path: inflate loads the layout
 * detached, optionally adds it to the parent, then bind resolves both children.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

/**
 * 提现界面
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final TextView moneyTv;
  
  public final RecyclerView withdrawRecycleView;
  
  private ActivityWithdrawBinding(LinearLayout rootView, TextView moneyTv,
                                  RecyclerView withdrawRecycleView) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.withdrawRecycleView = withdrawRecycleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWithdrawBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.withdrawRecycleView;
      RecyclerView withdrawRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecycleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException even after every child was found.
      return new ActivityWithdrawBinding((LinearLayout) rootView, moneyTv, withdrawRecycleView);
    }
    // getResourceName turns the integer id into its full resource name, of the form
    // package:type/entry, so the NullPointerException message names the missing view, for example
    // ending in id/moneyTv when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
