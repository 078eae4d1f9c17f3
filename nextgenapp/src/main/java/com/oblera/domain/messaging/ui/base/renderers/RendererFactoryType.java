/*
 * Int constants used as the renderer view types in RendererFactory; SOURCE retention keeps the
 * IntDef to compile-time lint checks on annotated ints and methods.
 */
package com.oblera.domain.messaging.ui.base.renderers;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines the integers used to treat the view types
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        RendererFactoryType.TEXT_IN_MESSAGE,
        RendererFactoryType.TEXT_OUT_MESSAGE,
        RendererFactoryType.TEXT_WITH_IMAGE_IN_MESSAGE,
        RendererFactoryType.TEXT_WITH_IMAGE_OUT_MESSAGE,
        RendererFactoryType.TEXT_WITH_FILE_IN_MESSAGE,
        RendererFactoryType.TEXT_WITH_FILE_OUT_MESSAGE,
        RendererFactoryType.LOCATION_IN_MESSAGE,
        RendererFactoryType.LOCATION_OUT_MESSAGE
})
public @interface RendererFactoryType {
    // Values run from 0 to 7 without gaps, and each content kind takes one pair, with incoming
    // even and outgoing odd.
    int TEXT_IN_MESSAGE = 0;
    int TEXT_OUT_MESSAGE = 1;
    int TEXT_WITH_IMAGE_IN_MESSAGE = 2;
    int TEXT_WITH_IMAGE_OUT_MESSAGE = 3;
    int TEXT_WITH_FILE_IN_MESSAGE = 4;
    int TEXT_WITH_FILE_OUT_MESSAGE = 5;
    int LOCATION_IN_MESSAGE = 6;
    int LOCATION_OUT_MESSAGE = 7;
}
