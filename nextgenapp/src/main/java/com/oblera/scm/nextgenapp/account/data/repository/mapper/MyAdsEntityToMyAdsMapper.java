/*
 * Converts a MyAdsEntity response into MyAds. Each PrivateAdEntity becomes a PrivateAd with a
 * short ad id, a title, view, phone-view and mail totals, and an optional price label, thumbnail
 * URL and category code; the active, all and pending counters are set afterwards. Only reverseMap
 * works; map throws UnsupportedOperationException, and getInstance lazily creates one shared
 * mapper.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.MyAdsEntity;
import com.oblera.scm.nextgenapp.account.data.entity.PrivateAdEntity;
import com.oblera.scm.nextgenapp.account.data.entity.PublishedAdCategoryEntity;
import com.oblera.scm.nextgenapp.account.data.entity.PublishedAdImageEntity;
import com.oblera.scm.nextgenapp.account.data.entity.PublishedAdListPriceEntity;
import com.oblera.scm.nextgenapp.account.data.net.common.AccountClientConstants;
import com.oblera.scm.nextgenapp.account.domain.model.CounterMap;
import com.oblera.scm.nextgenapp.account.domain.model.MyAds;
import com.oblera.scm.nextgenapp.account.domain.model.PrivateAd;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.core_library.mapper.Mapper;

public class MyAdsEntityToMyAdsMapper extends Mapper<MyAds, MyAdsEntity> {

    private static MyAdsEntityToMyAdsMapper INSTANCE;

    public static MyAdsEntityToMyAdsMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MyAdsEntityToMyAdsMapper();
        }
        return INSTANCE;
    }

    @Override
    public MyAdsEntity map(MyAds myAds) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MyAds reverseMap(MyAdsEntity myAdsEntity) {

        MyAds myAds = new MyAds();

        List<PrivateAdEntity> items = myAdsEntity.getPrivateAdEntities();
        List<PrivateAd> privateAds = new ArrayList<>();

        // getPrivateAdEntities() must be non-null, and the output order follows the input order.
        for (PrivateAdEntity privateAdEntity : items) {
            PrivateAd privateAd = new PrivateAd();

            privateAd.adId = getCleanAdId(privateAdEntity.getAdEntity().privateId);
            privateAd.title = privateAdEntity.getAdEntity().subject;
            // The ad entity, statistics and total are dereferenced without checks, so each must be
            // present. Only the price, thumbnail and category below are optional, and they stay
            // unset when missing.
            privateAd.totalViews = privateAdEntity.getStatisticsEntity().getTotal().getViews();
            privateAd.totalPhoneViews = privateAdEntity.getStatisticsEntity().getTotal().getPhoneViews();
            privateAd.totalMails = privateAdEntity.getStatisticsEntity().getTotal().getMails();
            PublishedAdListPriceEntity priceEntity = privateAdEntity.getAdEntity().priceEntity;
            if (priceEntity != null) {
                privateAd.price = priceEntity.getLabel();
            }

            PublishedAdImageEntity thumbnailEntity = privateAdEntity.getAdEntity().thumbInfo;
            if (thumbnailEntity != null) {
                // The thumbnail URL is baseUrl + "/images/" + path; for example, base "host" and
                // path "x.jpg" give "host/images/x.jpg".
                privateAd.thumbnail = getMediaImage(thumbnailEntity, AccountClientConstants.Image.IMAGES);
            }

            PublishedAdCategoryEntity categoryEntity = privateAdEntity.getAdEntity().categoryEntity;
            if (categoryEntity != null) {
                privateAd.categoryCode = categoryEntity.getCode();
            }

            privateAds.add(privateAd);

        }

        CounterMap counterMap = new CounterMap();
        // getCounterMapEntity() is read three times without a null check, so the response must
        // carry it.
        counterMap.setActive(myAdsEntity.getCounterMapEntity().getActive());
        counterMap.setAll(myAdsEntity.getCounterMapEntity().getAll());
        counterMap.setPending(myAdsEntity.getCounterMapEntity().getPending());

        myAds.setCounterMap(counterMap);
        myAds.setPrivateAd(privateAds);

        return myAds;
    }

    private String getCleanAdId(String privateId) {
        // Keeps the last slash-separated segment: "accounts/7/ads/345" gives "345", and an id with
        // no slash comes back whole. Because split drops trailing empty strings, "a/b/" gives "b".
        String[] split = privateId.split("/");
        return split[split.length - 1];
    }

    private String getMediaImage(PublishedAdImageEntity mediaEntity, String folder) {
        // Returns null for a null entity, but the caller already checks, so reverseMap never
        // reaches that branch.
        return (mediaEntity != null) ? mediaEntity.getBaseUrl() + folder + mediaEntity.getPath() : null;
    }
}
