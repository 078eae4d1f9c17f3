/*
 * Holds the list of PublishedAdImage entries for one ad image; the getter returns the stored list
 * reference itself.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

import java.util.ArrayList;

public class AdImage {
    private ArrayList<PublishedAdImage> publishedAdImage;

    public ArrayList<PublishedAdImage> getPublishedAdImage() {
        return publishedAdImage;
    }

    public void setPublishedAdImage(ArrayList<PublishedAdImage> publishedAdImage) {
        this.publishedAdImage = publishedAdImage;
    }
}
