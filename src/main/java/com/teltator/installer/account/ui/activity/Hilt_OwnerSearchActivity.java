/*
 * Base of OwnerSearchActivity that lazily creates the activity's Hilt component and uses it to
 * fill the activity's injected fields a single time. The constructor adds a listener that calls
 * inject() once the activity's context is available. inject() gets the component from
 * generatedComponent(), which goes through componentManagerInternal(); that method builds the
 * ActivityComponentManager on the first call only. getDefaultViewModelProviderFactory() lets Hilt
 * supply view models for the activity.
 */
package com.teltator.installer.account.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.teltator.installer.core.base.BaseActivity;

public abstract class Hilt_OwnerSearchActivity<Binding extends ViewBinding> extends BaseActivity<Binding> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Written once under componentManagerLock; volatile so a thread reading it outside the lock
     * sees the finished manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * After the first inject() it stays true, so later calls do nothing.
     */
    private boolean injected = false;

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check, under the lock, keeps a racing thread from replacing a
                // manager that another thread has already made.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set first; the cast to OwnerSearchActivity throws unless this is an
            // OwnerSearchActivity.
            this.injected = true;
            ((OwnerSearchActivityInjector) generatedComponent()).injectOwnerSearchActivity((OwnerSearchActivity) this);
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_OwnerSearchActivity.this.inject();
            }
        });
    }

    public Hilt_OwnerSearchActivity(int contentLayoutId) {
        super(contentLayoutId);
        // Hooking the listener here means injection happens during onCreate's context dispatch,
        // without each subclass having to call inject().
        _initHiltInternal();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the super factory: Hilt view models come from Hilt, and the rest are passed on to
        // it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
