/*
 * Builds the account feature's object graph for Dagger. A Room database yields the DAO and the
 * local data source, and a Retrofit-created service yields the remote data source. Both meet in
 * AccountRepository, which each repository-based use case receives together with a Scheduler.
 * Context, Retrofit, Scheduler and SharedPreferences arrive as parameters, so the component
 * installing this module must bind them elsewhere or Dagger fails at compile time. No provider is
 * scoped, so Dagger runs a provider again for every request of its type.
 */
package com.oblera.android.smmx.di.user.account

import android.content.Context
import android.content.SharedPreferences

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.user.account.data.datasource.remote.AccountRemoteDataSource
import com.oblera.android.user.account.data.datasource.remote.AccountRetrofitService
import com.oblera.android.user.account.data.datasource.room.AccountDao
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import com.oblera.android.user.account.data.datasource.room.AccountRoomDatabase
import com.oblera.android.user.account.data.repository.AccountRepository
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase
import com.oblera.android.user.account.domain.GetStatisticsUseCase
import com.oblera.android.user.account.domain.ReSendEmailVerificationUseCase
import com.oblera.android.user.account.domain.UpdateAccountUseCase

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class AccountModule {

    @Provides
    fun provideAccountDatabase(context: Context): AccountRoomDatabase = AccountRoomDatabase.build(context)

    /**
     * The DAO is read from the database instance Dagger passes in here, and the Room data source
     * wraps that DAO, so local account storage goes through this database.
     */
    @Provides
    fun provideAccountDao(accountRoomDatabase: AccountRoomDatabase): AccountDao = accountRoomDatabase.accountDao()

    @Provides
    fun provideAccountRoomDataSource(accountDao: AccountDao) = AccountRoomDataSource(accountDao)


    /**
     * Dagger resolves dependencies by type, so declaring this provider before the remote data
     * source's provider has no effect on the order objects are built.
     */
    @Provides
    fun provideAccountRepository(
        accountRemoteDataSource: AccountRemoteDataSource,
        accountRoomDataSource: AccountRoomDataSource
    ): AccountRepository =
        AccountRepository(accountRemoteDataSource, accountRoomDataSource)

    @Provides
    fun provideAccountRemoteDataSource(accountRetrofitService: AccountRetrofitService): AccountRemoteDataSource =
        AccountRemoteDataSource(accountRetrofitService)

    @Provides
    fun provideAccountRetrofitService(retrofit: Retrofit): AccountRetrofitService =
        retrofit.create(AccountRetrofitService::class.java)

    @Provides
    fun provideGetAccountUseCase(
        accountRepository: AccountRepository,
        scheduler: Scheduler
    ): GetAccountUseCase = GetAccountUseCase(accountRepository, scheduler)

    @Provides
    fun provideUpdateAccountUseCase(
        accountRepository: AccountRepository,
        scheduler: Scheduler
    ): UpdateAccountUseCase = UpdateAccountUseCase(accountRepository, scheduler)

    @Provides
    fun provideReSendEmailVerificationUseCase(
        accountRepository: AccountRepository,
        scheduler: Scheduler
    ): ReSendEmailVerificationUseCase = ReSendEmailVerificationUseCase(accountRepository, scheduler)

    @Provides
    fun provideGetStatisticsUseCase(
        accountRepository: AccountRepository,
        scheduler: Scheduler
    ): GetStatisticsUseCase = GetStatisticsUseCase(accountRepository, scheduler)

    /**
     * Unlike the other use cases, this one reads SharedPreferences directly and gets neither the
     * repository nor a Scheduler.
     */
    @Provides
    fun provideGetPreferenceValueUseCase(sharedPreferences: SharedPreferences): GetPreferenceValueUseCase =
        GetPreferenceValueUseCase(sharedPreferences)
}
