/*
 * Click callback that passes the clicked view together with its position.
 */
package com.oblera.scm.nextgenapp.ui.listeners;

import android.view.View;

public interface ViewHolderListener {
    void onClick(View view, int position);
}
