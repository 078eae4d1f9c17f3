/*
 * Receives the outcome of an ad lookup: a built entity, or the failure cause.
 */
package com.oblera.scm.nextgenapp.addetailbanner.data.repository;

import com.oblera.scm.nextgenapp.addetailbanner.data.entity.AdEntity;

public interface AdRepositoryCallback {
    void onSuccess(AdEntity adEntity);
    void onError(Throwable error);
}
