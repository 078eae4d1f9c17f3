/*
 * Loads the shop pack owned by the signed-in account and feeds the view two models built from it.
 * Both initialize and update call loadData. loadData builds a shops repository from the configured
 * shops API and asks it for the account's shop pack. It maps the result to a pack view model, then
 * derives a shop view model from that one. terminate clears the view after the base teardown, and
 * failures and a missing account id both go to the view's onFailure.
 */
package com.oblera.scm.nextgenapp.account.view;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopPackViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopViewModel;
import com.oblera.scm.nextgenapp.utils.Utils;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.view.BasePresenter;
import mx.dorlenor.shops_library.data.repository.ShopsRepository;
import mx.dorlenor.shops_library.di.Injection;
import mx.dorlenor.shops_library.domain.model.ShopPack;

public class PackDetailPresenter extends BasePresenter<PackDetailPresenter.View> {

  public interface View extends BasePresenter.View {

    void loadPackDetailData(ShopPackViewModel shopPackViewModel);

    void loadShopData(ShopViewModel shopViewModel);

    void onFailure(Throwable throwable);
  }

  @Override public void initialize() {
    super.initialize();
    loadData();
  }

  @Override public void terminate() {
    super.terminate();
    setView(null);
  }

  @Override public void update() {
    super.update();
    loadData();
  }

  private void loadData() {
    // A new repository is built on every load from the current config, so a changed shops API
    // setting is picked up on the next initialize or update.
    ShopsRepository shopsRepository =
        Injection.provideShopsRepository(Injection.provideBaseApiConfig(ConfigContainer.getConfig().getShopsApi()));
    String accountId = M.getAccountManager().getAccountId();
    // Without an account id no request is made, and the view gets a failure carrying the message
    // "No account loaded".
    if (accountId != null) {
      shopsRepository.getShopByAccountId(accountId, new RepositoryCallback<ShopPack>() {
        @Override public void onResponse(ShopPack shopPack) {
          // The shop model is derived from the pack view model rather than the raw ShopPack, so
          // both models carry the same mapped values.
          ShopPackViewModel shopPackViewModel = mapShopPackToShopPackViewModel(shopPack);
          ShopViewModel shopViewModel = mapShopPackViewModelToShopViewModel(shopPackViewModel);
          getView().loadPackDetailData(shopPackViewModel);
          getView().loadShopData(shopViewModel);
        }

        @Override public void onFailure(Throwable throwable) {
          getView().onFailure(throwable);
        }
      });
    } else {
      getView().onFailure(new Throwable("No account loaded"));
    }
  }

  private ShopPackViewModel mapShopPackToShopPackViewModel(ShopPack shopPack) {
    // The end date is converted from the pattern dd-MM-yyyy to dd MMMM yyyy; every other field
    // below is copied unchanged.
    String endDate =
        Utils.formatDateFromString("dd-MM-yyyy", "dd MMMM yyyy", shopPack.getEndDate());

    ShopPackViewModel shopPackViewModel = new ShopPackViewModel();
    shopPackViewModel.setId(shopPack.getId());
    shopPackViewModel.setAdsCounter(shopPack.getAdsCounter());
    shopPackViewModel.setAdsRemaining(shopPack.getAdsRemaining());
    shopPackViewModel.setEndDate(endDate);
    shopPackViewModel.setCategory(shopPack.getCategory());
    shopPackViewModel.setThumbsImage(shopPack.getThumbsImage());
    shopPackViewModel.setCoverImage(shopPack.getCoverImage());
    shopPackViewModel.setName(shopPack.getName());
    shopPackViewModel.setPackName(shopPack.getPackName());
    shopPackViewModel.setInsertionFeeType(shopPack.getInsertionFeeType());
    shopPackViewModel.setAdsIncluded(shopPack.getAdsIncluded());
    shopPackViewModel.setBrandName(shopPack.getBrandName());
    shopPackViewModel.setBrandIcon(shopPack.getBrandIcon());
    shopPackViewModel.setBrandLogo(shopPack.getBrandLogo());
    shopPackViewModel.setBrandColor(shopPack.getBrandColor());
    shopPackViewModel.setBrandId(shopPack.getBrandId());

    return shopPackViewModel;
  }

  /**
   * Only the name, cover image, thumbnail, category and id are carried over; the brand fields and
   * ad counters stay on the pack model.
   */
  private ShopViewModel mapShopPackViewModelToShopViewModel(ShopPackViewModel shopPackViewModel) {
    ShopViewModel shopViewModel = new ShopViewModel();
    shopViewModel.setName(shopPackViewModel.getName());
    shopViewModel.setCoverImage(shopPackViewModel.getCoverImage());
    shopViewModel.setThumbsImage(shopPackViewModel.getThumbsImage());
    shopViewModel.setCategory(shopPackViewModel.getCategory());
    shopViewModel.setId(shopPackViewModel.getId());

    return shopViewModel;
  }
}
