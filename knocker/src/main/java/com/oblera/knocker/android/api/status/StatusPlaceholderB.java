package com.oblera.knocker.android.api.status;

/**
 * Holds no members.
 */
public final class StatusPlaceholderB {

}
