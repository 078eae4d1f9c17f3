/*
 * Turns an AdListImageEntity response into the AdListImage domain model, in that direction only,
 * because map throws UnsupportedOperationException. reverseMap walks each AdsListEntity and
 * reaches its AdImageEntity's published image list. It rebuilds every entry with
 * PublishedAdImageBuilder from base URL, media id, path, height and width. A lazily created
 * singleton with a private constructor is shared by all callers, which works because the mapper
 * keeps no per-call fields.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.AdImageEntity;
import com.oblera.scm.nextgenapp.account.data.entity.AdListImageEntity;
import com.oblera.scm.nextgenapp.account.data.entity.AdsListEntity;
import com.oblera.scm.nextgenapp.account.data.entity.PublishedAdImageEntity;
import com.oblera.scm.nextgenapp.account.domain.model.AdImage;
import com.oblera.scm.nextgenapp.account.domain.model.AdListImage;
import com.oblera.scm.nextgenapp.account.domain.model.AdsList;
import com.oblera.scm.nextgenapp.account.domain.model.PublishedAdImage;

import java.util.ArrayList;

import mx.dorlenor.core_library.mapper.Mapper;

public class AdListImageEntityToAdListImageMapper extends Mapper<AdListImage, AdListImageEntity> {

    private static AdListImageEntityToAdListImageMapper INSTANCE;

    private AdListImageEntityToAdListImageMapper() {
        //Empty constructor
    }

    public static AdListImageEntityToAdListImageMapper getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new AdListImageEntityToAdListImageMapper();
        }
        return INSTANCE;
    }

    @Override
    public AdListImageEntity map(AdListImage adListImage) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AdListImage reverseMap(AdListImageEntity adListImageEntity) {
        AdListImage adListImage = new AdListImage();

        // getAdsListEntities() must be non-null, because the list overload below iterates it
        // directly.
        adListImage.setAdsLists(AdsListEntityToAdsListMapper(adListImageEntity.getAdsListEntities()));

        return adListImage;
    }

    /**
     * Maps one AdsList per entity and keeps the input order; an empty input yields an empty list.
     */
    private ArrayList<AdsList> AdsListEntityToAdsListMapper(ArrayList<AdsListEntity> adsListEntities) {
        ArrayList<AdsList> adsLists = new ArrayList<>();
        for (AdsListEntity adsListEntity : adsListEntities){
           AdsList adsList = AdsListEntityToAdsListMapper(adsListEntity);
           adsLists.add(adsList);
        }
        return adsLists;
    }

    private AdsList AdsListEntityToAdsListMapper(AdsListEntity adsListEntity) {
        AdsList adsList = new AdsList();
        // getAdImageEntity() is dereferenced without a check, while the published image list
        // inside it may be null and is handled in the next method.
        adsList.setAdImage(AdImageEntityToAdImageMapper(adsListEntity.getAdImageEntity().getPublishedAdImageEntities()));

        return adsList;
    }

    private AdImage AdImageEntityToAdImageMapper(ArrayList<PublishedAdImageEntity> publishedAdImageEntities) {

        AdImage adImage = new AdImage();
        PublishedAdImage publishedAdImage;
        ArrayList<PublishedAdImage> publishedAdImages = new ArrayList<>();

        // A null list skips setPublishedAdImage and leaves AdImage's own default, whereas an empty
        // list sets an empty list.
        if(publishedAdImageEntities != null) {
            for (PublishedAdImageEntity publishedAdImageEntity : publishedAdImageEntities) {
                // The builder's argument order is base URL, media id, path, height, width, so
                // height comes before width.
                publishedAdImage = new PublishedAdImage.PublishedAdImageBuilder(publishedAdImageEntity.getBaseUrl(),
                        publishedAdImageEntity.getMediaId(),
                        publishedAdImageEntity.getPath(),
                        publishedAdImageEntity.getHeight(),
                        publishedAdImageEntity.getWidth())
                        .createPublishedAdImage();

                publishedAdImages.add(publishedAdImage);
            }
            adImage.setPublishedAdImage(publishedAdImages);
        }
        return adImage;
    }

    /**
     * Builds one AdImage per AdImageEntity with the same per-image builder call as above, but
     * without the null check, so a null inner image list throws NullPointerException at the inner
     * loop.
     */
    private ArrayList<AdImage> getAdImageArray(ArrayList<AdImageEntity> adImageEntityArray) {

        ArrayList<AdImage> adImagesArray = new ArrayList<>();
        AdImage adImage;
        ArrayList<PublishedAdImage> publishedAdImages;
        PublishedAdImage publishedAdImage;

        for (AdImageEntity imageEntity : adImageEntityArray) {
            adImage = new AdImage();
            ArrayList<PublishedAdImageEntity> publishedAdImageEntities = imageEntity.getPublishedAdImageEntities();

            publishedAdImages = new ArrayList<>();
            for (PublishedAdImageEntity publishedAdImageEntity : publishedAdImageEntities) {
                publishedAdImage = new PublishedAdImage.PublishedAdImageBuilder(publishedAdImageEntity.getBaseUrl(),
                        publishedAdImageEntity.getMediaId(),
                        publishedAdImageEntity.getPath(),
                        publishedAdImageEntity.getHeight(),
                        publishedAdImageEntity.getWidth())
                        .createPublishedAdImage();
                publishedAdImages.add(publishedAdImage);
            }
            adImage.setPublishedAdImage(publishedAdImages);
            adImagesArray.add(adImage);
        }
        return adImagesArray;
    }

}
