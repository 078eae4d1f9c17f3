package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.oblera.android.smmx.R;

/**
 * Binds the level-one category row: a ConstraintLayout root holding an icon ImageView and a label
 * TextView. inflate creates the row and hands it to bind, which looks up both children by id and
 * either returns a binding holding all three views or throws.
 */
public final class AdCategoryLevelOneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adCategoryIcon;

  @NonNull
  public final TextView adCategoryLabelTextView;

  private AdCategoryLevelOneItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adCategoryIcon, @NonNull TextView adCategoryLabelTextView) {
    this.rootView = rootView;
    this.adCategoryIcon = adCategoryIcon;
    this.adCategoryLabelTextView = adCategoryLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCategoryLevelOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCategoryLevelOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent by hand when asked, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.ad_category_level_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCategoryLevelOneItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it naming the first missing view;
    // lookups run icon then label, and only the first absent one is reported.
    missingId: {
      id = R.id.ad_category_icon;
      ImageView adCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (adCategoryIcon == null) {
        break missingId;
      }

      id = R.id.ad_category_label_text_view;
      TextView adCategoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (adCategoryLabelTextView == null) {
        break missingId;
      }

      return new AdCategoryLevelOneItemBinding((ConstraintLayout) rootView, adCategoryIcon, adCategoryLabelTextView);
    }
    // Example: a layout with the icon but no label breaks at the second check with id set to
    // R.id.ad_category_label_text_view, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
