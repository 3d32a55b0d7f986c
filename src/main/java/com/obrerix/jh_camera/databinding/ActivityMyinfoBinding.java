/*
 * Holds typed references to the views of the activity_myinfo layout, whose RelativeLayout root
 * contains nine required child views. The inflate overloads build the view tree from the layout
 * and pass its root to bind. bind can also be used on a tree inflated elsewhere: it finds each
 * child by ID and only then calls the private constructor. Every field is final and set once, so a
 * binding always reflects the one tree it was built from.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.views.CustomActionBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMyinfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomActionBar actionbar1;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPersonname;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final LinearLayout tvBirthdayLayout;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final LinearLayout tvSexLayout;

  @NonNull
  public final RoundedImageView upload;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no public field is ever
   * null.
   */
  private ActivityMyinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomActionBar actionbar1, @NonNull EditText etEmail,
      @NonNull EditText etPersonname, @NonNull TextView save, @NonNull TextView tvBirthday,
      @NonNull LinearLayout tvBirthdayLayout, @NonNull TextView tvSex,
      @NonNull LinearLayout tvSexLayout, @NonNull RoundedImageView upload) {
    this.rootView = rootView;
    this.actionbar1 = actionbar1;
    this.etEmail = etEmail;
    this.etPersonname = etPersonname;
    this.save = save;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayLayout = tvBirthdayLayout;
    this.tvSex = tvSex;
    this.tvSexLayout = tvSexLayout;
    this.upload = upload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so this returns the
    // layout root rather than parent; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_myinfo, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyinfoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if et_Email is absent the block stops with id equal to R.id.et_Email, and the later
    // views are not searched.
    int id;
    missingId: {
      id = R.id.actionbar_1;
      // The generic result is cast to the declared type; a view with this ID but another class
      // throws ClassCastException here.
      CustomActionBar actionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (actionbar1 == null) {
        break missingId;
      }

      id = R.id.et_Email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_personname;
      EditText etPersonname = ViewBindings.findChildViewById(rootView, id);
      if (etPersonname == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_layout;
      LinearLayout tvBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_layout;
      LinearLayout tvSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSexLayout == null) {
        break missingId;
      }

      id = R.id.upload;
      RoundedImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityMyinfoBinding((RelativeLayout) rootView, actionbar1, etEmail,
          etPersonname, save, tvBirthday, tvBirthdayLayout, tvSex, tvSexLayout, upload);
    }
    // Reached only through a break; turns the failing numeric ID into its resource name so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
