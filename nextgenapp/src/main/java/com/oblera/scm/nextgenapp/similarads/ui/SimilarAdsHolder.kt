/*
 * Binds one similar ad to a reused row view. render loads the thumbnail with Glide, fills the
 * title, location and price text, and then sets a click listener. The listener sends the ad's id
 * and row position to the presenter, which asks its view to open the detail pager. Rows are
 * recycled, so each call to render overwrites whatever the last bound ad left in the row.
 */
package com.oblera.scm.nextgenapp.similarads.ui

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.oblera.scm.nextgenapp.R
import com.oblera.scm.nextgenapp.similarads.domain.model.SimilarAd

class SimilarAdsHolder(itemView: View?, private val similarAdsPresenter: SimilarAdsPresenter) : RecyclerView.ViewHolder(itemView) {
    fun render(similarAd: SimilarAd, id: String, position: Int){
        itemView.apply {
            // An empty thumbnail loads the bundled placeholder at once; a URL that fails to load
            // falls back to the same placeholder.
            Glide.with(context)
                    .load(if(similarAd.thumbnail.isEmpty()) R.drawable.placeholder_1x1_1 else similarAd.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions()
                            .centerCrop()
                            .error(R.drawable.placeholder_1x1_1))
                    .into(findViewById<AppCompatImageView>(R.id.similar_ad_image))
            findViewById<TextView>(R.id.similar_ad_title).text = similarAd.subject
            findViewById<TextView>(R.id.similar_ad_location).text = similarAd.location
            findViewById<TextView>(R.id.similar_ad_price).text = similarAd.price
        }
        // The listener is set again on each bind, so a recycled row never reports the ad it held
        // before.
        onSimilarAdItemClick(id, position)
    }

    private fun onSimilarAdItemClick(id: String, position: Int){
        itemView.setOnClickListener{
            // The position was captured at bind time and is not looked up again when the tap
            // happens.
            similarAdsPresenter.onSimilarAdClicked(id, position)
        }
    }
}
