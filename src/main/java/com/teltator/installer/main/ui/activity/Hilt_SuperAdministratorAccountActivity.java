/*
 * Gives SuperAdministratorAccountActivity its Hilt injection. The constructor registers a
 * context-available callback that calls inject(), which casts the activity component to
 * SuperAdministratorAccountActivityInjector and passes this activity to it.
 * resolveComponentManager builds the component manager once and later calls reuse it, and the
 * default ViewModel factory is routed through Hilt.
 */
package com.teltator.installer.main.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.teltator.installer.core.base.BaseActivity;

public abstract class Hilt_SuperAdministratorAccountActivity<Binding extends ViewBinding> extends BaseActivity<Binding> implements
        dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set once under componentManagerLock; volatile so a thread that reads it non-null sees a
     * fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SuperAdministratorAccountActivity(int layoutId) {
        super(layoutId);
        _initHiltInternal();
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return resolveComponentManager();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before the component call, so a failing injection is not retried by a later
            // call; a subclass other than SuperAdministratorAccountActivity fails the cast.
            injected = true;
            ((SuperAdministratorAccountActivityInjector) generatedComponent()).injectSuperAdministratorAccountActivity(
                    (SuperAdministratorAccountActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return resolveComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply its view models and leave others to that
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager resolveComponentManager() {
        // Double-checked locking: the unlocked read skips the lock once set, and the second check
        // stops two threads each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
