/*
 * Binds the full-screen gallery layout to typed fields: a close icon, a ViewPager2 for the pages
 * and a TextView for the page number. inflate builds the layout and passes its root to bind. bind
 * looks up each child by id and stops at the first missing one with an exception naming that
 * view's resource. bind can also be called alone on a view tree that is already inflated.
 */
package com.oblera.spain.prado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.oblera.spain.prado.R;

public final class PradoActivityFullscreenGalleryBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView galleryCloseIcon;

  @NonNull
  public final ViewPager2 galleryViewPager;

  @NonNull
  public final TextView pagerIndicatorNumber;

  /**
   * Private, so instances come only from bind, and only after all three child views were found.
   */
  private PradoActivityFullscreenGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView galleryCloseIcon, @NonNull ViewPager2 galleryViewPager,
      @NonNull TextView pagerIndicatorNumber) {
    this.rootView = rootView;
    this.galleryCloseIcon = galleryCloseIcon;
    this.galleryViewPager = galleryViewPager;
    this.pagerIndicatorNumber = pagerIndicatorNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PradoActivityFullscreenGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PradoActivityFullscreenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root with addView afterwards. The value
    // passed to bind is therefore always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.prado_activity_fullscreen_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PradoActivityFullscreenGalleryBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing
    int id;
    // Each lookup stores its id before searching, and a miss breaks out of this block with id
    // still set. For example, if galleryViewPager is absent, id holds R.id.galleryViewPager, the
    // third lookup never runs, and the exception below names that resource.
    missingId: {
      id = R.id.galleryCloseIcon;
      ImageView galleryCloseIcon = rootView.findViewById(id);
      if (galleryCloseIcon == null) {
        break missingId;
      }

      id = R.id.galleryViewPager;
      ViewPager2 galleryViewPager = rootView.findViewById(id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.pagerIndicatorNumber;
      TextView pagerIndicatorNumber = rootView.findViewById(id);
      if (pagerIndicatorNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException.
      return new PradoActivityFullscreenGalleryBinding((ConstraintLayout) rootView, galleryCloseIcon,
          galleryViewPager, pagerIndicatorNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
