/*
 * Binds the wallet bar layout. inflate builds the view tree from R.layout.wallet_bar and passes
 * its root to bind. bind requires a buy button, a balance text view and a label under the root. It
 * also exposes the root as myCoinsContainerView, so callers reach the container and its children
 * through fields.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class WalletBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buyWalletButton;

    /**
     * Same object as rootView, because bind casts the root rather than searching for a child.
     */
    @NonNull
    public final ConstraintLayout myCoinsContainerView;

    @NonNull
    public final AppCompatTextView walletBalanceTextView;

    @NonNull
    public final AppCompatTextView walletLabel;

    private WalletBarBinding(@NonNull ConstraintLayout rootView,
                             @NonNull AppCompatButton buyWalletButton,
                             @NonNull ConstraintLayout myCoinsContainerView,
                             @NonNull AppCompatTextView walletBalanceTextView,
                             @NonNull AppCompatTextView walletLabel) {
        this.rootView = rootView;
        this.buyWalletButton = buyWalletButton;
        this.myCoinsContainerView = myCoinsContainerView;
        this.walletBalanceTextView = walletBalanceTextView;
        this.walletLabel = walletLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletBarBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; if attachToParent is true, the addView below attaches
        // the root before bind runs.
        View root = inflater.inflate(R.layout.wallet_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletBarBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks with id holding that view's id. The order is buy button, balance,
        // label, so the first one missing in that order is the one named.
        missingId: {
            id = R.id.buy_wallet_button;
            AppCompatButton buyWalletButton = ViewBindings.findChildViewById(rootView, id);
            if (buyWalletButton == null) {
                break missingId;
            }

            // The cast comes after the buy button lookup. A missing button is reported before a
            // non-ConstraintLayout root would throw ClassCastException here.
            ConstraintLayout myCoinsContainerView = (ConstraintLayout) rootView;

            id = R.id.wallet_balance_text_view;
            AppCompatTextView walletBalanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (walletBalanceTextView == null) {
                break missingId;
            }

            id = R.id.wallet_label;
            AppCompatTextView walletLabel = ViewBindings.findChildViewById(rootView, id);
            if (walletLabel == null) {
                break missingId;
            }

            return new WalletBarBinding((ConstraintLayout) rootView, buyWalletButton,
                    myCoinsContainerView, walletBalanceTextView, walletLabel);
        }
        // Reached only through a break. getResourceName gives the package:type/name form of the
        // failed id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
