/*
 * Returns a RemoteListManager obtained for a caller-supplied Bundle.
 */
package com.oblera.scm.nextgenapp;

import android.os.Bundle;

import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;

public interface RemoteListManagerProvider {
    RemoteListManager getRemoteListManager(Bundle bundle);
}
