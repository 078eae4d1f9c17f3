/*
 * Two halves of one round trip: onOpenActivity starts a screen from the fragment, and
 * onActivityResult later passes that screen's answer, which may be null, to the presenter.
 */
package com.oblera.formui.base.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FormPresenter

/**
 * Opens the screen a field is picked in, and hands its result back to the presenter.
 */
interface OpenActivitiesManager {
    fun onOpenActivity(fragment: Fragment, field: Field)
    fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?)
}
