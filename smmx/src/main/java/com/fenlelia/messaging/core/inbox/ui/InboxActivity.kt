/*
 * Hosts InboxFragment full-screen. Each onCreate reuses a fragment already registered under the
 * fragment's tag, or makes a new one, and then places it into the root content view.
 */
package com.fenlelia.messaging.core.inbox.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.conversation.model.InboxFragment

/**
 * To display an InboxFragment
 */
class InboxActivity : AppCompatActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, InboxActivity::class.java)
        }
    }

    private fun showInboxFragment() {
        val fragmentManager = supportFragmentManager
        var fragment = fragmentManager.findFragmentByTag(InboxFragment.getTag())
        if (fragment == null) {
            fragment = InboxFragment.newInstance()
        }
        // The type check is needed because findFragmentByTag returns a plain Fragment; anything
        // else stored under that tag is left unshown.
        if (fragment is InboxFragment) {
            fragmentManager
                .beginTransaction()
                .replace(android.R.id.content, fragment, InboxFragment.getTag())
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showInboxFragment()
    }
}
