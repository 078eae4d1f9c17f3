/*
 * Loads brick units for one list off the main thread and shows them on an attached view as mapped
 * groups, or hides the group area when the result is empty or the load fails. Each loadUnits
 * subscription goes into one CompositeDisposable, which terminate clears after dropping the view.
 * Group clicks pass straight back to the view.
 */
package com.oblera.scm.nextgenapp.bricks.ui

import com.oblera.scm.nextgenapp.bricks.domain.usecase.GetBricksUnitsUseCase
import com.oblera.scm.nextgenapp.bricks.ui.mapper.BricksUnitsGroupMapper
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksUnitsGroup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mx.dorlenor.core_library.view.BasePresenter

import timber.log.Timber

class BricksUnitsGroupPresenter @Inject constructor(
    private val getBricksUnitsUseCase: GetBricksUnitsUseCase,
    private val bricksUnitsGroupMapper: BricksUnitsGroupMapper
) : BasePresenter<BricksUnitsGroupPresenter.View>() {

    interface View : BasePresenter.View {
        fun showUnitsGroup(units: List<BricksUnitsGroup>)
        fun hideUnitsGroup()

        fun showUnitGroup(bricksUnitsGroup: BricksUnitsGroup)
    }
    /**
     * Every loadUnits call adds a subscription without disposing earlier ones, so several loads
     * can be in flight at once.
     */
    private val compositeDisposable = CompositeDisposable()

    fun loadUnits(listId: String) {
        // The list id is set on the shared use case before getAll, so the query uses this id.
        getBricksUnitsUseCase.listId = listId
        val disposable = getBricksUnitsUseCase.getAll()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ units ->
                if (units.isNotEmpty()) {
                    // The mapper only ever receives a non-empty list.
                    view?.showUnitsGroup(bricksUnitsGroupMapper.apply(units))
                } else {
                    view?.hideUnitsGroup()
                }
            }, { t: Throwable? ->
                Timber.e(t)
                // A failed load leaves the view in the same state as an empty result.
                view?.hideUnitsGroup()
            })
        compositeDisposable.add(disposable)
    }



    fun onBricksUnitGroupClicked(bricksUnitsGroup: BricksUnitsGroup) {
        view?.showUnitGroup(bricksUnitsGroup)
    }

    override fun terminate() {
        super.terminate()
        // Every view call in this class goes through view?, so a result arriving after this line
        // is dropped instead of reaching a detached view.
        view = null
        // clear disposes pending loads but keeps the container usable, so loadUnits can still run
        // after terminate.
        compositeDisposable.clear()
    }
}
