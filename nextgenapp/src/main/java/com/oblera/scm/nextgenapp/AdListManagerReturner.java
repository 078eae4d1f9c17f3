/*
 * Hands out the RemoteListManager that backs an ad list.
 */
package com.oblera.scm.nextgenapp;

import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;

public interface AdListManagerReturner {
    RemoteListManager getRemoteListManager();
}
