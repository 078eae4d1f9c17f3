/*
 * Forwards the category id and extra form parameters to the repository unchanged, adding no logic
 * of its own.
 */
package com.oblera.android.formbuilder.insert.domain

import com.oblera.android.formbuilder.insert.data.AdInsertFormRepository

class AdInsertFormUseCase(private val adInsertFormRepository: AdInsertFormRepository) {

    fun setFormParams(categoryId: String, extraParams: HashMap<String, String>) {
        adInsertFormRepository.setFormParams(categoryId, extraParams)
    }
}
