/*
 * Wraps the select_set_line_item_layout, exposing its LinearLayout root, a title text view and an
 * image view. inflate builds the tree and passes it to bind, which looks up the two children by
 * ID, throws a NullPointerException naming the first one absent, and reuses the root for its third
 * field.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavik.dj.R;

public final class SelectSetLineItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView episodesTitleNameTv;

  /**
   * Declared here as a plain ImageView, while the search item layout binds the same ID name to a
   * RoundedImageView; each bind assigns to its own field type, so a view class that does not match
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView theatreItemImage;

  @NonNull
  public final LinearLayout theatreItemLinear;

  private SelectSetLineItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView episodesTitleNameTv, @NonNull ImageView theatreItemImage,
      @NonNull LinearLayout theatreItemLinear) {
    this.rootView = rootView;
    this.episodesTitleNameTv = episodesTitleNameTv;
    this.theatreItemImage = theatreItemImage;
    this.theatreItemLinear = theatreItemLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSetLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSetLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own view for bind; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.select_set_line_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSetLineItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.episodesTitleNameTv;
      TextView episodesTitleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (episodesTitleNameTv == null) {
        break missingId;
      }

      id = R.id.theatreItemImage;
      ImageView theatreItemImage = ViewBindings.findChildViewById(rootView, id);
      if (theatreItemImage == null) {
        break missingId;
      }

      // No lookup is needed, since this field is the root itself; a root that is not a
      // LinearLayout fails at this cast.
      LinearLayout theatreItemLinear = (LinearLayout) rootView;

      return new SelectSetLineItemLayoutBinding((LinearLayout) rootView, episodesTitleNameTv,
          theatreItemImage, theatreItemLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
