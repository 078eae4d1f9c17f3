/*
 * Binds the viewed ad item card. inflate builds the view tree from R.layout.viewed_ad_item and
 * passes its root to bind. bind requires seven child views under the root: a data container, date,
 * favourite icon, image, parameters, price and title. It stores them with the root, which it also
 * exposes as viewedAdItemCard. A root that is not a CardView, or a missing id, makes bind throw
 * instead of returning a partly filled binding.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class ViewedAdItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout adCardDataContainer;

    /**
     * Same object as rootView, because bind casts the root rather than looking it up.
     */
    @NonNull
    public final CardView viewedAdItemCard;

    @NonNull
    public final AppCompatTextView viewedAdItemDate;

    @NonNull
    public final AppCompatImageView viewedAdItemIconFavorite;

    @NonNull
    public final AppCompatImageView viewedAdItemImage;

    @NonNull
    public final AppCompatTextView viewedAdItemParameters;

    @NonNull
    public final AppCompatTextView viewedAdItemPrice;

    @NonNull
    public final AppCompatTextView viewedAdItemTitle;

    private ViewedAdItemBinding(@NonNull CardView rootView,
                                @NonNull ConstraintLayout adCardDataContainer, @NonNull CardView viewedAdItemCard,
                                @NonNull AppCompatTextView viewedAdItemDate,
                                @NonNull AppCompatImageView viewedAdItemIconFavorite,
                                @NonNull AppCompatImageView viewedAdItemImage,
                                @NonNull AppCompatTextView viewedAdItemParameters,
                                @NonNull AppCompatTextView viewedAdItemPrice,
                                @NonNull AppCompatTextView viewedAdItemTitle) {
        this.rootView = rootView;
        this.adCardDataContainer = adCardDataContainer;
        this.viewedAdItemCard = viewedAdItemCard;
        this.viewedAdItemDate = viewedAdItemDate;
        this.viewedAdItemIconFavorite = viewedAdItemIconFavorite;
        this.viewedAdItemImage = viewedAdItemImage;
        this.viewedAdItemParameters = viewedAdItemParameters;
        this.viewedAdItemPrice = viewedAdItemPrice;
        this.viewedAdItemTitle = viewedAdItemTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewedAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewedAdItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; if attachToParent is true, the addView below attaches
        // the root before bind runs.
        View root = inflater.inflate(R.layout.viewed_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewedAdItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order written, and the first null breaks out with id still holding
        // that view's id. For example, if both the date and the price are missing, id is
        // R.id.viewed_ad_item_date when the block exits, and only that name appears in the
        // exception.
        missingId: {
            id = R.id.ad_card_data_container;
            ConstraintLayout adCardDataContainer = ViewBindings.findChildViewById(rootView, id);
            if (adCardDataContainer == null) {
                break missingId;
            }

            // The cast sits after the container lookup. If the container is missing, the
            // missing-view error wins even when the root is not a CardView. Otherwise a wrong root
            // type throws ClassCastException here, before the remaining lookups.
            CardView viewedAdItemCard = (CardView) rootView;

            id = R.id.viewed_ad_item_date;
            AppCompatTextView viewedAdItemDate = ViewBindings.findChildViewById(rootView, id);
            if (viewedAdItemDate == null) {
                break missingId;
            }

            id = R.id.viewed_ad_item_icon_favorite;
            AppCompatImageView viewedAdItemIconFavorite = ViewBindings.findChildViewById(rootView, id);
            if (viewedAdItemIconFavorite == null) {
                break missingId;
            }

            id = R.id.viewed_ad_item_image;
            AppCompatImageView viewedAdItemImage = ViewBindings.findChildViewById(rootView, id);
            if (viewedAdItemImage == null) {
                break missingId;
            }

            id = R.id.viewed_ad_item_parameters;
            AppCompatTextView viewedAdItemParameters = ViewBindings.findChildViewById(rootView, id);
            if (viewedAdItemParameters == null) {
                break missingId;
            }

            id = R.id.viewed_ad_item_price;
            AppCompatTextView viewedAdItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewedAdItemPrice == null) {
                break missingId;
            }

            id = R.id.viewed_ad_item_title;
            AppCompatTextView viewedAdItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewedAdItemTitle == null) {
                break missingId;
            }

            return new ViewedAdItemBinding((CardView) rootView, adCardDataContainer, viewedAdItemCard,
                    viewedAdItemDate, viewedAdItemIconFavorite, viewedAdItemImage, viewedAdItemParameters,
                    viewedAdItemPrice, viewedAdItemTitle);
        }
        // Reached only through a break. getResourceName gives the package:type/name form of the
        // failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
