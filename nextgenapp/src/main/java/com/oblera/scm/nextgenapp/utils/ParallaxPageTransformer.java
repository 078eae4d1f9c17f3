/*
 * Applies parallax by shifting registered child views of each page horizontally while the
 * ViewPager scrolls. Views are registered once by id through addViewToParallax and are then looked
 * up on every page at every transform call.
 */
package com.oblera.scm.nextgenapp.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Moves chosen views of a page at their own speed while the page slides (the ad detail's photo). */
public class ParallaxPageTransformer implements ViewPager.PageTransformer {

    private final List<ParallaxTransformInformation> views = new ArrayList<>();

    public ParallaxPageTransformer addViewToParallax(ParallaxTransformInformation info) {
        views.add(info);
        return this;
    }

    @Override
    public void transformPage(View page, float position) {
        int width = page.getWidth();
        // Pages a full width or more away are left untouched.
        if (position <= -1 || position >= 1) {
            return;
        }
        for (ParallaxTransformInformation info : views) {
            // Pages without this view are skipped.
            View view = page.findViewById(info.resource);
            if (view != null) {
                float factor = position < 0 ? info.parallaxEnterEffect : info.parallaxExitEffect;
                // Example: width 1080, position 0.5 and exit effect 2 give -0.5 × 540 = -270
                // pixels; negative positions use the enter effect.
                view.setTranslationX(-position * (width / factor));
            }
        }
    }

    public static class ParallaxTransformInformation {
        public static final float PARALLAX_EFFECT_DEFAULT = -101.1986f;

        final int resource;
        final float parallaxEnterEffect;
        final float parallaxExitEffect;

        public ParallaxTransformInformation(int resource, float parallaxEnterEffect, float parallaxExitEffect) {
            this.resource = resource;
            this.parallaxEnterEffect = parallaxEnterEffect;
            this.parallaxExitEffect = parallaxExitEffect;
        }
    }
}
