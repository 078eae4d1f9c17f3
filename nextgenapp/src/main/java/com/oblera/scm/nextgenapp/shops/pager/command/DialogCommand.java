/*
 * Shows a ShopContactCallDialog through the FragmentManager given at construction.
 */
package com.oblera.scm.nextgenapp.shops.pager.command;

import android.support.v4.app.FragmentManager;

import com.oblera.scm.nextgenapp.ui.fragments.dialogs.ShopContactCallDialog;

public class DialogCommand implements Command {

    private FragmentManager fragmentManager;
    private ShopContactCallDialog shopContactCallDialog;

    public DialogCommand(FragmentManager fragmentManager, ShopContactCallDialog shopContactCallDialog) {
        this.fragmentManager = fragmentManager;
        this.shopContactCallDialog = shopContactCallDialog;
    }

    @Override
    public void execute() {
        // The dialog is tagged with its simple class name, so the shown instance can be found by
        // that tag in the fragment manager.
        shopContactCallDialog.show(fragmentManager, ShopContactCallDialog.class.getSimpleName());
    }
}
