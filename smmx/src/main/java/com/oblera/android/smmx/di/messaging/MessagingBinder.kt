package com.oblera.android.smmx.di.messaging

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.messaging.MessagingInboxFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The inbox fragment's injector on the messaging side.
 */
@Module
abstract class MessagingBinder {

    @ContributesAndroidInjector
    @LiveFragment
    abstract fun bindMessagingInboxFragment(): MessagingInboxFragment
}
