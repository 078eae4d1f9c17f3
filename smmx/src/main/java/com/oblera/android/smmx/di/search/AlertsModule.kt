/*
 * Builds the alert use cases and the form-builder region lookups. Alerts use two sources that
 * AlertsRepository joins. One is AlertsRetrofitService wrapped in AlertsRemoteDataSource, and the
 * other is an AlertsDao from SearchRoomDatabase wrapped in AlertsRoomDataSource. The get, create
 * and delete use cases each take that repository plus a Scheduler. The form-builder chain runs
 * from FormBuilderRetrofitService through its remote data source and repository to the
 * municipality and area use cases. It has no Room source in between. Retrofit, TokenAuthorization,
 * SearchRoomDatabase and FormBuilderRetrofitService all arrive as parameters.
 */
package com.oblera.android.smmx.di.search

import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService
import com.oblera.android.formbuilder.regions.data.FormBuilderRegionsRepository
import com.oblera.android.formbuilder.regions.data.datasource.FormBuilderRegionsRemoteDataSource
import com.oblera.android.formbuilder.regions.domain.GetAreasByRegionAndMunicipalityUseCase
import com.oblera.android.formbuilder.regions.domain.GetMunicipalitiesByRegionUseCase
import com.oblera.android.search.search.alerts.data.AlertsRepository
import com.oblera.android.search.search.alerts.data.datasource.remote.AlertsRemoteDataSource
import com.oblera.android.search.search.alerts.data.datasource.remote.AlertsRetrofitService
import com.oblera.android.search.search.alerts.data.datasource.room.AlertsDao
import com.oblera.android.search.search.alerts.data.datasource.room.AlertsRoomDataSource
import com.oblera.android.search.search.alerts.domain.CreateAlertUseCase
import com.oblera.android.search.search.alerts.domain.DeleteAlertUseCase
import com.oblera.android.search.search.alerts.domain.GetAlertsUseCase
import com.oblera.android.search.search.data.SearchRoomDatabase
import retrofit2.Retrofit

class AlertsModule {

    fun provideAlertsRetrofitService(
        retrofit: Retrofit,
    ): AlertsRetrofitService = retrofit.create(AlertsRetrofitService::class.java)

    /**
     * The TokenAuthorization argument fills the parameter named base64Provider, so any replacement
     * passed here must still fit that parameter's type.
     */
    fun providesAlertsRemoteDataSource(
        alertsRetrofitService: AlertsRetrofitService,
        tokenAuthorization: TokenAuthorization
    ): AlertsRemoteDataSource = AlertsRemoteDataSource(
        alertsRetrofitService = alertsRetrofitService,
        base64Provider = tokenAuthorization
    )

    fun provideAlertsRepository(
        alertsRemoteDataSource: AlertsRemoteDataSource,
        alertsRoomDataSource: AlertsRoomDataSource
    ): AlertsRepository = AlertsRepository(
        alertsRemoteDataSource = alertsRemoteDataSource,
        alertsRoomDataSource = alertsRoomDataSource
    )

    fun provideGetAlertsUseCase(
        alertsRepository: AlertsRepository,
        scheduler: Scheduler
    ): GetAlertsUseCase = GetAlertsUseCase(
        alertsRepository = alertsRepository,
        scheduler = scheduler
    )

    fun provideCreateAlertUseCase(
        alertsRepository: AlertsRepository,
        scheduler: Scheduler
    ): CreateAlertUseCase = CreateAlertUseCase(
        alertsRepository = alertsRepository,
        scheduler = scheduler
    )

    fun provideDeleteAlertUseCase(
        alertsRepository: AlertsRepository,
        scheduler: Scheduler
    ): DeleteAlertUseCase = DeleteAlertUseCase(
        alertsRepository = alertsRepository,
        scheduler = scheduler
    )

    /**
     * AlertsDao is taken from SearchRoomDatabase, the same database type SearchModule builds and
     * reads its filter DAOs from, so alerts and filters share one database definition.
     */
    fun provideAlertsDao(searchRoomDatabase: SearchRoomDatabase): AlertsDao = searchRoomDatabase.alertsDao()

    fun provideAlertsRoomDataSource(
        alertsDao: AlertsDao
    ): AlertsRoomDataSource = AlertsRoomDataSource(alertsDao)

    /**
     * Both region lookups go through FormBuilderRegionsRepository, whose only source here is the
     * remote one, so unlike alerts nothing in this chain is backed by Room.
     */
    fun provideGetMunicipalitiesByRegionUseCase(
        formBuilderRegionsRepository: FormBuilderRegionsRepository,
        scheduler: Scheduler
    ): GetMunicipalitiesByRegionUseCase = GetMunicipalitiesByRegionUseCase(
        formBuilderRegionsRepository = formBuilderRegionsRepository,
        scheduler = scheduler
    )

    fun provideGetAreasByRegionAndMunicipalityUseCase(
        formBuilderRegionsRepository: FormBuilderRegionsRepository,
        scheduler: Scheduler
    ): GetAreasByRegionAndMunicipalityUseCase = GetAreasByRegionAndMunicipalityUseCase(
        formBuilderRegionsRepository = formBuilderRegionsRepository,
        scheduler = scheduler
    )

    fun provideFormBuilderRegionsRepository(
        formBuilderRegionsRemoteDataSource: FormBuilderRegionsRemoteDataSource
    ): FormBuilderRegionsRepository = FormBuilderRegionsRepository(
        formBuilderRegionsRemoteDataSource = formBuilderRegionsRemoteDataSource
    )

    /**
     * FormBuilderRetrofitService is not built in this class, so the caller must supply it
     * alongside Retrofit.
     */
    fun provideFormBuilderRegionsRemoteDataSource(
        formBuilderRetrofitService: FormBuilderRetrofitService
    ): FormBuilderRegionsRemoteDataSource = FormBuilderRegionsRemoteDataSource(
        formBuilderRetrofitService = formBuilderRetrofitService
    )
}
