/*
 * Passes the ad, category, token and account ids for an edit form to the repository unchanged.
 */
package com.oblera.android.formbuilder.edit.domain

import com.oblera.android.formbuilder.edit.data.AdEditFormRepository

class AdEditFormUseCase(private val adEditFormRepository: AdEditFormRepository) {

  fun setAdEditFormData(adId: String, categoryId: String, accessToken: String, accountId: String) {
    // Named arguments bind each of the four strings by name, so positional order cannot swap them.
    adEditFormRepository.setAdEditFormData(
      adId = adId,
      categoryId = categoryId,
      accessToken = accessToken,
      accountId = accountId
    )
  }

}
