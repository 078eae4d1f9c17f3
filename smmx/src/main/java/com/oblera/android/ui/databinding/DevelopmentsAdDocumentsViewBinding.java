/*
 * Binds the developments_ad_documents_view layout: bind looks up a RecyclerView and an
 * AppCompatTextView under the ConstraintLayout root, in that order, and stores them in final
 * fields. inflate creates the tree first and may attach it to a parent. A missing id makes bind
 * throw rather than return a partial holder.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class DevelopmentsAdDocumentsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adDocumentRecycler;

  @NonNull
  public final AppCompatTextView downloadFileTextView;

  private DevelopmentsAdDocumentsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adDocumentRecycler,
      @NonNull AppCompatTextView downloadFileTextView) {
    this.rootView = rootView;
    this.adDocumentRecycler = adDocumentRecycler;
    this.downloadFileTextView = downloadFileTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentsAdDocumentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentsAdDocumentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so the root, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.developments_ad_documents_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentsAdDocumentsViewBinding bind(@NonNull View rootView) {
    // id keeps the id of the last lookup, so a missing view can be reported by name.
    int id;
    missingId: {
      // The recycler is checked first, so if both ids are absent the message names
      // ad_document_recycler.
      id = R.id.ad_document_recycler;
      RecyclerView adDocumentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (adDocumentRecycler == null) {
        break missingId;
      }

      id = R.id.download_file_text_view;
      AppCompatTextView downloadFileTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadFileTextView == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new DevelopmentsAdDocumentsViewBinding((ConstraintLayout) rootView,
          adDocumentRecycler, downloadFileTextView);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
