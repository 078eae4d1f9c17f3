/*
 * Wraps the ad_documents_item layout, whose root is a ConstraintLayout, and keeps a direct
 * reference to its one text view so callers do not repeat the lookup. Both inflate overloads build
 * the layout and pass it to bind, which resolves the child by id and creates the binding; bind can
 * also be used on a view inflated elsewhere.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdDocumentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView documentTextView;

  private AdDocumentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView documentTextView) {
    this.rootView = rootView;
    this.documentTextView = documentTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDocumentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDocumentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build the root's layout params from it,
    // and attaching is done separately below; this means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ad_documents_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDocumentsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.document_text_view;
      AppCompatTextView documentTextView = ViewBindings.findChildViewById(rootView, id);
      // A null lookup means the layout has no such child, and the break leads to the exception
      // that names this id.
      if (documentTextView == null) {
        break missingId;
      }

      return new AdDocumentsItemBinding((ConstraintLayout) rootView, documentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
