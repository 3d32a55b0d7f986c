/*
 * Gives typed access to the views of the invite_activity_item layout, whose root is a CardView.
 * inflate builds the tree and passes its root to bind. bind looks up content_text, points_text and
 * right_image in that order and constructs the binding only when all three exist; the first ID not
 * found is named in a NullPointerException.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class InviteActivityItemBinding implements ViewBinding {
  /**
   * Typed as the androidx CardView; getRoot returns it with that type, and bind casts the passed
   * view to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final ImageView rightImage;

  private InviteActivityItemBinding(@NonNull CardView rootView, @NonNull TextView contentText,
      @NonNull TextView pointsText, @NonNull ImageView rightImage) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.pointsText = pointsText;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated CardView, not the parent, is handed to bind; adding
    // to parent happens only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.invite_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteActivityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.points_text;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new InviteActivityItemBinding((CardView) rootView, contentText, pointsText,
          rightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
