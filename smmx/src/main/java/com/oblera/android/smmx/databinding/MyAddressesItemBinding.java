/*
 * Binds one saved-address item: a CardView root holding alias, street, municipality and zip,
 * contact and phone text, plus edit and delete icons. inflate creates the layout and calls bind.
 * bind resolves each child by ID and throws naming the first one missing. The item container field
 * is not looked up, so getRoot and addressItemContainer return the same object.
 */
package com.oblera.android.smmx.databinding;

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

import com.oblera.android.smmx.R;

public final class MyAddressesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressAliasText;

  /**
   * Same object as rootView; bind sets it by a cast rather than by an ID lookup.
   */
  @NonNull
  public final CardView addressItemContainer;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView municipalityZipCodeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView streetText;

  /**
   * Private, so every instance comes from bind with all nine views resolved.
   */
  private MyAddressesItemBinding(@NonNull CardView rootView, @NonNull TextView addressAliasText,
      @NonNull CardView addressItemContainer, @NonNull TextView contactText,
      @NonNull ImageView deleteIcon, @NonNull ImageView editIcon,
      @NonNull TextView municipalityZipCodeText, @NonNull TextView phoneText,
      @NonNull TextView streetText) {
    this.rootView = rootView;
    this.addressAliasText = addressAliasText;
    this.addressItemContainer = addressItemContainer;
    this.contactText = contactText;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.municipalityZipCodeText = municipalityZipCodeText;
    this.phoneText = phoneText;
    this.streetText = streetText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.my_addresses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressesItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go alias, contact, delete, edit, municipality, phone, street; the first null jumps
    // past the return with id set to that view's ID.
    missingId: {
      id = R.id.address_alias_text;
      TextView addressAliasText = ViewBindings.findChildViewById(rootView, id);
      if (addressAliasText == null) {
        break missingId;
      }

      // The root card itself serves as the item container
      CardView addressItemContainer = (CardView) rootView;

      // The container assignment above does no lookup, so id goes straight from address_alias_text
      // to contact_text, and the container can never be the view reported missing.
      id = R.id.contact_text;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.municipality_zip_code_text;
      TextView municipalityZipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (municipalityZipCodeText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.street_text;
      TextView streetText = ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      // rootView is cast twice, once for the container above and once here; both casts need the
      // layout root to be a CardView, and both give the same object.
      return new MyAddressesItemBinding((CardView) rootView, addressAliasText, addressItemContainer,
          contactText, deleteIcon, editIcon, municipalityZipCodeText, phoneText, streetText);
    }
    // The message carries the resource name of the first missing ID, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
