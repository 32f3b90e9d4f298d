/*
 * Wraps the activity_whit_money_record layout so callers reach its root LinearLayout and its one
 * RecyclerView through fields instead of repeated lookups. A caller either inflates the layout
 * with one of the inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind resolves the required child once and throws if it is absent, so every
 * instance holds non-null views.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

/**
 * 提现记录列表
 */
public final class ActivityWhitMoneyRecordBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final RecyclerView withdrawRecordRecycleView;
  
  private ActivityWhitMoneyRecordBinding(LinearLayout rootView,
                                         RecyclerView withdrawRecordRecycleView) {
    this.rootView = rootView;
    this.withdrawRecordRecycleView = withdrawRecordRecycleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWhitMoneyRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWhitMoneyRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself rather than
    // parent, which bind needs; parent still supplies layout params, and attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.activity_whit_money_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWhitMoneyRecordBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.withdrawRecordRecycleView;
      RecyclerView withdrawRecordRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecordRecycleView == null) {
        break missingId;
      }

      return new ActivityWhitMoneyRecordBinding((LinearLayout) rootView,
          withdrawRecordRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
