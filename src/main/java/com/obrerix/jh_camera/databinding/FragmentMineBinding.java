/*
 * Inflates the fragment_mine layout and holds typed references to eleven of its child views plus
 * its NestedScrollView root, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which is the only place an instance is built. bind looks each child up by
 * ID, stops at the first absent one and throws, and otherwise passes every view to the private
 * constructor. The fields are final, so they point at the same view objects for the life of the
 * binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * NestedScrollView, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView listViewAgreement;

  @NonNull
  public final RecyclerView listViewDynamic;

  @NonNull
  public final RecyclerView listViewSettings;

  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textDynamic;

  @NonNull
  public final TextView textList;

  @NonNull
  public final TextView tipAgreement;

  /**
   * Typed as RoundedImageView, so the view under this ID must be that class; a plain ImageView
   * there would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView upload;

  @NonNull
  public final TextView version;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull ImageView image,
      @NonNull RecyclerView listViewAgreement, @NonNull RecyclerView listViewDynamic,
      @NonNull RecyclerView listViewSettings, @NonNull RelativeLayout logoutLayout,
      @NonNull TextView name, @NonNull TextView textDynamic, @NonNull TextView textList,
      @NonNull TextView tipAgreement, @NonNull RoundedImageView upload, @NonNull TextView version) {
    this.rootView = rootView;
    this.image = image;
    this.listViewAgreement = listViewAgreement;
    this.listViewDynamic = listViewDynamic;
    this.listViewSettings = listViewSettings;
    this.logoutLayout = logoutLayout;
    this.name = name;
    this.textDynamic = textDynamic;
    this.textList = textList;
    this.tipAgreement = tipAgreement;
    this.upload = upload;
    this.version = version;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container generates layout parameters for the inflated root and
    // the root's own layout attributes are not applied; use the three-argument overload with a
    // parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so the call returns the layout's own root rather
    // than the parent, which is the view bind must search and cast; the parent, when given, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a null parent with attachToParent true fails
      // here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID below.
    int id;
    // The lookups run in a fixed order and id always holds the last ID tried, so when several
    // views are absent only the first one in this order is reported.
    missingId: {
      id = R.id.image;
      // findChildViewById searches the descendants of rootView but not rootView itself, so a root
      // carrying one of these IDs would not satisfy the lookup.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_view_Agreement;
      RecyclerView listViewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (listViewAgreement == null) {
        break missingId;
      }

      id = R.id.list_view_Dynamic;
      RecyclerView listViewDynamic = ViewBindings.findChildViewById(rootView, id);
      if (listViewDynamic == null) {
        break missingId;
      }

      id = R.id.list_view_Settings;
      RecyclerView listViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (listViewSettings == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      RelativeLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text_Dynamic;
      TextView textDynamic = ViewBindings.findChildViewById(rootView, id);
      if (textDynamic == null) {
        break missingId;
      }

      id = R.id.text_list;
      TextView textList = ViewBindings.findChildViewById(rootView, id);
      if (textList == null) {
        break missingId;
      }

      id = R.id.tip_Agreement;
      TextView tipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tipAgreement == null) {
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

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // NestedScrollView and throws ClassCastException for any other view passed to bind.
      return new FragmentMineBinding((NestedScrollView) rootView, image, listViewAgreement,
          listViewDynamic, listViewSettings, logoutLayout, name, textDynamic, textList,
          tipAgreement, upload, version);
    }
    // The message carries the full "package:type/entry" name, e.g.
    // "com.obrerix.jh_camera:id/upload" when the RoundedImageView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
