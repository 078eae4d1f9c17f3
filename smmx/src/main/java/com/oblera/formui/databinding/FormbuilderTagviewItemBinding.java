/*
 * Wraps the tag item row: a LinearLayout root with a TextView and an ImageView for delete and an
 * AppCompatTextView for the tag text. Both inflate overloads finish in bind. bind finds the three
 * children in a fixed order and throws a NullPointerException with the resource name of the first
 * absent one, so callers get either a complete binding or an exception.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderTagviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagItemDelete;

  @NonNull
  public final ImageView tagItemDeleteDrawable;

  @NonNull
  public final AppCompatTextView tagItemText;

  private FormbuilderTagviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tagItemDelete, @NonNull ImageView tagItemDeleteDrawable,
      @NonNull AppCompatTextView tagItemText) {
    this.rootView = rootView;
    this.tagItemDelete = tagItemDelete;
    this.tagItemDeleteDrawable = tagItemDeleteDrawable;
    this.tagItemText = tagItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderTagviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderTagviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even for a non-null parent, which then supplies only layout parameters; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.formbuilder_tagview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderTagviewItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tag_item_delete;
      TextView tagItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (tagItemDelete == null) {
        break missingId;
      }

      // This is checked only after tag_item_delete is found, so if both delete views are absent
      // the error names tag_item_delete.
      id = R.id.tag_item_delete_drawable;
      ImageView tagItemDeleteDrawable = ViewBindings.findChildViewById(rootView, id);
      if (tagItemDeleteDrawable == null) {
        break missingId;
      }

      id = R.id.tag_item_text;
      AppCompatTextView tagItemText = ViewBindings.findChildViewById(rootView, id);
      if (tagItemText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast runs only after all three lookups pass.
      return new FormbuilderTagviewItemBinding((LinearLayout) rootView, tagItemDelete,
          tagItemDeleteDrawable, tagItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
