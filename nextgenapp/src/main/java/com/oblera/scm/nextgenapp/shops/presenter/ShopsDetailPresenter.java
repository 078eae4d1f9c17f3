/*
 * Loads a shop by id and feeds the result to the detail screen. setShopId must precede initialize,
 * which runs GetShopById. A success reverse-maps the domain shop into a ShopDetailViewModel for
 * updateShopDetail, and a failure calls showErrorDetail. renderShopDetail and renderInsertButton
 * pass values straight through to the view.
 */
package com.oblera.scm.nextgenapp.shops.presenter;

import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.mapper.ShopDetailViewModelToShopMapper;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;
import mx.dorlenor.shops_library.di.Injection;
import mx.dorlenor.shops_library.domain.usecase.GetShopById;

public class ShopsDetailPresenter extends BasePresenter<ShopsDetailPresenter.View> {
  private String shopId;
  private GetShopById getShopById;
  private ShopDetailViewModelToShopMapper shopMapper;

  public ShopsDetailPresenter(GetShopById getShopById, ShopDetailViewModelToShopMapper shopMapper) {
    this.getShopById = getShopById;
    this.shopMapper = shopMapper;
  }

  public void setShopId(String shopId) {
    // Used only when initialize builds the request.
    this.shopId = shopId;
  }

  @Override public void initialize() {
    super.initialize();
    executeUseCase(getShopById, Injection.provideGetShopByIdRequest(shopId),
        new UseCase.Callback<GetShopById.ResponseBody>() {
          @Override public void onResponse(GetShopById.ResponseBody responseBody) {
            // The full detail model goes to updateShopDetail, which is separate from the
            // ShopViewModel that renderShopDetail passes to showShopDetail.
            ShopDetailViewModel shopDetailViewModel = shopMapper.reverseMap(responseBody.getShop());
            getView().updateShopDetail(shopDetailViewModel);
          }

          @Override public void onFailure(Throwable throwable) {
            getView().showErrorDetail();
          }
        });
  }

  public void renderShopDetail(ShopViewModel shopViewModel) {
    getView().showShopDetail(shopViewModel);
  }

  public void renderInsertButton(boolean isMine) {
    // isMine is passed through unchanged; the view decides how the button appears.
    getView().showInsertButton(isMine);
  }

  public interface View extends BasePresenter.View {
    void updateShopDetail(ShopDetailViewModel shopDetailViewModel);

    void showShopDetail(ShopViewModel shopViewModel);

    void showInsertButton(boolean isMine);

    void showErrorDetail();
  }
}
