/*
 * Lets a data holder report whether it has image data available.
 */
package com.oblera.scm.nextgenapp.utils;

public interface ImageDataFetcher {

    public boolean hasImage();

}
