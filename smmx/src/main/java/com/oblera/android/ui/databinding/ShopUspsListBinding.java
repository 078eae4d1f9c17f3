/*
 * Binds the usps list layout. inflate builds the view tree from R.layout.shop_usps_list and passes
 * its root to bind. bind requires one child, shop_usps_container, and keeps it next to the root,
 * which must be a LinearLayout.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class ShopUspsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout shopUspsContainer;

    private ShopUspsListBinding(@NonNull LinearLayout rootView,
                                @NonNull LinearLayout shopUspsContainer) {
        this.rootView = rootView;
        this.shopUspsContainer = shopUspsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopUspsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopUspsListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; when attachToParent is true, the addView below attaches
        // the root to parent before bind runs.
        View root = inflater.inflate(R.layout.shop_usps_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopUspsListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id still set to R.id.shop_usps_container, so the
        // exception below names that resource.
        missingId: {
            id = R.id.shop_usps_container;
            LinearLayout shopUspsContainer = ViewBindings.findChildViewById(rootView, id);
            if (shopUspsContainer == null) {
                break missingId;
            }

            // The root is cast only after the container is found, so a missing container is
            // reported before a wrong root type would raise ClassCastException.
            return new ShopUspsListBinding((LinearLayout) rootView, shopUspsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
