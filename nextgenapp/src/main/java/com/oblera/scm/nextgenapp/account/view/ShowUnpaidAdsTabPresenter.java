/*
 * Decides whether a tab is shown or hidden by running the my-ads use case and looking only at the
 * total count. Callers set the account id, limit, offset and status, then initialize calls
 * requestUnpaidAdsCounter, which can also be called again later to re-check. A positive total
 * calls showUnpaidAds, and zero or less calls hideUnpaidTab.
 */
package com.oblera.scm.nextgenapp.account.view;

import com.oblera.scm.nextgenapp.account.di.Injection;
import com.oblera.scm.nextgenapp.account.domain.usecases.GetMyAdsUseCase;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class ShowUnpaidAdsTabPresenter extends BasePresenter<ShowUnpaidAdsTabPresenter.View> {

  public static final int EMPTY_ADS = 0;

  public interface View extends BasePresenter.View {
    void onError(String message);

    void showUnpaidAds();

    void hideUnpaidTab();
  }

  private GetMyAdsUseCase getMyAdsUseCase;
  private String accountId;
  private Integer limit;
  /**
   * All four request fields are passed through as set; the offset is never advanced here, so
   * repeated checks send the same request.
   */
  private Integer offset;
  private String status;

  public ShowUnpaidAdsTabPresenter(GetMyAdsUseCase myAdsUseCase) {
    this.getMyAdsUseCase = myAdsUseCase;
  }

  @Override public void initialize() {
    super.initialize();
    requestUnpaidAdsCounter();
  }

  public void requestUnpaidAdsCounter() {
    executeUseCase(getMyAdsUseCase, Injection.provideGetMyAdsRequest(accountId, limit, offset, status),
        new UseCase.Callback<GetMyAdsUseCase.ResponseBody>() {
          @Override public void onResponse(GetMyAdsUseCase.ResponseBody response) {
            // Only the counter total is used; the returned ads themselves are ignored.
            Integer adsCount = response.myAds.getCounterMap().getAll();
            if (adsCount > EMPTY_ADS) {
              getView().showUnpaidAds();
            } else {
              getView().hideUnpaidTab();
            }
          }

          @Override public void onFailure(Throwable th) {
            // A failure neither shows nor hides the tab. It only reports the message, and only
            // when a view is attached.
            if (getView() != null) {
              getView().onError(th.getMessage());
            }
          }
        });
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
