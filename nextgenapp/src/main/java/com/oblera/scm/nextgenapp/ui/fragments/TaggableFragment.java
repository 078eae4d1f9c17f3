/*
 * Gives each fragment a string tag, used above for crash-log entries.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

public interface TaggableFragment {
    String getFragmentTag();
}
