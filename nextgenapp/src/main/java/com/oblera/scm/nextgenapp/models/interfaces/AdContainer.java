/*
 * Lets code that only needs an ad and its SPT metadata treat different response models alike.
 */
package com.oblera.scm.nextgenapp.models.interfaces;

import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.SPTMetaData;

/**
 * A model that carries one ad, with the tracking metadata the server sent along with it.
 */
public interface AdContainer {

    Ad getAd();

    SPTMetaData getSptMetaData();
}
