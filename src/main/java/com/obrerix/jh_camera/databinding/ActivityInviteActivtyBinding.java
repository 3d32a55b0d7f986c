/*
 * Gives typed access to the activity_invite_activty layout: a copy TextView, a back ImageView, a
 * RecyclerView, a title TextView and a MaterialToolbar under a RelativeLayout root. Each inflate
 * method inflates the layout and passes its root to bind. bind looks up the five children in field
 * order and throws with the resource name of the first one absent. A returned instance therefore
 * holds a non-null reference for every field, with the root reachable both through getRoot and as
 * main.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

public final class ActivityInviteActivtyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copyText;

  /**
   * icBack is an ImageView, so clicks are handled on the image itself rather than on a Button.
   */
  @NonNull
  public final ImageView icBack;

  /**
   * Bound from R.id.invite_activity_recylerview; it is only located here, and no adapter or layout
   * manager is set on it.
   */
  @NonNull
  public final RecyclerView inviteActivityRecylerview;

  @NonNull
  public final TextView inviteActivityTitleText;

  @NonNull
  public final MaterialToolbar inviteActivityToolbar;

  /**
   * The same RelativeLayout object as rootView, available as a public field.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityInviteActivtyBinding(@NonNull RelativeLayout rootView, @NonNull TextView copyText,
      @NonNull ImageView icBack, @NonNull RecyclerView inviteActivityRecylerview,
      @NonNull TextView inviteActivityTitleText,
      @NonNull MaterialToolbar inviteActivityToolbar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.icBack = icBack;
    this.inviteActivityRecylerview = inviteActivityRecylerview;
    this.inviteActivityTitleText = inviteActivityTitleText;
    this.inviteActivityToolbar = inviteActivityToolbar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the RelativeLayout root rather than the parent.
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_invite_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteActivtyBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so the first failing check leaves its own id for the
    // message. For example, with copy_text and ic_back present but the RecyclerView absent, the
    // message ends with the resource name for invite_activity_recylerview.
    missingId: {
      id = R.id.copy_text;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.invite_activity_recylerview;
      RecyclerView inviteActivityRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (inviteActivityRecylerview == null) {
        break missingId;
      }

      id = R.id.invite_activity_title_text;
      TextView inviteActivityTitleText = ViewBindings.findChildViewById(rootView, id);
      if (inviteActivityTitleText == null) {
        break missingId;
      }

      id = R.id.invite_activity_toolbar;
      MaterialToolbar inviteActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inviteActivityToolbar == null) {
        break missingId;
      }

      // main comes from the root by a cast, with no lookup; a root of another type throws a
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityInviteActivtyBinding((RelativeLayout) rootView, copyText, icBack,
          inviteActivityRecylerview, inviteActivityTitleText, inviteActivityToolbar, main);
    }
    // Turns the numeric id into its package:id/name form, so the exception names the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
