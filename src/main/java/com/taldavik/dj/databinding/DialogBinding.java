/*
 * Holds the views of the dialog layout: a root LinearLayout with three TextViews and the
 * selectSetRecycleView RecyclerView. bind checks the four children in field order, chooseDialogTv,
 * mlTitleName, selectSetRecycleView, then sumDialogTv, and either returns a fully populated
 * instance or throws naming the first missing one.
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
 * Instances are made only through bind, since the constructor is private; the fields are final and
 * public, so holders read the views directly and cannot swap them.
 */
public final class DialogBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final TextView chooseDialogTv;
  
  public final TextView mlTitleName;
  
  /**
   * 选集布局
   */
  public final RecyclerView selectSetRecycleView;
  
  public final TextView sumDialogTv;
  
  private DialogBinding(LinearLayout rootView, TextView chooseDialogTv, TextView mlTitleName,
                        RecyclerView selectSetRecycleView, TextView sumDialogTv) {
    this.rootView = rootView;
    this.chooseDialogTv = chooseDialogTv;
    this.mlTitleName = mlTitleName;
    this.selectSetRecycleView = selectSetRecycleView;
    this.sumDialogTv = sumDialogTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the layout root that bind
    // searches; attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findChildViewById searches only the descendants of rootView, not rootView itself; a null
    // result jumps past the return to the throw below, leaving id at the failed lookup. Example:
    // if mlTitleName is absent, chooseDialogTv is found, id becomes R.id.mlTitleName, the lookup
    // yields null, and the exception names mlTitleName.
    missingId: {
      id = R.id.chooseDialogTv;
      TextView chooseDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseDialogTv == null) {
        break missingId;
      }

      id = R.id.mlTitleName;
      TextView mlTitleName = ViewBindings.findChildViewById(rootView, id);
      if (mlTitleName == null) {
        break missingId;
      }

      id = R.id.selectSetRecycleView;
      RecyclerView selectSetRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (selectSetRecycleView == null) {
        break missingId;
      }

      id = R.id.sumDialogTv;
      TextView sumDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (sumDialogTv == null) {
        break missingId;
      }

      return new DialogBinding((LinearLayout) rootView, chooseDialogTv, mlTitleName,
          selectSetRecycleView, sumDialogTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
