/*
 * Gives the application its singleton dependency component and performs one-time injection of the
 * application itself. componentManager lazily creates that component, generatedComponent() exposes
 * it, and onCreate triggers hiltInternalInject before the base class starts.
 */
package com.telvevel.starter;

import androidx.annotation.CallSuper;

import com.telvevel.starter.baseapplcaiton.MasterBaseApplication;

public abstract class Hilt_BraritroMasterApplication extends MasterBaseApplication implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * The supplier builds a new AppSingletonComponent; ApplicationComponentManager invokes it once
     * and caches the result, so generatedComponent() returns the same instance from then on.
     */
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new AppSingletonComponent();
        }
    });

    /**
     * Set to true before injecting, so a second call to hiltInternalInject, even one made during
     * injection, does nothing.
     */
    private boolean injected = false;

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return applicationComponentManager();
    }

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager applicationComponentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return applicationComponentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the generated component implements
            // BraritroMasterApplicationInjector.
            BraritroMasterApplicationInjector injector = (BraritroMasterApplicationInjector) generatedComponent();
            BraritroMasterApplication application = (BraritroMasterApplication) this;
            injector.injectBraritroMasterApplication();
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Runs before super.onCreate(), so the singleton component exists and injection has
        // finished before MasterBaseApplication.onCreate executes.
        hiltInternalInject();
        super.onCreate();
    }
}
