/*
 * Wraps the search_item_layout, exposing its LinearLayout root and the title, description, count
 * and rounded image views inside it. inflate builds the view tree and passes it to bind, which
 * looks the four children up by ID in a fixed order and throws on the first one missing. The fifth
 * field is the root itself, so it needs no lookup.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taldavik.dj.R;

public final class SearchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView episodesTitleNameTv;

  @NonNull
  public final TextView searchDes;

  @NonNull
  public final TextView sumTv;

  @NonNull
  public final RoundedImageView theatreItemImage;

  /**
   * Holds the same object as the root; bind assigns it from rootView, so it can never be missing
   * on its own.
   */
  @NonNull
  public final LinearLayout theatreItemLinear;

  private SearchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView episodesTitleNameTv, @NonNull TextView searchDes, @NonNull TextView sumTv,
      @NonNull RoundedImageView theatreItemImage, @NonNull LinearLayout theatreItemLinear) {
    this.rootView = rootView;
    this.episodesTitleNameTv = episodesTitleNameTv;
    this.searchDes = searchDes;
    this.sumTv = sumTv;
    this.theatreItemImage = theatreItemImage;
    this.theatreItemLinear = theatreItemLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach, so root stays the item's
    // own view for bind; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.episodesTitleNameTv;
      TextView episodesTitleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (episodesTitleNameTv == null) {
        break missingId;
      }

      id = R.id.searchDes;
      TextView searchDes = ViewBindings.findChildViewById(rootView, id);
      if (searchDes == null) {
        break missingId;
      }

      id = R.id.sumTv;
      TextView sumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      id = R.id.theatreItemImage;
      RoundedImageView theatreItemImage = ViewBindings.findChildViewById(rootView, id);
      if (theatreItemImage == null) {
        break missingId;
      }

      // Assigned after all lookups have passed, so it never triggers the missing-ID error; a root
      // of another type fails with ClassCastException here instead.
      LinearLayout theatreItemLinear = (LinearLayout) rootView;

      return new SearchItemLayoutBinding((LinearLayout) rootView, episodesTitleNameTv, searchDes,
          sumTv, theatreItemImage, theatreItemLinear);
    }
    // id holds the failed lookup, for example R.id.sumTv when that view is absent, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
