/*
 * Gives typed access to the dot, image and label views of a tab layout. inflate adds the layout
 * directly into the given parent and then binds that parent, so getRoot returns the caller's
 * container rather than a new view. bind checks each required child in order and stops at the
 * first one that is absent.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class TabViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tabDot;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabLable;

  private TabViewLayoutBinding(@NonNull View rootView, @NonNull TextView tabDot,
      @NonNull ImageView tabImage, @NonNull TextView tabLable) {
    this.rootView = rootView;
    this.tabDot = tabDot;
    this.tabImage = tabImage;
    this.tabLable = tabLable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the inflation target and the root handed to bind, so a null parent cannot
    // go on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tab_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TabViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_dot;
      TextView tabDot = ViewBindings.findChildViewById(rootView, R.id.tab_dot);
      if (tabDot == null) {
        break missingId;
      }

      id = R.id.tab_image;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, R.id.tab_image);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_lable;
      TextView tabLable = ViewBindings.findChildViewById(rootView, R.id.tab_lable);
      if (tabLable == null) {
        break missingId;
      }

      return new TabViewLayoutBinding(rootView, tabDot, tabImage, tabLable);
    }
    // id still holds the lookup that failed; a missing tab_image, say, yields a message ending in
    // its name, of the form package:id/tab_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
