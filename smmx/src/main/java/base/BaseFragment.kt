/*
 * Keeps the bundle from onCreate, so a presenter bound at any later point is created and restored
 * with it at once. After that it follows the fragment's remaining lifecycle calls along with the
 * others.
 */
package base

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.presenter.Component
import app.presenter.PresenterRegistry

/**
 * Fragment that drives the presenters bound to it: each one restores its state when it is bound,
 * starts with the fragment, updates on resume, saves with it and is terminated when it goes.
 */
abstract class BaseFragment : Fragment() {

    private val presenters = PresenterRegistry()
    private var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored before super.onCreate; it is null when the fragment is new, so presenters then
        // get null for both calls.
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    fun bindPresenter(presenter: Component<*>) {
        presenters.add(presenter)
        // A presenter bound before onCreate gets a null bundle here.
        presenter.onCreate(savedState)
        presenter.restoreState(savedState)
    }

    override fun onStart() {
        super.onStart()
        presenters.startAll()
    }

    override fun onResume() {
        super.onResume()
        presenters.updateAll()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenters.saveState(outState)
    }

    override fun onDestroy() {
        presenters.terminateAll()
        super.onDestroy()
    }
}
