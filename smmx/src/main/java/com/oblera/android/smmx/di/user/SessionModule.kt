/*
 * Provides SessionRepository over AccountRoomDataSource, plus the get-session and close-session
 * use cases, each built from that repository and the Scheduler. AccountRoomDataSource is taken
 * from elsewhere in the graph. GetSessionUseCase is also what TrustModule feeds into
 * TrustProfilePresenceConfig.
 */
package com.oblera.android.smmx.di.user

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import com.oblera.android.user.account.data.repository.SessionRepository
import com.oblera.android.user.account.domain.CloseSessionUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase

import dagger.Module
import dagger.Provides

@Module
class SessionModule {

    @Provides
    fun provideSessionRepository(accountRoomDataSource: AccountRoomDataSource): SessionRepository {
        return SessionRepository(accountRoomDataSource)
    }

    /**
     * Each use case resolves its own SessionRepository, because provideSessionRepository is
     * unscoped; any shared state lies in the injected AccountRoomDataSource.
     */
    @Provides
    fun provideGetSessionUseCase(sessionRepository: SessionRepository, scheduler: Scheduler): GetSessionUseCase {
        return GetSessionUseCase(sessionRepository, scheduler)
    }

    @Provides
    fun provideCloseSessionUseCase(sessionRepository: SessionRepository, scheduler: Scheduler): CloseSessionUseCase {
        return CloseSessionUseCase(sessionRepository, scheduler)
    }

}
