/*
 * Binds the home screen card for viewed ads. inflate builds the view tree from
 * R.layout.viewed_ad_layout_home_card_view and passes its root to bind. bind requires six children
 * under the root: the item image, location, price and title, the card title, and the see-more
 * button. It stores them with the CardView root so callers can fill in the card and handle the
 * button through fields.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class ViewedAdLayoutHomeCardViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView viewedAdHomeCardItemImage;

    @NonNull
    public final TextView viewedAdHomeCardItemLocation;

    @NonNull
    public final TextView viewedAdHomeCardItemPrice;

    @NonNull
    public final TextView viewedAdHomeCardItemTitle;

    @NonNull
    public final TextView viewedAdHomeCardTitle;

    @NonNull
    public final Button viewedAdSeeMoreButton;

    private ViewedAdLayoutHomeCardViewBinding(@NonNull CardView rootView,
                                              @NonNull AppCompatImageView viewedAdHomeCardItemImage,
                                              @NonNull TextView viewedAdHomeCardItemLocation,
                                              @NonNull TextView viewedAdHomeCardItemPrice,
                                              @NonNull TextView viewedAdHomeCardItemTitle,
                                              @NonNull TextView viewedAdHomeCardTitle,
                                              @NonNull Button viewedAdSeeMoreButton) {
        this.rootView = rootView;
        this.viewedAdHomeCardItemImage = viewedAdHomeCardItemImage;
        this.viewedAdHomeCardItemLocation = viewedAdHomeCardItemLocation;
        this.viewedAdHomeCardItemPrice = viewedAdHomeCardItemPrice;
        this.viewedAdHomeCardItemTitle = viewedAdHomeCardItemTitle;
        this.viewedAdHomeCardTitle = viewedAdHomeCardTitle;
        this.viewedAdSeeMoreButton = viewedAdSeeMoreButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewedAdLayoutHomeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewedAdLayoutHomeCardViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; when attachToParent is true, the root is added to
        // parent below, and bind runs on it either way.
        View root = inflater.inflate(R.layout.viewed_ad_layout_home_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewedAdLayoutHomeCardViewBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is image, location, price, item title, card title, button. The first
        // null breaks out with id set to that view's id. For example, if the price and the button
        // are both missing, the message names viewed_ad_home_card_item_price.
        missingId: {
            id = R.id.viewed_ad_home_card_item_image;
            AppCompatImageView viewedAdHomeCardItemImage = ViewBindings.findChildViewById(rootView, id);
            if (viewedAdHomeCardItemImage == null) {
                break missingId;
            }

            id = R.id.viewed_ad_home_card_item_location;
            TextView viewedAdHomeCardItemLocation = ViewBindings.findChildViewById(rootView, id);
            if (viewedAdHomeCardItemLocation == null) {
                break missingId;
            }

            id = R.id.viewed_ad_home_card_item_price;
            TextView viewedAdHomeCardItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewedAdHomeCardItemPrice == null) {
                break missingId;
            }

            id = R.id.viewed_ad_home_card_item_title;
            TextView viewedAdHomeCardItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewedAdHomeCardItemTitle == null) {
                break missingId;
            }

            id = R.id.viewed_ad_home_card_title;
            TextView viewedAdHomeCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewedAdHomeCardTitle == null) {
                break missingId;
            }

            id = R.id.viewed_ad_see_more_button;
            Button viewedAdSeeMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (viewedAdSeeMoreButton == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups succeed. A root that is not a
            // CardView therefore fails with ClassCastException only when every child is present;
            // otherwise the missing-view error comes first.
            return new ViewedAdLayoutHomeCardViewBinding((CardView) rootView, viewedAdHomeCardItemImage,
                    viewedAdHomeCardItemLocation, viewedAdHomeCardItemPrice, viewedAdHomeCardItemTitle,
                    viewedAdHomeCardTitle, viewedAdSeeMoreButton);
        }
        // Reached only through a break. getResourceName converts the failed id into its
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
