/*
 * Binds the new_select_set_line_item_layout layout. Its LinearLayout root holds two text views,
 * two RelativeLayouts, an ImageView and a RoundedImageView from the makeramen library. inflate
 * creates the tree and calls bind, which looks up the six children in declared order and throws on
 * the first absent one. The root is stored twice, as rootView and as theatreItemLinear, so both
 * fields and getRoot() give the same object.
 */
package com.taldavik.dj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taldavik.dj.R;

public final class NewSelectSetLineItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jsNo;

  @NonNull
  public final TextView jsYes;

  @NonNull
  public final RelativeLayout noOpenWatchRelative;

  @NonNull
  public final ImageView suo;

  @NonNull
  public final RoundedImageView theatreItemImage;

  @NonNull
  public final LinearLayout theatreItemLinear;

  @NonNull
  public final RelativeLayout yesOpenWatchRelative;

  /**
   * When called from bind, this constructor receives the root both in the first position and in
   * the theatreItemLinear position.
   */
  private NewSelectSetLineItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jsNo, @NonNull TextView jsYes,
      @NonNull RelativeLayout noOpenWatchRelative, @NonNull ImageView suo,
      @NonNull RoundedImageView theatreItemImage, @NonNull LinearLayout theatreItemLinear,
      @NonNull RelativeLayout yesOpenWatchRelative) {
    this.rootView = rootView;
    this.jsNo = jsNo;
    this.jsYes = jsYes;
    this.noOpenWatchRelative = noOpenWatchRelative;
    this.suo = suo;
    this.theatreItemImage = theatreItemImage;
    this.theatreItemLinear = theatreItemLinear;
    this.yesOpenWatchRelative = yesOpenWatchRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSelectSetLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSelectSetLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The inflater is told not to attach, which the block
    // below does if asked.
    View root = inflater.inflate(R.layout.new_select_set_line_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSelectSetLineItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If noOpenWatchRelative is absent but jsNo and jsYes exist, the block exits with id equal to
    // R.id.noOpenWatchRelative. The later lookups for suo, theatreItemImage and
    // yesOpenWatchRelative never run.
    missingId: {
      id = R.id.jsNo;
      TextView jsNo = ViewBindings.findChildViewById(rootView, id);
      if (jsNo == null) {
        break missingId;
      }

      id = R.id.jsYes;
      TextView jsYes = ViewBindings.findChildViewById(rootView, id);
      if (jsYes == null) {
        break missingId;
      }

      id = R.id.noOpenWatchRelative;
      RelativeLayout noOpenWatchRelative = ViewBindings.findChildViewById(rootView, id);
      if (noOpenWatchRelative == null) {
        break missingId;
      }

      id = R.id.suo;
      ImageView suo = ViewBindings.findChildViewById(rootView, id);
      if (suo == null) {
        break missingId;
      }

      id = R.id.theatreItemImage;
      // The generic return is cast to RoundedImageView here. A plain ImageView under this id would
      // throw ClassCastException rather than reach the missing-view path.
      RoundedImageView theatreItemImage = ViewBindings.findChildViewById(rootView, id);
      if (theatreItemImage == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so it cannot be missing. id keeps
      // theatreItemImage's value until yesOpenWatchRelative is assigned next.
      LinearLayout theatreItemLinear = (LinearLayout) rootView;

      id = R.id.yesOpenWatchRelative;
      RelativeLayout yesOpenWatchRelative = ViewBindings.findChildViewById(rootView, id);
      if (yesOpenWatchRelative == null) {
        break missingId;
      }

      return new NewSelectSetLineItemLayoutBinding((LinearLayout) rootView, jsNo, jsYes,
          noOpenWatchRelative, suo, theatreItemImage, theatreItemLinear, yesOpenWatchRelative);
    }
    // Resolves id to its package:type/entry name, so the message names the layout entry rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
