/*
 * Holds the RelativeLayout root of R.layout.activity_health_wiki_detail with three children:
 * ivFinish, placeholder and recyclerView. bind looks them up in that order, stops at the first one
 * absent and throws with that id's resource name. Only when all three are found does it return a
 * binding. The inflate overloads create the tree unattached and always finish through bind.
 */
package com.page.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.page.a.R;

/**
 * Typed reference into R.layout.activity_health_wiki_detail.
 */
public final class ActivityHealthWikiDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final View placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityHealthWikiDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFinish, @NonNull View placeholder, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthWikiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthWikiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView below lets the returned binding's
    // root be the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_health_wiki_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthWikiDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityHealthWikiDetailBinding((RelativeLayout) rootView, ivFinish, placeholder, recyclerView);
    }
    // The order of lookups decides the message. With ivFinish and placeholder present but
    // recyclerView absent, id is R.id.recyclerView here, and only that name appears even if later
    // views would also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
