/*
 * Binds item_health_wiki_detail, a LinearLayout root holding a content text and a title text. bind
 * finds tvContent before tvTitle, so when both are missing the error names tvContent. The root is
 * also stored as vParent.
 */
package com.renmetor.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

import codec.StringDecoder;

public final class ItemHealthWikiDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vParent;

  public ItemHealthWikiDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthWikiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthWikiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own LinearLayout root. A non-null
    // parent only provides its layout params.
    View root = inflater.inflate(R.layout.item_health_wiki_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthWikiDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vParent aliases rootView; both fields refer to one LinearLayout.
      LinearLayout vParent = (LinearLayout) rootView;

      // The root must be a LinearLayout, or both casts of it throw ClassCastException.
      return new ItemHealthWikiDetailBinding((LinearLayout) rootView, tvContent, tvTitle, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id names whichever of the two TextViews was not found first.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
