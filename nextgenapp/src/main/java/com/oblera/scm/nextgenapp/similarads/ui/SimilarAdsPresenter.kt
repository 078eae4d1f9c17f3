/*
 * Loads similar ads for a listing and tells an attached view what to show. The load runs on the IO
 * scheduler and the result comes back on the main thread. An empty list hides the section, a
 * non-empty one shows it, and an error shows the error state. Taps on rows come in from the
 * holders and go to the view. terminate detaches the view and disposes any pending load.
 */
package com.oblera.scm.nextgenapp.similarads.ui

import com.oblera.scm.nextgenapp.similarads.domain.model.SimilarAd
import com.oblera.scm.nextgenapp.similarads.domain.usecase.GetSimilarAdsUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mx.dorlenor.core_library.view.BasePresenter

class SimilarAdsPresenter @Inject constructor(private val getSimilarAdsUseCase: GetSimilarAdsUseCase) : BasePresenter<SimilarAdsPresenter.View>() {
    private val compositeDisposable = CompositeDisposable()

    interface View : BasePresenter.View {
        fun showSimilarAdsView(list: List<SimilarAd>)
        fun showSimilarAdsError()
        fun hideSimilarAdsView()
        fun openAdDetailPager(id: String, position: Int)
    }

    fun loadSimilarAds(listId: String){
        // This must come before getAll, which reads listId at once when it asks the repository.
        getSimilarAdsUseCase.listId = listId
        val disposable = getSimilarAdsUseCase.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.isEmpty()){
                        // getView() may be null after a detach, and the safe call then drops the
                        // result.
                        getView()?.hideSimilarAdsView()
                    }else {
                        getView()?.showSimilarAdsView(it)
                    }
                },{
                    getView()?.showSimilarAdsError()
                })

        // Kept so that terminate can dispose a load that is still running.
        compositeDisposable.add(disposable)
    }

    fun onSimilarAdClicked(id: String, position: Int){
        getView()?.openAdDetailPager(id, position)
    }

    override fun terminate() {
        super.terminate()
        setView(null)
        // clear disposes the held subscriptions and still lets the presenter add new loads later.
        compositeDisposable.clear()
    }

}
