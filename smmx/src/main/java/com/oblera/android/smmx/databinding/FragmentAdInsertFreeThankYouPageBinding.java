/*
 * Binds the fragment_ad_insert_free_thank_you_page layout, whose root is a ScrollView, to seven
 * typed child references. inflate inflates the layout and passes its root to bind. bind looks up
 * each child in order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it builds the binding through the private constructor.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.ads.offers.PurchaseOfferBannerView;

public final class FragmentAdInsertFreeThankYouPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ScrollView, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView myAccountNavigation;

  @NonNull
  public final AppCompatButton postAdButton;

  @NonNull
  public final PurchaseOfferBannerView purchaseOfferBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView typImage;

  @NonNull
  public final AppCompatTextView typSubtitleTextView;

  @NonNull
  public final AppCompatTextView typTitleTextView;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private FragmentAdInsertFreeThankYouPageBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView myAccountNavigation, @NonNull AppCompatButton postAdButton,
      @NonNull PurchaseOfferBannerView purchaseOfferBanner, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView typImage, @NonNull AppCompatTextView typSubtitleTextView,
      @NonNull AppCompatTextView typTitleTextView) {
    this.rootView = rootView;
    this.myAccountNavigation = myAccountNavigation;
    this.postAdButton = postAdButton;
    this.purchaseOfferBanner = purchaseOfferBanner;
    this.toolbar = toolbar;
    this.typImage = typImage;
    this.typSubtitleTextView = typSubtitleTextView;
    this.typTitleTextView = typTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied until the caller adds the view
   * to a parent.
   */
  @NonNull
  public static FragmentAdInsertFreeThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdInsertFreeThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects. The
    // parent, if given, only supplies the root's layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ad_insert_free_thank_you_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view. Each id must be found below rootView with the declared
   * class, or the method throws.
   */
  @NonNull
  public static FragmentAdInsertFreeThankYouPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so after a break id identifies the view that was not found.
    missingId: {
      id = R.id.my_account_navigation;
      AppCompatTextView myAccountNavigation = ViewBindings.findChildViewById(rootView, id);
      if (myAccountNavigation == null) {
        break missingId;
      }

      id = R.id.post_ad_button;
      AppCompatButton postAdButton = ViewBindings.findChildViewById(rootView, id);
      if (postAdButton == null) {
        break missingId;
      }

      id = R.id.purchase_offer_banner;
      PurchaseOfferBannerView purchaseOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOfferBanner == null) {
        break missingId;
      }

      // The generic return type is inferred from the variable type. Another view class under this
      // id fails here with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typ_image;
      AppCompatImageView typImage = ViewBindings.findChildViewById(rootView, id);
      if (typImage == null) {
        break missingId;
      }

      id = R.id.typ_subtitle_text_view;
      AppCompatTextView typSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (typSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.typ_title_text_view;
      AppCompatTextView typTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (typTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new FragmentAdInsertFreeThankYouPageBinding((ScrollView) rootView, myAccountNavigation,
          postAdButton, purchaseOfferBanner, toolbar, typImage, typSubtitleTextView,
          typTitleTextView);
    }
    // Only reached after a break. The resource name of id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
