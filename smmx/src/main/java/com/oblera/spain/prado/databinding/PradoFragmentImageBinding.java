/*
 * Binds the image fragment layout, which holds a ViewPager2 and a TextView for the page indicator.
 * inflate builds the view tree and passes it to bind, where both children are required. The first
 * one not found stops binding with a NullPointerException carrying its resource name.
 */
package com.oblera.spain.prado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.oblera.spain.prado.R;

public final class PradoFragmentImageBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView multimediaPagerIndicatorNumber;

  @NonNull
  public final ViewPager2 multimediaViewPager;

  /**
   * Only bind calls this, and only after both children were found non-null.
   */
  private PradoFragmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView multimediaPagerIndicatorNumber, @NonNull ViewPager2 multimediaViewPager) {
    this.rootView = rootView;
    this.multimediaPagerIndicatorNumber = multimediaPagerIndicatorNumber;
    this.multimediaViewPager = multimediaViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PradoFragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PradoFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.prado_fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PradoFragmentImageBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing
    int id;
    // The label lets any failed lookup skip the constructor and land on the throw below, with id
    // naming the view that was not found. A layout lacking multimediaViewPager, for example,
    // passes the first lookup and fails on the second.
    missingId: {
      id = R.id.multimediaPagerIndicatorNumber;
      TextView multimediaPagerIndicatorNumber = rootView.findViewById(id);
      if (multimediaPagerIndicatorNumber == null) {
        break missingId;
      }

      id = R.id.multimediaViewPager;
      ViewPager2 multimediaViewPager = rootView.findViewById(id);
      if (multimediaViewPager == null) {
        break missingId;
      }

      return new PradoFragmentImageBinding((ConstraintLayout) rootView,
          multimediaPagerIndicatorNumber, multimediaViewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
