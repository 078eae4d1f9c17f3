/*
 * Builds the presenter that looks up a shop by account id. It combines the shops library use case
 * for the configured shops API with a view model mapper and the library's use case handler.
 */
package com.oblera.scm.nextgenapp.shops.di;

import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.shops.presenter.ShopByAccountIdPresenter;
import com.oblera.scm.nextgenapp.shops.viewmodel.mapper.ShopPackViewModelToShopPackMapper;

public class Injection {
    public static ShopByAccountIdPresenter providesShopByAccountIdPresenter() {
        ShopByAccountIdPresenter presenter = new ShopByAccountIdPresenter(
                mx.dorlenor.shops_library.di.Injection.provideGetShopIdByAccountIdUseCase(ConfigContainer.getConfig().getShopsApi()),
                new ShopPackViewModelToShopPackMapper());
        presenter.setUseCaseHandlerInvoker(mx.dorlenor.shops_library.di.Injection.provideUseCaseHandler());
        return presenter;
    }
}
