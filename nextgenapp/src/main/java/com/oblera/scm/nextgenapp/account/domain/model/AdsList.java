/*
 * Links one listing to its AdImage, which stays null until set.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class AdsList {
    private AdImage adImage;

    public AdImage getAdImage() {
        return adImage;
    }

    public void setAdImage(AdImage adImage) {
        this.adImage = adImage;
    }

}
