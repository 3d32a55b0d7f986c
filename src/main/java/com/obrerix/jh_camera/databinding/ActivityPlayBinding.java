/*
 * Holds the play screen's view tree: a root ConstraintLayout, one image view and four buttons,
 * each kept in a final field that is set once. Both inflate overloads build the tree and pass it
 * to bind. bind finds each child by id, then either returns a binding with every field non-null or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView DispImageView;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnSeek;

  @NonNull
  public final Button btnStop;

  private ActivityPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView DispImageView,
      @NonNull Button btnPause, @NonNull Button btnPlay, @NonNull Button btnSeek,
      @NonNull Button btnStop) {
    this.rootView = rootView;
    this.DispImageView = DispImageView;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnSeek = btnSeek;
    this.btnStop = btnStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout parameters and the
    // returned view is this layout's own root; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      // parent is used only when attachToParent is true, which lets the one-argument overload pass
      // null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so if btn_Play and btn_Stop are both absent, only btn_Play is
    // reported.
    missingId: {
      id = R.id.DispImageView;
      ImageView DispImageView = ViewBindings.findChildViewById(rootView, id);
      if (DispImageView == null) {
        break missingId;
      }

      id = R.id.btn_Pause;
      Button btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_Play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_Seek;
      Button btnSeek = ViewBindings.findChildViewById(rootView, id);
      if (btnSeek == null) {
        break missingId;
      }

      id = R.id.btn_Stop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityPlayBinding((ConstraintLayout) rootView, DispImageView, btnPause, btnPlay,
          btnSeek, btnStop);
    }
    // Resolves the integer id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
