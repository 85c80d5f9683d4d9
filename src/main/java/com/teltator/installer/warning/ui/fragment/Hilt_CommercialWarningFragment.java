/*
 * Base fragment that wires Hilt injection into CommercialWarningFragment. On attach it wraps the
 * host context in a Hilt wrapper and then calls inject(), which casts the lazily created component
 * to CommercialWarningFragmentInjector and fills the fragment once. getContext() and the layout
 * inflater hand out that wrapper instead of the raw context.
 */
package com.teltator.installer.warning.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.teltator.installer.core.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CommercialWarningFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created on first use and reused afterwards. onAttach(Activity) compares the activity behind
     * it with the new host.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context at the same time as the wrapper. When set, getContext() skips its
     * null return for an unattached fragment.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The volatile field lets the unlocked check see a finished manager, and this
                // second check stops two threads from creating two managers.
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

    @Override
    public Context getContext() {
        // For a detached fragment, super.getContext() is null, and this returns null rather than a
        // wrapper unless the flag turned that behaviour off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public void inject() {
        // Both onAttach overloads call this method, so the flag keeps injection to a single run
        // per instance.
        if (!this.injected) {
            this.injected = true;
            ((CommercialWarningFragmentInjector) generatedComponent()).injectCommercialWarningFragment((CommercialWarningFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes only if no wrapper exists yet or if the activity found from the existing wrapper is
        // this same activity. The message describes the failing case.
        ContextWrapper contextWrapper = this.componentContext;
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // super.onAttach runs first so that super.getContext() is set when the wrapper is built,
        // and injection follows the wrapper.
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the superclass inflater around a Hilt wrapper, so views inflated for this
        // fragment see a Hilt-aware context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public Hilt_CommercialWarningFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory helper, and its result becomes
        // the default view-model factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
