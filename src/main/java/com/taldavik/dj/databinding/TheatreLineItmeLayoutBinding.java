/*
 * Binds a LinearLayout-rooted item layout, exposing its class type, episode title and sum text
 * views, a rounded image, and the root itself as theatreItemLinear. inflate creates the root and
 * attaches it if asked. bind then resolves the four child views by ID in order and throws with the
 * name of the first one missing.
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

public final class TheatreLineItmeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classTypeTv;

  @NonNull
  public final TextView episodesTitleNameTv;

  @NonNull
  public final TextView sumTv;

  @NonNull
  public final RoundedImageView theatreItemImage;

  @NonNull
  public final LinearLayout theatreItemLinear;

  private TheatreLineItmeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classTypeTv, @NonNull TextView episodesTitleNameTv, @NonNull TextView sumTv,
      @NonNull RoundedImageView theatreItemImage, @NonNull LinearLayout theatreItemLinear) {
    this.rootView = rootView;
    this.classTypeTv = classTypeTv;
    this.episodesTitleNameTv = episodesTitleNameTv;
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
  public static TheatreLineItmeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so whoever adds the root supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheatreLineItmeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; addView below attaches the root once, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.theatre_line_itme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheatreLineItmeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view just sought, so the throw below names exactly that lookup.
    missingId: {
      id = R.id.classTypeTv;
      TextView classTypeTv = ViewBindings.findChildViewById(rootView, R.id.classTypeTv);
      if (classTypeTv == null) {
        break missingId;
      }

      id = R.id.episodesTitleNameTv;
      TextView episodesTitleNameTv = ViewBindings.findChildViewById(rootView, R.id.episodesTitleNameTv);
      if (episodesTitleNameTv == null) {
        break missingId;
      }

      id = R.id.sumTv;
      TextView sumTv = ViewBindings.findChildViewById(rootView, R.id.sumTv);
      if (sumTv == null) {
        break missingId;
      }

      id = R.id.theatreItemImage;
      RoundedImageView theatreItemImage = ViewBindings.findChildViewById(rootView, R.id.theatreItemImage);
      if (theatreItemImage == null) {
        break missingId;
      }

      // This field is the root, not a child found by ID, so it needs no null check; the cast fails
      // with ClassCastException on a root that is not a LinearLayout.
      LinearLayout theatreItemLinear = (LinearLayout) rootView;

      return new TheatreLineItmeLayoutBinding((LinearLayout) rootView, classTypeTv,
          episodesTitleNameTv, sumTv, theatreItemImage, theatreItemLinear);
    }
    // With theatreItemImage absent, for instance, the three text views pass and the message ends
    // with the image's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
