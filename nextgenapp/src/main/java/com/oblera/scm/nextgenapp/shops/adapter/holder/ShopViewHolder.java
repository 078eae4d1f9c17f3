/*
 * Fills one shop card in the shops list from a ShopViewModel: cover and thumbnail images through
 * Glide, name, region label, a category icon looked up in a shared map, and an ads counter. Views
 * are bound once in the constructor, while render runs each time the recycled holder gets a new
 * item. So every setter resets what the previous item left, and a tap on the card hands the shown
 * model to the presenter.
 */
package com.oblera.scm.nextgenapp.shops.adapter.holder;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.shops.presenter.ShopsPresenter;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopViewModel;
import com.oblera.scm.nextgenapp.utils.ShopUtils;
import com.oblera.scm.nextgenapp.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

public class ShopViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.frame_shop_cover) ImageView shopCover;
    @BindView(R.id.shop_thubmnail) CircleImageView shopThumbnail;
    @BindView(R.id.category_icon_layout) LinearLayout shopCategoryIcon;
    @BindView(R.id.text_shop_name) TextView shopName;
    @BindView(R.id.text_shop_region) TextView shopRegion;
    @BindView(R.id.shop_ads_counter) TextView shopAdsCounter;

    private ShopsPresenter shopsPresenter;

    public ShopViewHolder(@NonNull ShopsPresenter presenter, @NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        shopsPresenter = presenter;
    }

    public void render(ShopViewModel shopViewModel) {
        setShopCover(shopViewModel.getCoverImage());
        setShopThumbnail(shopViewModel.getThumbsImage());
        setShopName(shopViewModel.getName());
        setShopRegion(shopViewModel.getRegionPath());
        setShopCategoryIcon(shopViewModel.getCategory());
        setShopAdsCounter(shopViewModel.getAdsCounter(),shopViewModel.getCategory());
        onItemClick(shopViewModel);
    }

    private void setShopName(String name) {
        shopName.setText(name);
    }

    private void setShopCover(String cover) {
        // Clearing the drawable first keeps a recycled card from showing the previous shop's cover
        // while the new image loads.
        shopCover.setImageResource(0);

        // With no cover URL, any pending Glide request on this view is cancelled so an older load
        // cannot land here, and a plain white background is shown instead.
        if (cover == null) {
            Glide.with(shopCover.getContext()).clear(shopCover);
            shopCover.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
        } else {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop();

            Glide.with(shopCover.getContext())
                    .load(cover)
                    .apply(requestOptions)
                    .into(shopCover);
        }
    }

    private void setShopThumbnail(String thumbnail) {
        shopThumbnail.setImageResource(0);

        if (thumbnail == null) {
            Glide.with(itemView.getContext()).clear(shopThumbnail);
            shopThumbnail.setImageResource(R.drawable.shops_imageunavailable);
        } else {
            Glide.with(itemView.getContext())
                    .load(thumbnail)
                    .into(shopThumbnail);
        }
    }

    private void setShopCategoryIcon(String category) {
        String categoryIconUrl = getIconUrl(category);

        // A fresh ImageView is made on every render and swapped into the layout, so the container
        // holds at most one icon at a time.
        ImageView categoryIcon = createImageView();
        categoryIcon.setImageResource(0);

        Glide.with(itemView.getContext())
                .load(categoryIconUrl)
                .into(categoryIcon);

        shopCategoryIcon.removeAllViews();
        shopCategoryIcon.addView(categoryIcon);
    }

    private void setShopRegion(RegionPathApiModel regionViewModel) {
        String region = "";

        if (regionViewModel != null) {
            // The label is built from the configured listing location keys with ", " as separator.
            // A null region path sets an empty text rather than keeping the old one.
            region = regionViewModel.getLabel(ConfigContainer.getConfig().getListingLocationKeys(), ", ");
        }

        shopRegion.setText(region);
    }

    private void setShopAdsCounter(String adsCounter, String shopCategory) {
        // Both arguments must be decimal integer strings, or parseInt throws
        // NumberFormatException. For example, counter "12" and category "5" format the string
        // resource with 12 and the label ShopUtils gives for 5.
        Integer adsLabel = Integer.parseInt(shopCategory);
        shopAdsCounter.setText(itemView.getContext().getString(R.string.shops_grid_item_ads_counter,Integer.parseInt(adsCounter), ShopUtils.getCategoryLabel(adsLabel)));
    }

    private String getIconUrl(String category) {
        String url = null;
        Map<String, String> iconsMap = Utils.getCategoryIconsMap();

        // When no icons map is available the URL stays null, as it does for a category missing
        // from the map.
        if (iconsMap != null) {
            url = iconsMap.get(category);
        }

        return url;
    }

    private ImageView createImageView() {
        ImageView imageView = new ImageView(itemView.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);

        return imageView;
    }

    /**
     * The listener captures this item's model, so a recycled holder must get a new one on each
     * render, which render does.
     */
    private void onItemClick(final ShopViewModel shopViewModel) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                shopsPresenter.onShopClicked(shopViewModel);
            }
        });
    }
}
