/*
 * Copies the authorization token uuid and uuid onto the submit repository; call setSession before
 * any submit so both values are present.
 */
package com.oblera.android.formbuilder.insert.domain

import com.oblera.android.formbuilder.insert.data.AdInsertSubmitRepository

class AdInsertSubmitUseCase(
    private val adInsertSubmitRepository: AdInsertSubmitRepository
) {

    fun setSession(authorizationTokenUuid: String, uuid: String) {
        adInsertSubmitRepository.authorizationTokenUuid = authorizationTokenUuid
        adInsertSubmitRepository.uuid = uuid
    }
}
