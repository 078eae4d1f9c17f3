/*
 * Groups string constants in nested holder classes. Each holder has a private constructor, as P
 * does, so none of them can be instantiated, and callers refer to the keys as, for example,
 * P.Fragments.AD.
 */
package com.oblera.scm.nextgenapp;

/**
 * Keys of the arguments handed between screens.
 */
public final class P {

    private P() {
    }

    public static final class Fragments {
        public static final String AD = "ad";
        public static final String AD_IMAGES = "ad_images";
        public static final String AD_IMAGE_POSITIONS = "ad_image_positions";

        private Fragments() {
        }
    }

    public static final class SignedInFragments {
        public static final String VIEW_EVENT_POSTED = "view_event_posted";

        private SignedInFragments() {
        }
    }
}
