/*
 * Concrete binding for the login layout. It declares no variables and no expressions: it gathers
 * the inflated views into an index array and hands them to the parent constructor. sViewsWithIds
 * gives each view id a slot from 1 to 12, and slot 0 is the root, so mapBindings is asked for 13
 * slots. The dirty-flag methods only fulfil the ViewDataBinding contract; executeBindings just
 * clears the flag.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavik.dj.R;

public class ActivityLoginLayoutBindingImpl extends ActivityLoginLayoutBinding {

  /**
   * Null because the layout brings in no included bindings that need mapping.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each slot here must match the index the second constructor reads from bindings. For example,
    // login_loading_clyt goes to slot 10, which is then cast to ConstraintLayout and passed as
    // loadingLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.login_app_back, 1);
    sViewsWithIds.put(R.id.login_app_icon, 2);
    sViewsWithIds.put(R.id.login_slogan_tips, 3);
    sViewsWithIds.put(R.id.login_wx_login_rlyt, 4);
    sViewsWithIds.put(R.id.login_wx_login_iv, 5);
    sViewsWithIds.put(R.id.login_wx_login_desc, 6);
    sViewsWithIds.put(R.id.login_protocal_rlyt, 7);
    sViewsWithIds.put(R.id.login_protocal_checkbox, 8);
    sViewsWithIds.put(R.id.login_protocal_desc, 9);
    sViewsWithIds.put(R.id.login_loading_clyt, 10);
    sViewsWithIds.put(R.id.login_loading_icon, 11);
    sViewsWithIds.put(R.id.login_loading_desc, 12);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the root slot plus the twelve id slots set in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivityLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked. Arguments follow the
    // parent's parameter order, not the slot order, so bindings[10] comes third.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root view. setRootTag then links this binding to root so it can
    // be looked up from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag bit this class uses. Setting it before requestRebind makes
        // hasPendingBindings report true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones initial value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and object and stores nothing, since there are no variables to
    // update.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, the only work is clearing the flags, so
      // hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
