/*
 * Binds the archive_list layout: ten required child views under a LinearLayout root, including a
 * RoundedImageView from the roundedimageview library. The inflate overloads create the tree and
 * call bind(). bind() looks up each child by id in field order, records the id being tried, and
 * exits the labeled block at the first one that is absent. A complete set goes to the private
 * constructor; an incomplete one ends in a NullPointerException naming the missing id, so no
 * binding with a null field is returned.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ArchiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView follicle;

  @NonNull
  public final TextView hair;

  @NonNull
  public final TextView hairRating;

  @NonNull
  public final LinearLayout hover;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView scalp;

  @NonNull
  public final LinearLayout star;

  /**
   * Private; reached only from bind() once all ten lookups have succeeded.
   */
  private ArchiveListBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull TextView follicle, @NonNull TextView hair,
      @NonNull TextView hairRating, @NonNull LinearLayout hover, @NonNull LinearLayout listView,
      @NonNull TextView name, @NonNull TextView scalp, @NonNull LinearLayout star) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.follicle = follicle;
    this.hair = hair;
    this.hairRating = hairRating;
    this.hover = hover;
    this.listView = listView;
    this.name = name;
    this.scalp = scalp;
    this.star = star;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own LinearLayout;
    // attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.archive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // With several ids missing, only the first in this order is reported: if both name and star
    // are absent, the message names name, because its lookup comes first.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      // findChildViewById returns whatever type the call site expects, so a view of another class
      // under this id fails at this assignment with ClassCastException.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.follicle;
      TextView follicle = ViewBindings.findChildViewById(rootView, id);
      if (follicle == null) {
        break missingId;
      }

      id = R.id.hair;
      TextView hair = ViewBindings.findChildViewById(rootView, id);
      if (hair == null) {
        break missingId;
      }

      id = R.id.hair_rating;
      TextView hairRating = ViewBindings.findChildViewById(rootView, id);
      if (hairRating == null) {
        break missingId;
      }

      id = R.id.hover;
      LinearLayout hover = ViewBindings.findChildViewById(rootView, id);
      if (hover == null) {
        break missingId;
      }

      id = R.id.listView;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scalp;
      TextView scalp = ViewBindings.findChildViewById(rootView, id);
      if (scalp == null) {
        break missingId;
      }

      id = R.id.star;
      LinearLayout star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ArchiveListBinding((LinearLayout) rootView, age, avatar, follicle, hair,
          hairRating, hover, listView, name, scalp, star);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.obrerix.jh_camera:id/hair_rating".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
