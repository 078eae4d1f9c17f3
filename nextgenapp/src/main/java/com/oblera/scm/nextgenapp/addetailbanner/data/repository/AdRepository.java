/*
 * Contract for looking up an ad by id, answering through a callback.
 */
package com.oblera.scm.nextgenapp.addetailbanner.data.repository;

public interface AdRepository {
    void retrieveAd(String id, AdRepositoryCallback adRepositoryCallback);
}
