/*
 * Renders one selectable premium package: radio button, title, subtitle, description, price,
 * struck-through old price and an optional popular badge inside a background rectangle. The
 * constructor inflates the layout and looks up every child once. bindPremiumPackage then applies a
 * view model, and empty strings hide the matching views. Tapping the row selects its radio button,
 * and a disabled package dims its text and stops taking taps.
 */
package com.oblera.scm.nextgenapp.premium.packages.presentation.ui;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.premium.packages.presentation.PremiumPackageViewModel;

public class PremiumPackageView extends LinearLayout {

    private static final String TAG = PremiumPackageView.class.getSimpleName();
    private RadioButton radioButton;
    private TextView title;
    private TextView subtitle;
    private TextView description;
    private TextView price;
    private TextView priceCurrency;
    private TextView discount;
    private ImageView popular;
    private RelativeLayout rectangleLayout;

    public PremiumPackageView(Context context) {
        super(context);

        // Lets the whole row receive taps; setIsEnabled later overrides this for each package.
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.insert_ad_insertion_step_premium_package, this);
        radioButton = (RadioButton) findViewById(R.id.package_view_radio);
        title = (TextView) findViewById(R.id.package_view_title);
        subtitle = (TextView) findViewById(R.id.package_view_subtitle);
        description = (TextView) findViewById(R.id.package_view_description);
        price = (TextView) findViewById(R.id.package_view_price);
        priceCurrency = (TextView) findViewById(R.id.price_currency);
        discount = (TextView) findViewById(R.id.package_view_discount);
        popular = (ImageView) findViewById(R.id.package_view_popular);
        rectangleLayout = (RelativeLayout) findViewById(R.id.rectangle_background);

        // RadioButton.toggle only checks an unchecked button, so tapping an already selected row
        // leaves it selected.
        setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                radioButton.toggle();
            }
        });
    }

    /**
     * Order matters: setPopularBadge picks the rectangle background before setPrice may clear it.
     * setIsEnabled runs last so it decides clickability over the constructor's default.
     */
    public void bindPremiumPackage(PremiumPackageViewModel premiumPackage) {
        setRadioButtonId(premiumPackage.id);
        setTitle(premiumPackage.title);
        setSubtitle(premiumPackage.subtitle);
        setDescription(premiumPackage.description);
        setPopularBadge(premiumPackage.popularBadge);
        setPrice(premiumPackage.price);
        setOldPrice(premiumPackage.oldPrice);
        setIsEnabled(premiumPackage.isEnabled);
    }

    /**
     * A non-null badge is a drawable resource id and also switches to the popular background. Null
     * hides the badge and restores the plain background.
     */
    private void setPopularBadge(Integer popularBadge) {
        if (popularBadge != null) {
            popular.setVisibility(View.VISIBLE);
            popular.setImageResource(popularBadge);
            rectangleLayout.setBackgroundResource(R.drawable.premium_package_item_popular_background);
        } else {
            popular.setVisibility(View.GONE);
            rectangleLayout.setBackgroundResource(R.drawable.premium_package_item_background);
        }
    }

    private void setIsEnabled(boolean isEnabled) {
        radioButton.setEnabled(isEnabled);
        setEnabled(isEnabled);
        setClickable(isEnabled);
        float alpha = isEnabled ? 1.0F : 0.5F;
        title.setAlpha(alpha);
        subtitle.setAlpha(alpha);
    }

    // The tag keeps the package id; the view id is derived from it.
    private void setRadioButtonId(String premiumPackageId) {
        radioButton.setTag(premiumPackageId);
        // The same package id string yields the same view id on every bind. A null id throws here.
        radioButton.setId(Math.abs(premiumPackageId.hashCode()));
    }

    private void setTitle(String title) {
        this.title.setText(title);
    }

    private void setSubtitle(String subtitle) {
        // Null or empty subtitles collapse the view so it takes no space.
        this.subtitle.setVisibility(isValid(subtitle) ? VISIBLE : GONE);
        this.subtitle.setText(subtitle);
    }

    private void setDescription(String description) {
        this.description.setText(description);
    }

    private void setPrice(String price) {
        if (!isValid(price)) {
            priceCurrency.setVisibility(GONE);
            this.price.setVisibility(GONE);
            // Resource 0 removes the background, so a package without a price shows no rectangle
            // even after setPopularBadge set one.
            rectangleLayout.setBackgroundResource(0);
        } else {
            priceCurrency.setVisibility(VISIBLE);
            this.price.setVisibility(VISIBLE);
        }
        this.price.setText(price);
    }

    private void setOldPrice(String oldPrice) {
        if (isValid(oldPrice)) {
            this.discount.setVisibility(VISIBLE);
            this.discount.setText(oldPrice);
            // OR-ing keeps the existing paint flags and adds a strike-through line across the old
            // price.
            discount.setPaintFlags(discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            this.discount.setVisibility(GONE);
        }
    }

    private boolean isValid(String text) {
        return text != null && !text.isEmpty();
    }
}
