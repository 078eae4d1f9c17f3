/*
 * Holds typed references to the views of the color picker field layout so callers avoid repeated
 * lookups. Either inflate overload builds the layout and hands its root to bind, which looks up
 * each required child by id and constructs an instance only when all are found. bind can also be
 * called on a view inflated elsewhere. All fields are final and set once in the private
 * constructor, so an instance keeps the views found at bind time.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldPickerColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final View disabled;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView reload;

  private FormbuilderFieldPickerColorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView colorList, @NonNull View disabled, @NonNull TextView errorsText,
      @NonNull LinearLayout fieldRow, @NonNull TextView labelText, @NonNull ProgressBar loading,
      @NonNull ImageView reload) {
    this.rootView = rootView;
    this.colorList = colorList;
    this.disabled = disabled;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelText = labelText;
    this.loading = loading;
    this.reload = reload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from the
    // parent without adding the view. Attaching is then done explicitly below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerColorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. When a lookup returns null and breaks out of this
    // labeled block, id still names the first missing view in checking order; for example, if
    // color_list is found but disabled is not, the error cites disabled.
    missingId: {
      id = R.id.color_list;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
        break missingId;
      }

      id = R.id.field_row;
      LinearLayout fieldRow = ViewBindings.findChildViewById(rootView, id);
      if (fieldRow == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.reload;
      ImageView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root cast throws ClassCastException
      // if the layout's root is not a FrameLayout.
      return new FormbuilderFieldPickerColorBinding((FrameLayout) rootView, colorList, disabled,
          errorsText, fieldRow, labelText, loading, reload);
    }
    // getResourceName converts the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
