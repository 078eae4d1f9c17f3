/*
 * The constructor runs initialize once, which wires every provider and members injector into
 * fields. Each inject method then only delegates to the matching injector. Providers are assigned
 * in dependency order: context, then the OkHttp client, then Retrofit with Gson, then the two
 * services built from Retrofit. Each later create call receives the earlier fields. Builder
 * requires an AppModule and creates a RemoteModule when none is set.
 */
package com.oblera.scm.nextgenapp.di;

import android.content.Context;

import com.google.gson.Gson;
import com.oblera.scm.nextgenapp.backend.managers.TrafficManager;
import com.oblera.scm.nextgenapp.bricks.data.BricksUnitsDataSource_Factory;
import com.oblera.scm.nextgenapp.bricks.data.BricksUnitsRepository_Factory;
import com.oblera.scm.nextgenapp.bricks.data.mapper.BricksUnitsMapper_Factory;
import com.oblera.scm.nextgenapp.bricks.data.remote.BricksUnitsService;
import com.oblera.scm.nextgenapp.bricks.domain.usecase.GetBricksUnitsUseCase_Factory;
import com.oblera.scm.nextgenapp.bricks.ui.BricksUnitsBottomSheetFragment;
import com.oblera.scm.nextgenapp.bricks.ui.BricksUnitsBottomSheetFragment_MembersInjector;
import com.oblera.scm.nextgenapp.bricks.ui.BricksUnitsBottomSheetPresenter_Factory;
import com.oblera.scm.nextgenapp.bricks.ui.BricksUnitsGroupPresenter_Factory;
import com.oblera.scm.nextgenapp.bricks.ui.detail.BricksUnitsDetailFragment;
import com.oblera.scm.nextgenapp.bricks.ui.detail.BricksUnitsDetailFragment_MembersInjector;
import com.oblera.scm.nextgenapp.bricks.ui.detail.BricksUnitsDetailPresenter_Factory;
import com.oblera.scm.nextgenapp.bricks.ui.mapper.BricksUnitsGroupMapper_Factory;
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksComposeHolder;
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksComposeHolder_Factory;
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksDetailHolder;
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksDetailHolder_Factory;
import com.oblera.scm.nextgenapp.similarads.data.SimilarAdsDataSource_Factory;
import com.oblera.scm.nextgenapp.similarads.data.SimilarAdsRepository_Factory;
import com.oblera.scm.nextgenapp.similarads.data.mapper.SimilarAdsMapper_Factory;
import com.oblera.scm.nextgenapp.similarads.data.remote.SimilarAdsService;
import com.oblera.scm.nextgenapp.similarads.domain.usecase.GetSimilarAdsUseCase_Factory;
import com.oblera.scm.nextgenapp.similarads.ui.SimilarAdsPresenter_Factory;
import com.oblera.scm.nextgenapp.ui.fragments.AdDetailFragment;
import com.oblera.scm.nextgenapp.ui.fragments.AdDetailFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app's Dagger component (AppModule and RemoteModule, singleton scope): @Singleton providers
 * and the two @Singleton holders are cached in DoubleCheck providers for the component's life,
 * everything else is made anew on each injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * All fields are assigned once in initialize and never replaced.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Not cached, so each BricksUnitsDetailPresenter built gets the result of a new
   * provideTrafficManager call.
   */
  private Provider<TrafficManager> provideTrafficManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<BricksUnitsService> provideBricksUnitsServiceProvider;

  private Provider<SimilarAdsService> provideSimilarAdsServiceProvider;

  /**
   * The two cached holders are shared state across screens. The bottom sheet presenter gets both,
   * the detail presenter gets the detail holder, and AdDetailFragment gets the compose holder, all
   * the same instances.
   */
  private Provider<BricksComposeHolder> bricksComposeHolderProvider;

  private Provider<BricksDetailHolder> bricksDetailHolderProvider;

  private MembersInjector<BricksUnitsBottomSheetFragment> bricksUnitsBottomSheetFragmentMembersInjector;

  private MembersInjector<BricksUnitsDetailFragment> bricksUnitsDetailFragmentMembersInjector;

  private MembersInjector<AdDetailFragment> adDetailFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked the modules.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideTrafficManagerProvider =
        AppModule_ProvideTrafficManagerFactory.create(builder.appModule);
    this.provideGsonProvider =
        DoubleCheck.provider(RemoteModule_ProvideGsonFactory.create(builder.remoteModule));
    // The client needs the context provider, so that field must already be set; moving this above
    // it would pass a null provider.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideOkHttpClientFactory.create(
                builder.remoteModule, provideContextProvider));
    // Retrofit takes both cached Gson and the client, so one Retrofit serves both services.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideRetrofitFactory.create(
                builder.remoteModule, provideGsonProvider, provideOkHttpClientProvider));
    // Both services are created from the same cached Retrofit, and each is cached in turn.
    this.provideBricksUnitsServiceProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideBricksUnitsServiceFactory.create(
                builder.remoteModule, provideRetrofitProvider));
    this.provideSimilarAdsServiceProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideSimilarAdsServiceFactory.create(
                builder.remoteModule, provideRetrofitProvider));
    this.bricksComposeHolderProvider = DoubleCheck.provider(BricksComposeHolder_Factory.create());
    this.bricksDetailHolderProvider = DoubleCheck.provider(BricksDetailHolder_Factory.create());
    // The presenter factory is not cached, so each injected bottom sheet gets a new presenter over
    // the shared holders.
    this.bricksUnitsBottomSheetFragmentMembersInjector =
        BricksUnitsBottomSheetFragment_MembersInjector.create(
            BricksUnitsBottomSheetPresenter_Factory.create(
                bricksDetailHolderProvider, bricksComposeHolderProvider));
    // Each detail fragment gets a new presenter built with the uncached TrafficManager provider
    // and the shared detail holder.
    this.bricksUnitsDetailFragmentMembersInjector =
        BricksUnitsDetailFragment_MembersInjector.create(
            BricksUnitsDetailPresenter_Factory.create(
                provideTrafficManagerProvider, bricksDetailHolderProvider));
    // Each injection of AdDetailFragment builds two new chains: presenter, use case, repository
    // and data source, each pair ending at its cached service with a new mapper. The fragment also
    // receives the shared compose holder between them.
    this.adDetailFragmentMembersInjector =
        AdDetailFragment_MembersInjector.create(
            BricksUnitsGroupPresenter_Factory.create(
                GetBricksUnitsUseCase_Factory.create(
                    BricksUnitsRepository_Factory.create(
                        BricksUnitsDataSource_Factory.create(
                            provideBricksUnitsServiceProvider, BricksUnitsMapper_Factory.create()))),
                BricksUnitsGroupMapper_Factory.create()),
            bricksComposeHolderProvider,
            SimilarAdsPresenter_Factory.create(
                GetSimilarAdsUseCase_Factory.create(
                    SimilarAdsRepository_Factory.create(
                        SimilarAdsDataSource_Factory.create(
                            provideSimilarAdsServiceProvider, SimilarAdsMapper_Factory.create())))));
  }

  @Override
  public void inject(BricksUnitsBottomSheetFragment fragment) {
    // Fills the fragment's injected members from the providers wired in initialize.
    bricksUnitsBottomSheetFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BricksUnitsDetailFragment fragment) {
    bricksUnitsDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AdDetailFragment fragment) {
    adDetailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppModule appModule;

    private RemoteModule remoteModule;

    private Builder() {}

    public AppComponent build() {
      // A missing AppModule fails at build time with its class name in the message.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (remoteModule == null) {
        // RemoteModule is optional: the no-argument module is used when none was supplied.
        this.remoteModule = new RemoteModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails here, when it is set, not later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder remoteModule(RemoteModule remoteModule) {
      this.remoteModule = Preconditions.checkNotNull(remoteModule);
      return this;
    }
  }
}
