/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time constant.
 */
package com.oblera.scm.nextgenapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="mx.dorlenor.android.permission.C2D_MESSAGE";
    }
}
