/*
 * Binds the daily_hair_care_activity_alart_dialog layout, whose LinearLayout root holds six
 * required LinearLayout children. The inflate overloads build the tree and delegate to bind().
 * bind() resolves the six ids one after another, leaves the labeled block at the first miss and
 * throws NullPointerException with that id's resource name. Only a full set of views reaches the
 * private constructor, so each public field of a returned binding is non-null.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class DailyHairCareActivityAlartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alartDilaogConditioner;

  @NonNull
  public final LinearLayout alartDilaogHairFilm;

  @NonNull
  public final LinearLayout alartDilaogHairOil;

  @NonNull
  public final LinearLayout alartDilaogPilatory;

  @NonNull
  public final LinearLayout alartDilaogPrewashing;

  @NonNull
  public final LinearLayout alartDilaogShampoo;

  /**
   * Private; bind() is its only caller and passes views it has already checked against null.
   */
  private DailyHairCareActivityAlartDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alartDilaogConditioner, @NonNull LinearLayout alartDilaogHairFilm,
      @NonNull LinearLayout alartDilaogHairOil, @NonNull LinearLayout alartDilaogPilatory,
      @NonNull LinearLayout alartDilaogPrewashing, @NonNull LinearLayout alartDilaogShampoo) {
    this.rootView = rootView;
    this.alartDilaogConditioner = alartDilaogConditioner;
    this.alartDilaogHairFilm = alartDilaogHairFilm;
    this.alartDilaogHairOil = alartDilaogHairOil;
    this.alartDilaogPilatory = alartDilaogPilatory;
    this.alartDilaogPrewashing = alartDilaogPrewashing;
    this.alartDilaogShampoo = alartDilaogShampoo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyHairCareActivityAlartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyHairCareActivityAlartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than the parent; the add
    // below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.daily_hair_care_activity_alart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyHairCareActivityAlartDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Checks run from conditioner to Shampoo; if hair_film and prewashing are both missing, id is
    // left at alart_dilaog_hair_film, and that name is the one thrown.
    missingId: {
      id = R.id.alart_dilaog_conditioner;
      LinearLayout alartDilaogConditioner = ViewBindings.findChildViewById(rootView, id);
      if (alartDilaogConditioner == null) {
        break missingId;
      }

      id = R.id.alart_dilaog_hair_film;
      LinearLayout alartDilaogHairFilm = ViewBindings.findChildViewById(rootView, id);
      if (alartDilaogHairFilm == null) {
        break missingId;
      }

      id = R.id.alart_dilaog_hair_oil;
      LinearLayout alartDilaogHairOil = ViewBindings.findChildViewById(rootView, id);
      if (alartDilaogHairOil == null) {
        break missingId;
      }

      id = R.id.alart_dilaog_pilatory;
      LinearLayout alartDilaogPilatory = ViewBindings.findChildViewById(rootView, id);
      if (alartDilaogPilatory == null) {
        break missingId;
      }

      id = R.id.alart_dilaog_prewashing;
      LinearLayout alartDilaogPrewashing = ViewBindings.findChildViewById(rootView, id);
      if (alartDilaogPrewashing == null) {
        break missingId;
      }

      // This id is spelled with a capital S, alart_dilaog_Shampoo, unlike the others; the lookup
      // uses it exactly as written, so the layout must keep that case.
      id = R.id.alart_dilaog_Shampoo;
      LinearLayout alartDilaogShampoo = ViewBindings.findChildViewById(rootView, id);
      if (alartDilaogShampoo == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new DailyHairCareActivityAlartDialogBinding((LinearLayout) rootView,
          alartDilaogConditioner, alartDilaogHairFilm, alartDilaogHairOil, alartDilaogPilatory,
          alartDilaogPrewashing, alartDilaogShampoo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. "Missing required view with ID: com.obrerix.jh_camera:id/alart_dilaog_hair_oil".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
