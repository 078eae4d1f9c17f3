/*
 * Shows the page confirming that a professional ad was published, with a package message, an
 * image, and a coins area whose button depends on the user's points balance. The fragment reads
 * the package and type from its arguments. Once its views are bound in onViewCreated, it creates
 * AutomartThankyouPresenter, which calls back into the show methods. The balance callback wires
 * the single button either to opening My Ads or to a coin purchase link, and each click posts a
 * tracking event on the message bus. hasSlots links the without-slots render to the event type
 * chosen on click.
 */
package com.oblera.scm.nextgenapp.insertionfee.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.MyAdsActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.premium.config.CoinsApiConfig;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopPackViewModel;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.core_library.data.client.BaseApiConfig;

public class ProfessionalThankYouPageFragment extends StatefulFragment
        implements AutomartThankyouPresenter.View {

    /**
     * Argument keys for the package parcelable and the type name; the type key is also used when
     * saving state.
     */
    public static final String PROFESSIONAL_PACKAGE = "professional_package";
    public static final String PROFESSIONAL_TYPE = "professional_type";

    private static final String PAID_AD_TAG = "automart";

    @BindView(R.id.professional_thankyou_page_info)
    TextView textProfessionalThankYou;

    @BindView(R.id.professional_products_points_button)
    Button buttonProfessionalBuy;

    @BindView(R.id.automart_point_message_view)
    TextView textProfessionalCoinsMessage;

    @BindView(R.id.automart_points_info_view)
    TextView textProfessionalCoins;

    @BindView(R.id.professional_image)
    ImageView professionalImage;

    private AutomartThankyouPresenter presenter;
    private Unbinder unbinder;
    /**
     * Starts true and is set false only by showProfessionalWithOutSlots; it is read when the
     * balance button is clicked.
     */
    private boolean hasSlots = true;
    /**
     * Saved and restored with the fragment state, but the presenter reads the type from the
     * arguments, not from this field.
     */
    private String automartType;

    public static ProfessionalThankYouPageFragment newInstance(Bundle extras) {
        ProfessionalThankYouPageFragment fragment = new ProfessionalThankYouPageFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.automart_published_ad);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_automart_thankyou_page, container, false);
    }

    /**
     * Chooses the image from the start of the package category: a category beginning with "2" gets
     * one drawable, and any other category gets the other. With no package argument, the layout's
     * image stays. getCategory() must be non-null whenever a package exists.
     */
    private void showProfessionaImage() {
        if (getProfessionalPackage() != null) {
            if (getProfessionalPackage().getCategory().startsWith("2")) {
                professionalImage.setImageResource(R.drawable.ly_automart);
            } else {
                professionalImage.setImageResource(R.drawable.ly_probroker);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding must happen before the presenter starts, because the presenter immediately calls
        // show methods that write into the bound views.
        unbinder = ButterKnife.bind(this, view);
        initializePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts the page event with the paid-ad tag on every resume, so returning to this page
        // sends it again.
        setThankyouPageTag(PAID_AD_TAG);
    }

    @Override
    public void onSaveState(Bundle outState) {
        outState.putString(PROFESSIONAL_TYPE, automartType);
    }

    @Override
    public void onLoadState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            automartType = savedInstanceState.getString(PROFESSIONAL_TYPE);
        }
    }

    @Override
    public String getFragmentTag() {
        return ProfessionalThankYouPageFragment.class.getCanonicalName();
    }

    @Override
    public void onDestroy() {
        // Clears the bound view fields. unbinder is set only in onViewCreated, so this relies on
        // the view having been created.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showProfessionalUnlimited(String packageName) {
        textProfessionalThankYou.setText(String.format(getString(R.string.automart_thankyou_page_unlimited_package), packageName));
        showProfessionaImage();
    }

    @Override
    public void showProfessionalWithSlots(Integer adsRemaining, String brandName) {
        // Only the brand name fills the message; adsRemaining is not used here.
        textProfessionalThankYou.setText(String.format(getString(R.string.automart_thankyou_page_info_fix), brandName));
        showProfessionaImage();
    }

    @Override
    public void showProfessionalWithOutSlots(String packageName) {
        // Formats the message with a fixed 0 as its first argument plus the package name, and
        // colours it. It also records that the package has no slots, which the balance button's
        // click reads later.
        textProfessionalThankYou.setText(String.format(getString(R.string.automart_thankyou_page_info), 0, packageName));
        textProfessionalThankYou.setTextColor(ContextCompat.getColor(getActivity(), R.color.orange_red));
        hasSlots = false;
        showProfessionaImage();
    }

    @Override
    public void showBalance(int balance) {
        buttonProfessionalBuy.setText(getString(R.string.automart_buy_products_button));
        textProfessionalCoinsMessage.setText(getString(R.string.automart_points_package_message));
        textProfessionalCoins.setText(String.format(getString(R.string.automart_point_info_text), balance));
        // A click opens My Ads and then posts AUTOMART_PAID_AD_PRODUCT if the package had slots,
        // or PAID_AD_PRODUCT after a without-slots render.
        buttonProfessionalBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onButtonMyAdsClicked();
                if (hasSlots) {
                    setPaidAdTag(EventType.AUTOMART_PAID_AD_PRODUCT);
                } else {
                    setPaidAdTag(EventType.PAID_AD_PRODUCT);
                }
            }
        });
    }

    @Override
    public void showBalanceEmpty() {
        textProfessionalCoinsMessage.setText(getString(R.string.automart_coins_package_message));
        buttonProfessionalBuy.setText(getString(R.string.automart_buy_coins_button));
        // Sets a listener that opens the coin purchase link and posts PAID_AD_COINS. The presenter
        // calls only one of the two balance methods per request, and that method sets the button's
        // listener.
        buttonProfessionalBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onButtonBuyClicked();
                setPaidAdTag(EventType.PAID_AD_COINS);
            }
        });
    }

    @Override
    public void openMyAds() {
        Intent intent = new Intent(getActivity(), MyAdsActivity.class);
        // Brings an existing My Ads screen forward instead of stacking a new one, then finishes
        // the host activity so Back does not return to this page.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void openLinkToBuyCoins() {
        Intent intent = IntentsCreator.createGoToUrlIntent(getActivity(), getString(R.string.automart_thankyou_page_purchase_coins));
        startActivity(intent);
    }

    /**
     * Order matters: the view is attached before renderThankYouPage and getUserPointsBalance,
     * since both reach it through getView().
     */
    private void initializePresenter() {
        presenter = new AutomartThankyouPresenter(Injection.provideGetPointsBalanceUseCase(getCoinsApiConfig()));
        presenter.setView(this);
        presenter.renderThankYouPage(getProfessionalPackage(), getProfessionalType());
        presenter.getUserPointsBalance();
    }

    private BaseApiConfig getCoinsApiConfig() {
        return CoinsApiConfig.getInstance(getActivity()).getApiConfig();
    }

    private ShopPackViewModel getProfessionalPackage() {
        Bundle bundle = getArguments();
        // Returns null when no arguments were set. renderThankYouPage dereferences this package,
        // so the fragment must be created with a package argument, as newInstance allows.
        return bundle != null ? (ShopPackViewModel) bundle.getParcelable(PROFESSIONAL_PACKAGE) : null;
    }

    private String getProfessionalType() {
        Bundle bundle = getArguments();
        return bundle != null ? bundle.getString(PROFESSIONAL_TYPE) : null;
    }

    private void setThankyouPageTag(String paidAd) {
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PAGE_INSERT_AD_SUBMIT).setPaidAd(paidAd)
                .build());
    }

    private void setPaidAdTag(EventType eventType) {
        M.getMessageBus().post(new EventBuilder().setEventType(eventType).build());
    }
}
