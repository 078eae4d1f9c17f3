package com.oblera.android.smmx.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * Provides the [ViewModelProvider.Factory] that builds view models from the injected creators.
 */
@Module
class ViewModelFactoryModule {
    /**
     * Unscoped, so each injection site gets its own factory object, but all of them read the same
     * creators map.
     */
    @Provides
    fun provideViewModelFactory(
        creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelProvider.Factory {

        return object : ViewModelProvider.Factory {
            /**
             * Each call builds a fresh instance through the creator's get(), so any caching of
             * view models happens in the ViewModelProvider calling this, not here.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                // Exact match first, otherwise the first registered subclass of the requested type
                val creator = creators[modelClass] ?: creators.entries.let {
                    // The fallback scans entries in map iteration order, so when several
                    // registered classes extend the requested type, whichever comes first wins.
                    it.firstOrNull { (key, _) -> modelClass.isAssignableFrom(key) }
                        ?.value
                } ?: throw IllegalArgumentException("unknown model class $modelClass")

                try {
                    // The cast holds because a key is always the bound class or, in the fallback,
                    // a subtype of modelClass.
                    @Suppress("UNCHECKED_CAST")
                    return creator.get() as T
                } catch (e: Exception) {
                    // The failure is rethrown unchecked because create() declares no checked
                    // exceptions.
                    throw RuntimeException(e)
                }
            }
        }
    }
}
