package com.oblera.android.formbuilder.edit.domain

import com.oblera.android.formbuilder.edit.data.AdEditFormRepository

class AdEditFormUseCase(private val adEditFormRepository: AdEditFormRepository) {

  fun setAdEditFormData(adId: String, categoryId: String, accessToken: String, accountId: String) {
    // The access token is passed as authToken and the account id as uuid; swapping the arguments
    // silently sends the wrong credentials.
    adEditFormRepository.setAdEditFormData(
      adId = adId,
      categoryId = categoryId,
      authToken = accessToken,
      uuid = accountId
    )
  }

}
