/*
 * Gives typed access to the views of the add-customer screen so callers avoid repeated id lookups.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every required child by id and
 * builds an immutable holder. A missing child makes bind throw rather than return a partly filled
 * binding. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.views.CustomActionBar;

/**
 * View binding for the activity_add_customer layout.
 */
@SuppressWarnings("all")
public final class ActivityAddCustomerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; it is
   * the same view that was handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomActionBar actionbarCustomer;

  @NonNull
  public final Button btnCompleteRegistration;

  @NonNull
  public final Button btnGetVerificationCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout llBirthdaySelector;

  @NonNull
  public final LinearLayout llGenderSelector;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  private ActivityAddCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomActionBar actionbarCustomer, @NonNull Button btnCompleteRegistration,
      @NonNull Button btnGetVerificationCode, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etVerificationCode, @NonNull LinearLayout llBirthdaySelector,
      @NonNull LinearLayout llGenderSelector, @NonNull TextView tvBirthday,
      @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.actionbarCustomer = actionbarCustomer;
    this.btnCompleteRegistration = btnCompleteRegistration;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.llBirthdaySelector = llBirthdaySelector;
    this.llGenderSelector = llGenderSelector;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container; the caller
    // is expected to place it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind always searches the right subtree. Attaching is then done by hand. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null lookup breaks out of this block with id
    // still set to that view's id. For example, if both et_phone and tv_gender are absent, only
    // et_phone is reported.
    missingId: {
      id = R.id.actionbar_customer;
      CustomActionBar actionbarCustomer = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCustomer == null) {
        break missingId;
      }

      id = R.id.btn_complete_registration;
      Button btnCompleteRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteRegistration == null) {
        break missingId;
      }

      id = R.id.btn_get_verification_code;
      Button btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_birthday_selector;
      LinearLayout llBirthdaySelector = ViewBindings.findChildViewById(rootView, id);
      if (llBirthdaySelector == null) {
        break missingId;
      }

      id = R.id.ll_gender_selector;
      LinearLayout llGenderSelector = ViewBindings.findChildViewById(rootView, id);
      if (llGenderSelector == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new ActivityAddCustomerBinding((LinearLayout) rootView, actionbarCustomer,
          btnCompleteRegistration, btnGetVerificationCode, etName, etPhone, etVerificationCode,
          llBirthdaySelector, llGenderSelector, tvBirthday, tvGender);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, so the error
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
