/*
 * Binds the picker checkbox layout by finding two required children by id, an AppCompatCheckBox
 * and an error TextView. The only inflate overload attaches the layout directly into a required
 * parent, so the root this binding holds is that parent. bind resolves the checkbox first and then
 * the error text, and throws with the resource name of the first one missing.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldPickerCheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView error;

  private FormbuilderFieldPickerCheckboxBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView error) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.error = error;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerCheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving the labelled block early keeps in id the id whose lookup returned null; reaching the
    // return means both children were found.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      return new FormbuilderFieldPickerCheckboxBinding(rootView, checkbox, error);
    }
    // Example: if checkbox is absent, the break happens at the first lookup with id equal to
    // R.id.checkbox, so error is never looked up and the message names id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormbuilderFieldPickerCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, so null is rejected before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, LayoutInflater attaches the content and returns the parent, so bind
    // searches the parent and getRoot returns it.
    View view = inflater.inflate(R.layout.formbuilder_field_picker_checkbox, parent);
    return bind(view);
  }
}
