/*
 * Base activity that connects IdcCountryActivity to Hilt. A context-available listener registered
 * in the constructor triggers inject. inject then reads the component from a lazily created
 * ActivityComponentManager and injects the activity through IdcCountryInjector, at most once
 * thanks to the injected flag. The view-model factory is Hilt's activity factory wrapping the
 * superclass one.
 */
package com.telvevel.starter.login.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.braritro.common.base.ui.BaseWindowInsetActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_IdcCountryActivity<Binding extends ViewBinding> extends BaseWindowInsetActivity<Binding> implements dagger.hilt.internal.GeneratedComponentManager {
    private boolean injected;
    private final Object componentManagerLock;
    /**
     * Volatile so a thread that reads a non-null value without the lock also sees a completely
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    public Hilt_IdcCountryActivity(int n) {
        super(n);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return this.activityComponentManager();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((IdcCountryInjector) this.generatedComponent()).inject((IdcCountryActivity) this);
        }

    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager activityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            // Injection runs here, when a context becomes available, not in the constructor.
            public void onContextAvailable(Context context) {
                Hilt_IdcCountryActivity.this.inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final Object generatedComponent() {
        return this.activityComponentManager().generatedComponent();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
