/*
 * Decides what the thank-you page shows after a professional ad is published, and reacts to its
 * buttons. renderThankYouPage picks one of three view messages from the professional type string.
 * getUserPointsBalance asks the points-balance use case for the user's balance and then chooses
 * between the balance view and the empty-balance view. The click methods only forward to view
 * navigation. A view must be attached before any of these run, because every result goes through
 * getView().
 */
package com.oblera.scm.nextgenapp.insertionfee.presentation;

import com.oblera.scm.nextgenapp.insertionfee.domain.model.AdInsertType;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopPackViewModel;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.usecase.points.GetPointsBalance;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class AutomartThankyouPresenter extends BasePresenter<AutomartThankyouPresenter.View> {

    /**
     * A balance at or below this value counts as empty.
     */
    static final int EMPTY_DEFAULT_VALUE = 0;

    public interface View extends BasePresenter.View {

        void showProfessionalUnlimited(String packageName);

        void showProfessionalWithSlots(Integer adsRemaining, String brandName);

        void showProfessionalWithOutSlots(String packageName);

        void showBalance(int balance);

        void showBalanceEmpty();

        void openMyAds();

        void openLinkToBuyCoins();


    }

    private final GetPointsBalance getPointsBalance;

    public AutomartThankyouPresenter(GetPointsBalance getPointsBalance) {
        this.getPointsBalance = getPointsBalance;
    }

    /**
     * The pack's ads-remaining text must parse as an int, or parseInt throws before any view call;
     * it is parsed even when the type is not WITH_SLOTS. professionalType must be non-null. It is
     * compared with the enum constant names, so "UNLIMITED" selects the first branch. A string
     * that matches none of the three leaves the view untouched.
     */
    public void renderThankYouPage(ShopPackViewModel shopPackViewModel, String professionalType) {
        Integer adsRemaining = Integer.parseInt(shopPackViewModel.getAdsRemaining());
        String packageName = shopPackViewModel.getPackName();

        if (professionalType.equals(AdInsertType.UNLIMITED.name())) {
            getView().showProfessionalUnlimited(shopPackViewModel.getPackName());
        } else if (professionalType.equals(AdInsertType.WITH_SLOTS.name())) {
            getView().showProfessionalWithSlots(adsRemaining, shopPackViewModel.getBrandName());
        } else if (professionalType.equals(AdInsertType.WITHOUT_SLOTS.name())) {
            getView().showProfessionalWithOutSlots(packageName);
        }
    }

    /**
     * Runs the use case through the shared handler with a default request. On failure it only
     * prints the stack trace and does not update the view, so the coins area keeps whatever it
     * already showed.
     */
    public void getUserPointsBalance() {
        Injection.provideUseCaseHandler().execute(getPointsBalance, new UseCase.DefaultRequestBody(),
                new UseCase.Callback<GetPointsBalance.ResponseBody>() {
                    @Override
                    public void onResponse(GetPointsBalance.ResponseBody responseBody) {
                        if (isEmptyBalance(responseBody.getPointsBalance())) {
                            getView().showBalanceEmpty();
                        } else {
                            getView().showBalance(responseBody.getPointsBalance());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    public void onButtonBuyClicked() {
        getView().openLinkToBuyCoins();
    }

    public void onButtonMyAdsClicked() {
        getView().openMyAds();
    }

    /**
     * Null, 0 and negative values count as empty. For example, 0 leads to showBalanceEmpty, while
     * 5 is passed to showBalance.
     */
    private boolean isEmptyBalance(Integer pointsBalance) {
        return pointsBalance == null || pointsBalance <= EMPTY_DEFAULT_VALUE;
    }

}
