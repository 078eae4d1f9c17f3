/*
 * Writes the session credentials and the ad id straight onto the submit repository's mutable
 * properties, keeping no state of its own.
 */
package com.oblera.android.formbuilder.edit.domain

import com.oblera.android.formbuilder.edit.data.AdEditSubmitRepository

class AdEditSubmitUseCase(private val adEditSubmitRepository: AdEditSubmitRepository) {

  fun setSession(authorizationTokenUuid: String, uuid: String) {
    adEditSubmitRepository.authorizationTokenUuid = authorizationTokenUuid
    adEditSubmitRepository.uuid = uuid
  }

  fun setAdId(adId: String) {
    adEditSubmitRepository.adId = adId
  }

}
