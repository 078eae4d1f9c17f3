package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.oblera.android.smmx.R;

/**
 * Binds the level-three category row, a LinearLayout root with one required label TextView.
 * inflate creates the row and passes it to bind, which finds the label by id beneath the root and
 * builds the binding, or throws when the label is absent.
 */
public final class AdCategoryLevelThreeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adCategoryLabelTextView;

  private AdCategoryLevelThreeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView adCategoryLabelTextView) {
    this.rootView = rootView;
    this.adCategoryLabelTextView = adCategoryLabelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCategoryLevelThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCategoryLevelThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added to parent afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ad_category_level_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCategoryLevelThreeItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the error below, with id
    // still set to the label's id for the message; a root that is not a LinearLayout fails the
    // cast instead.
    missingId: {
      id = R.id.ad_category_label_text_view;
      TextView adCategoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (adCategoryLabelTextView == null) {
        break missingId;
      }

      return new AdCategoryLevelThreeItemBinding((LinearLayout) rootView, adCategoryLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
