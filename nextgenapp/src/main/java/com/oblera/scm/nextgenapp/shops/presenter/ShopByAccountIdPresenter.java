/*
 * Looks up a shop pack by account id and hands it to the view. setAccountId must be called before
 * initialize, which runs the GetShopIdByAccountId use case through executeUseCase. A response is
 * reverse-mapped from the domain shop pack into a ShopPackViewModel for showShopPack, and a
 * failure goes to showShopPackError.
 */
package com.oblera.scm.nextgenapp.shops.presenter;

import com.oblera.scm.nextgenapp.shops.viewmodel.ShopPackViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.mapper.ShopPackViewModelToShopPackMapper;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;
import mx.dorlenor.shops_library.di.Injection;
import mx.dorlenor.shops_library.domain.usecase.GetShopIdByAccountId;

public class ShopByAccountIdPresenter extends BasePresenter<ShopByAccountIdPresenter.View> {

  private ShopPackViewModelToShopPackMapper mapper;
  private GetShopIdByAccountId getShopIdByAccountId;
  private String accountId;

  public ShopByAccountIdPresenter(GetShopIdByAccountId getShopIdByAccountId,
      ShopPackViewModelToShopPackMapper mapper) {
    this.getShopIdByAccountId = getShopIdByAccountId;
    this.mapper = mapper;
  }

  /**
   * Read only when initialize builds the request, so a later change takes effect only if
   * initialize runs again.
   */
  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  @Override public void initialize() {
    super.initialize();
    executeUseCase(getShopIdByAccountId, Injection.provideGetShopIdByAccountIdRequest(accountId),
        new UseCase.Callback<GetShopIdByAccountId.ResponseBody>() {
          @Override public void onResponse(GetShopIdByAccountId.ResponseBody responseBody) {
            // reverseMap turns the domain shop pack from the response into the view model the
            // screen shows.
            ShopPackViewModel shopPackViewModel = mapper.reverseMap(responseBody.getShopPack());
            getView().showShopPack(shopPackViewModel);
          }

          @Override public void onFailure(Throwable throwable) {
            getView().showShopPackError(throwable);
          }
        });
  }

  /**
   * The hosting screen implements this to receive the success or failure outcome of initialize.
   */
  public interface View extends BasePresenter.View {
    void showShopPack(ShopPackViewModel shopPackViewModel);

    void showShopPackError(Throwable throwable);
  }
}
