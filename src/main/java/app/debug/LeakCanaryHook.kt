package app.debug

import android.app.Application
import pm.h_2

internal object LeakCanaryHook {

    // Falls back to a no-op when LeakCanary is not on the classpath.
    val listener: (Application) -> Unit by lazy {
        try {
            // Looked up by reflection so this still compiles and runs when LeakCanary is absent;
            // the unchecked cast relies on that object being an (Application) -> Unit.
            Class.forName("leakcanary.internal.InternalLeakCanary")
                .getDeclaredField("INSTANCE")[null] as (Application) -> Unit
        } catch (ignored: Throwable) {
            // Any failure, including the class being missing, yields the no-op installer.
            NoOpInstaller
        }
    }

    private object NoOpInstaller : (Application) -> Unit, h_2 {
        override fun invoke(application: Application) {
        }

        override fun a() {
        }
    }

}
