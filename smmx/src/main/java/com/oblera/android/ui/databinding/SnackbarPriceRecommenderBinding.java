/*
 * Binds the price recommender snackbar layout. inflate builds the view tree from
 * R.layout.snackbar_price_recommender and passes its root to bind. bind requires a close image and
 * a message text view under the root. It keeps these alongside the root, which it also exposes as
 * cvSnackbar.
 */
package com.oblera.android.ui.databinding;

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

import com.oblera.android.ui.R;

public final class SnackbarPriceRecommenderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cvSnackbar;

    @NonNull
    public final ImageView imgActionClose;

    @NonNull
    public final TextView tvPriceRecommenderMessage;

    private SnackbarPriceRecommenderBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout cvSnackbar, @NonNull ImageView imgActionClose,
                                            @NonNull TextView tvPriceRecommenderMessage) {
        this.rootView = rootView;
        this.cvSnackbar = cvSnackbar;
        this.imgActionClose = imgActionClose;
        this.tvPriceRecommenderMessage = tvPriceRecommenderMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackbarPriceRecommenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackbarPriceRecommenderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; if attachToParent is true, the addView below attaches
        // the root before bind runs.
        View root = inflater.inflate(R.layout.snackbar_price_recommender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackbarPriceRecommenderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id set to the id that was just tried, so the thrown
        // message names the first missing view in lookup order: close image, then message text.
        missingId: {
            // cvSnackbar is the root itself, not a child. The cast comes first, so a root that is
            // not a ConstraintLayout throws ClassCastException before any lookup.
            ConstraintLayout cvSnackbar = (ConstraintLayout) rootView;

            id = R.id.img_action_close;
            ImageView imgActionClose = ViewBindings.findChildViewById(rootView, id);
            if (imgActionClose == null) {
                break missingId;
            }

            id = R.id.tv_price_recommender_message;
            TextView tvPriceRecommenderMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceRecommenderMessage == null) {
                break missingId;
            }

            return new SnackbarPriceRecommenderBinding((ConstraintLayout) rootView, cvSnackbar,
                    imgActionClose, tvPriceRecommenderMessage);
        }
        // Reached only through a break. getResourceName turns the id into its package:type/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
