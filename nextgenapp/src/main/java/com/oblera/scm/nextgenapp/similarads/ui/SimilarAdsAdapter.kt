/*
 * Feeds a list of similar ads into a RecyclerView. The presenter hands over a new list through
 * setSimilarAdsList, and every row redraws. Each row is bound by a SimilarAdsHolder, which shares
 * the presenter so that row taps go back to it.
 */
package com.oblera.scm.nextgenapp.similarads.ui

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.oblera.scm.nextgenapp.R
import com.oblera.scm.nextgenapp.bricks.ext.inflate
import com.oblera.scm.nextgenapp.similarads.domain.model.SimilarAd

class SimilarAdsAdapter(private val similarAdsPresenter: SimilarAdsPresenter) : RecyclerView.Adapter<SimilarAdsHolder>() {

    /**
     * Starts empty, so the list shows zero rows until the first list arrives.
     */
    private var similarAdsList = emptyList<SimilarAd>()

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): SimilarAdsHolder {
        return SimilarAdsHolder(parent?.inflate(R.layout.similar_ads_item), similarAdsPresenter)
    }

    override fun onBindViewHolder(groupHolder: SimilarAdsHolder?, position: Int) {
        val similarAd = similarAdsList[position]
        // The listing id and position are passed on so that a tap can report which ad it was and
        // where it sat.
        groupHolder?.render(similarAd, similarAdsList[position].listId, position)
    }

    override fun getItemCount(): Int {
        return similarAdsList.size
    }

    fun setSimilarAdsList(similarAdList: List<SimilarAd>) {
        this.similarAdsList = similarAdList
        // The whole list is swapped and every row is redrawn; no diff is made against the old
        // list.
        notifyDataSetChanged()
    }
}
