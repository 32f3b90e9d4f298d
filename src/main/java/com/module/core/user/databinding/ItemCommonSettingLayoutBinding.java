/*
 * View binding for item_common_setting_layout, a RelativeLayout root with a divider view, an image
 * and a text. inflate builds the tree, and bind resolves bottom_line, ivImg and tvText in that
 * order and wraps them in a holder with final fields. The first id that cannot be found stops the
 * lookup, and a NullPointerException names it.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class ItemCommonSettingLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView;

  /**
   * Field names differ from the layout ids: ivImg becomes icon and tvText becomes textView.
   */
  public ItemCommonSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivImg, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.icon = ivImg;
    this.textView = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; it is attached separately below, and that step
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_common_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view, so the exception reports the
    // first missing one.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemCommonSettingLayoutBinding((RelativeLayout) rootView, bottomLine, ivImg,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
