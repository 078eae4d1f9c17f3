/*
 * Loads the account's ads in pages and drives a list view's loading, refresh, empty and paging
 * states. Account id, limit, offset and status are set before initialize, which runs the first
 * load; loadNextPageMyAds reuses the same fields for later pages, and refresh resets the offset
 * and reloads. Both load paths take the total from the response's counter map and advance the
 * shared offset by 15 for each non-empty response, turning load-more off once the offset reaches
 * the total. tagClick sends a tracking event through a separate use case.
 */
package com.oblera.scm.nextgenapp.account.view;

import com.oblera.scm.nextgenapp.account.di.Injection;
import com.oblera.scm.nextgenapp.account.domain.model.MyAds;
import com.oblera.scm.nextgenapp.account.domain.usecases.GetMyAdsUseCase;
import com.oblera.scm.nextgenapp.payments.domain.TagUseCase;
import com.oblera.scm.nextgenapp.tracking.EventType;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;
import mx.dorlenor.core_library.view.BasePresenterLoading;

public class GetMyAdsPresenter extends BasePresenterLoading<GetMyAdsPresenter.View>{

  public static final String UNPAID_STATUS = "unpaid";
  public static final int EMPTY_ADS = 0;
  private GetMyAdsUseCase getMyAdsUseCase;
  private final TagUseCase tagUseCase;
  private String accountId;
  private Integer limit;
  /**
   * Paging cursor shared by all loads: it is read when a request is built and raised by 15 after
   * each non-empty response.
   */
  private Integer offset;
  private String status;


  public GetMyAdsPresenter(GetMyAdsUseCase myAdsUseCase, TagUseCase tagUseCase) {
    this.getMyAdsUseCase = myAdsUseCase;
    this.tagUseCase = tagUseCase;
  }
  public interface View extends BasePresenter.View, BasePresenterLoading.View {
    void updateMyAdsList(MyAds myAds);

    void hideRefresh();

    void onError(String message);

    void showRefresh();

    void hideLastItem();

    void onAdsRetrieved(MyAds myAds);

    void onEmptyAds();

    void enableLoadMoreMyAds();

    void disableLoadMoreMyAds();

    void showItemProgress();

    void showItemError();
  }

  @Override
  public void initialize() {
    super.initialize();
    loadMyAds();
  }

  public void loadMyAds() {
    executeUseCase(getMyAdsUseCase,
        Injection.provideGetMyAdsRequest(accountId, limit, offset, status),
        new UseCase.Callback<GetMyAdsUseCase.ResponseBody>() {
          @Override
          public void onResponse(GetMyAdsUseCase.ResponseBody response) {

            // The total is the counter map's overall count, not the size of this page, so the
            // paging checks compare against all ads.
            Integer adsCount = response.myAds.getCounterMap().getAll();

            if (adsCount > EMPTY_ADS) {
              getView().onAdsRetrieved(response.myAds);
              getView().hideLoading();
              getView().hideRefresh();
              if (adsCount > 15) {
                getView().enableLoadMoreMyAds();
              }
              // The step of 15 does not follow the limit field. Example: a total of 40 from offset
              // 0 gives offset 15 with load-more on; later pages reach 30 and then 45, and since
              // 45 >= 40, load-more is turned off.
              offset = offset + 15;
              if (offset >= adsCount) {
                getView().disableLoadMoreMyAds();
              }
            } else {
              getView().hideLoading();
              getView().hideRefresh();
              getView().onEmptyAds();
              getView().hideLastItem();
            }
          }

          @Override
          public void onFailure(Throwable th) {
            // The view is checked for null before use, and the offset is left unchanged, so a
            // retry asks for the same page.
            if (getView() != null) {
              getView().hideLoading();
              getView().hideRefresh();
              getView().showItemError();
              getView().onError(th.getMessage());
            }
          }
        });
  }

  /**
   * Unlike loadMyAds, this appends results through updateMyAdsList, and its failures leave the
   * loading and refresh indicators untouched; the footer progress is shown before the request.
   */
  public void loadNextPageMyAds() {
    getView().showItemProgress();
    executeUseCase(getMyAdsUseCase,
        Injection.provideGetMyAdsRequest(accountId, limit, offset, status),
        new UseCase.Callback<GetMyAdsUseCase.ResponseBody>() {
          @Override
          public void onResponse(GetMyAdsUseCase.ResponseBody response) {

            Integer adsCount = response.myAds.getCounterMap().getAll();
            if(adsCount >EMPTY_ADS) {
              getView().updateMyAdsList(response.myAds);
              getView().hideLoading();
              getView().hideRefresh();
              if (adsCount >15) {
                getView().enableLoadMoreMyAds();
              }
              offset = offset + 15;
              if (offset >= adsCount) {
                getView().disableLoadMoreMyAds();
                getView().hideLoading();
              } }
            else {
              getView().onEmptyAds();
              getView().hideLastItem();
            }
          }

          @Override
          public void onFailure(Throwable th) {
            if (getView() != null) {
              getView().showItemError();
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

  public void refresh() {
    // Offset returns to 0 so the reload fetches the first page and the paging arithmetic starts
    // over.
    this.offset = 0;
    getView().showRefresh();
    loadMyAds();
  }

  public void tagClick(EventType eventType) {
    TagUseCase.RequestBody requestBody = new TagUseCase.RequestBody();
    requestBody.eventType = eventType;
    // No callback is passed, so the result of the tracking call never reaches the view.
    executeUseCase(tagUseCase, requestBody, null);
  }
}
