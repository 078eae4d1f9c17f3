/*
 * Binds an address card layout that shows alias, contact, street, municipality with zip code and
 * phone texts, plus a selection ImageView. inflate builds the tree from R.layout.address_item, and
 * bind fills each field by id lookup. bind stops at the first missing view and reports it by
 * resource name. The root CardView is exposed twice, as getRoot() and as addressItemContainer.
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

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressAliasText;

  @NonNull
  public final CardView addressItemContainer;

  @NonNull
  public final ImageView addressSelect;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView municipalityZipCodeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView streetText;

  private AddressItemBinding(@NonNull CardView rootView,
      @NonNull TextView addressAliasText, @NonNull CardView addressItemContainer,
      @NonNull ImageView addressSelect, @NonNull TextView contactText,
      @NonNull TextView municipalityZipCodeText, @NonNull TextView phoneText,
      @NonNull TextView streetText) {
    this.rootView = rootView;
    this.addressAliasText = addressAliasText;
    this.addressItemContainer = addressItemContainer;
    this.addressSelect = addressSelect;
    this.contactText = contactText;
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
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the card itself. With attachToParent true
    // the card is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so the throw after the block can name the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.address_alias_text;
      TextView addressAliasText = ViewBindings.findChildViewById(rootView, id);
      if (addressAliasText == null) {
        break missingId;
      }

      // addressItemContainer is the root itself rather than a child, so id is not changed here.
      // The cast throws ClassCastException if the root is not a CardView, and it does so before
      // the later lookups run.
      CardView addressItemContainer = (CardView) rootView;

      id = R.id.address_select;
      ImageView addressSelect = ViewBindings.findChildViewById(rootView, id);
      if (addressSelect == null) {
        break missingId;
      }

      id = R.id.contact_text;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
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

      return new AddressItemBinding((CardView) rootView, addressAliasText, addressItemContainer,
          addressSelect, contactText, municipalityZipCodeText, phoneText, streetText);
    }
    // Reached only by a break. getResourceName maps id to its full resource name; a missing
    // phone_text, for example, yields a message naming the phone_text entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
