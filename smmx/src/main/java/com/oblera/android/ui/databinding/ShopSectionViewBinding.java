/*
 * Wraps the shop section layout. inflate builds the view tree from R.layout.shop_section_view and
 * passes its root to bind. bind looks up six required child views by id and stores them, together
 * with the root, in final fields. Callers then use the address, info and web page items, the
 * phones list, the usps list and the general info text through these fields instead of repeated
 * findViewById calls. bind can also be called alone on a root inflated elsewhere. It throws if
 * that root is not a ConstraintLayout or if any of the six ids is absent.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;
import com.oblera.android.ui.widget.shop.ShopPhonesList;
import com.oblera.android.ui.widget.shop.ShopSectionItem;
import com.oblera.android.ui.widget.shop.ShopUspsList;

public final class ShopSectionViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final ShopSectionItem shopAddressView;

    @NonNull
    public final TextView shopGeneralInfo;

    @NonNull
    public final ShopSectionItem shopInfoView;

    @NonNull
    public final ShopPhonesList shopPhonesView;

    @NonNull
    public final ShopUspsList shopUspsView;

    @NonNull
    public final ShopSectionItem shopWebPageView;

    private ShopSectionViewBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout linearLayout, @NonNull ShopSectionItem shopAddressView,
                                   @NonNull TextView shopGeneralInfo, @NonNull ShopSectionItem shopInfoView,
                                   @NonNull ShopPhonesList shopPhonesView, @NonNull ShopUspsList shopUspsView,
                                   @NonNull ShopSectionItem shopWebPageView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.shopAddressView = shopAddressView;
        this.shopGeneralInfo = shopGeneralInfo;
        this.shopInfoView = shopInfoView;
        this.shopPhonesView = shopPhonesView;
        this.shopUspsView = shopUspsView;
        this.shopWebPageView = shopWebPageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the view comes back unattached to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopSectionViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asked to attach. Here parent
        // only supplies layout params, and the explicit addView below does the attaching, so bind
        // runs on the same root either way.
        View root = inflater.inflate(R.layout.shop_section_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopSectionViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that
        // just failed. For example, if shop_info_view is absent, id equals R.id.shop_info_view
        // when the error path runs, and the message names that resource.
        missingId: {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout linearLayout = (ConstraintLayout) rootView;
            id = R.id.shop_address_view;
            ShopSectionItem shopAddressView = ViewBindings.findChildViewById(rootView, id);
            if (shopAddressView == null) {
                break missingId;
            }

            id = R.id.shop_general_info;
            TextView shopGeneralInfo = ViewBindings.findChildViewById(rootView, id);
            if (shopGeneralInfo == null) {
                break missingId;
            }

            id = R.id.shop_info_view;
            ShopSectionItem shopInfoView = ViewBindings.findChildViewById(rootView, id);
            if (shopInfoView == null) {
                break missingId;
            }

            id = R.id.shop_phones_view;
            ShopPhonesList shopPhonesView = ViewBindings.findChildViewById(rootView, id);
            if (shopPhonesView == null) {
                break missingId;
            }

            id = R.id.shop_usps_view;
            ShopUspsList shopUspsView = ViewBindings.findChildViewById(rootView, id);
            if (shopUspsView == null) {
                break missingId;
            }

            id = R.id.shop_web_page_view;
            ShopSectionItem shopWebPageView = ViewBindings.findChildViewById(rootView, id);
            if (shopWebPageView == null) {
                break missingId;
            }

            return new ShopSectionViewBinding((ConstraintLayout) rootView, linearLayout, shopAddressView,
                    shopGeneralInfo, shopInfoView, shopPhonesView, shopUspsView, shopWebPageView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
