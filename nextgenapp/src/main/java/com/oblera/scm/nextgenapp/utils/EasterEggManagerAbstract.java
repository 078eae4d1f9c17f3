/*
 * Base easter-egg check that reports every egg, such as LISTING_SNOW, as off.
 */
package com.oblera.scm.nextgenapp.utils;

public class EasterEggManagerAbstract {

    public static final int LISTING_SNOW = 1;

    public boolean isEasterEggActivated(int eggId) {
        return false;
    }
}
