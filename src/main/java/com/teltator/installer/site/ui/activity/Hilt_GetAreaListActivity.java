/*
 * Hilt base class for GetAreaListActivity. The constructor registers a listener that calls
 * inject() once the context is available, and inject() asks the lazily created component for a
 * GetAreaListInjector and injects the activity. getComponentManager, componentManager and
 * generatedComponent all share one manager instance.
 */
package com.teltator.installer.site.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.teltator.installer.core.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GetAreaListActivity<Binding extends ViewBinding> extends BaseActivity<Binding> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so repeated context-available callbacks inject only once.
     */
    private boolean injected = false;

    public Hilt_GetAreaListActivity(int contentLayoutId) {
        super(contentLayoutId);

        // Injection waits for the context callback because the activity has no usable context
        // while its constructor runs.
        _initHiltInternal();
    }

    /**
     * This method provides the ViewModel factory used by ViewModelProvider.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt ViewModels and hands all other requests to the parent's
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements GetAreaListInjector and
            // this object is a GetAreaListActivity.
            GetAreaListInjector injector = (GetAreaListInjector) generatedComponent();
            GetAreaListActivity activity = (GetAreaListActivity) this;
            injector.inject(activity);
        }
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_GetAreaListActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on a volatile field: once the field is set, reads skip the lock,
        // and the inner check stops racing threads from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
