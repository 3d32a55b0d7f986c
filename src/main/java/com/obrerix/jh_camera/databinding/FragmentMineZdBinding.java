/*
 * Inflates the fragment_mine_zd layout and binds seven of its child views and its LinearLayout
 * root into final public fields. Both inflate overloads go through bind, which finds each child by
 * ID in a fixed order, throws on the first missing one, and otherwise builds the instance through
 * the private constructor. The IDs name, upload and version are also looked up by
 * FragmentMineBinding; each binding searches only under its own root, so the shared names do not
 * collide.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineZdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final RoundedImageView upload;

  @NonNull
  public final TextView version;

  private FragmentMineZdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull ListView listView, @NonNull TextView name, @NonNull TextView phone,
      @NonNull LinearLayout settingLayout, @NonNull RoundedImageView upload,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.header = header;
    this.listView = listView;
    this.name = name;
    this.phone = phone;
    this.settingLayout = settingLayout;
    this.upload = upload;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineZdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineZdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false here; the parent, when given,
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_mine_zd, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineZdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID below.
    int id;
    // Because id is reassigned before each lookup, the thrown message always names the first
    // absent view in this sequence, even if later ones are also missing.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.upload;
      RoundedImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException even though all lookups succeeded.
      return new FragmentMineZdBinding((LinearLayout) rootView, header, listView, name, phone,
          settingLayout, upload, version);
    }
    // getResourceName turns the numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
