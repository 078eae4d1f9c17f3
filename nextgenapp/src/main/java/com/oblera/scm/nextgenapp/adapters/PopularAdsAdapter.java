/*
 * Copies one of the two popular-ad lists at construction, then shows the given header at position
 * 0 followed by one text row per ad. The data never changes afterwards, so the item count stays
 * fixed at the list size plus one.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.account.domain.model.PopularAd;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAdsObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A pack's most (type 100) or least (type 101) popular ads under the list's header: each ad's
 * title with its views, phone views and messages.
 */
public class PopularAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_MOST_POPULAR_AD = 100;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_AD = 1;

    private final View header;
    private final Context context;
    private final List<PopularAd> ads = new ArrayList<>();

    public PopularAdsAdapter(View header, Context context, PopularAdsObject popularAdsObject, int popularAdType) {
        this.header = header;
        this.context = context;
        if (popularAdsObject != null && popularAdsObject.popularAds != null) {
            // Type 100 picks the most popular list; any other value, such as 101, picks the least
            // popular one.
            List<PopularAd> list = popularAdType == TYPE_MOST_POPULAR_AD
                    ? popularAdsObject.popularAds.mostPopularAds : popularAdsObject.popularAds.leastPopularAds;
            if (list != null) {
                ads.addAll(list);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_AD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header is a single view instance returned for every header holder; ad rows are plain
        // TextViews.
        View view = viewType == TYPE_HEADER ? header : new TextView(context);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            return;
        }
        // Ads start at position 1, so the header's slot is subtracted.
        PopularAd popularAd = ads.get(position - 1);
        // String.valueOf turns a null subject into the text "null" instead of failing.
        StringBuilder text = new StringBuilder(String.valueOf(popularAd.ad.subject));
        if (popularAd.statistics != null && popularAd.statistics.total != null) {
            // Example: 10 views, 3 phone views and 1 message give the subject, then "10 · 3 · 1"
            // on a second line; without totals only the subject shows.
            text.append('\n').append(popularAd.statistics.total.views)
                    .append(" · ").append(popularAd.statistics.total.phoneViews)
                    .append(" · ").append(popularAd.statistics.total.mails);
        }
        ((TextView) holder.itemView).setText(text);
    }

    @Override
    public int getItemCount() {
        // An empty or missing list still yields 1, for the header.
        return ads.size() + 1;
    }
}
