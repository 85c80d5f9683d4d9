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

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

public abstract class Hilt_CommercialWarningFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements j4.b_2 {

    private ContextWrapper componentContext;
    private volatile f_2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Builds the wrapper once. Later calls keep the first wrapper and the first
     * disableGetContextFix result.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = e4.a_2.a(super.getContext());
        }
    }

    public final f_2 componentManagerInternal() {
        // The null check is repeated inside the lock so racing threads create only one manager.
        // The volatile field lets readers skip the lock afterwards.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public j4.b_2 componentManager() {
        return componentManagerInternal();
    }

    @Override
    public Context getContext() {
        // Returns null only while super.getContext() is null and the flag is unset. Otherwise the
        // wrapper is returned instead of the raw context, and it is created if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * The injected flag makes repeat calls from either onAttach overload a no-op.
     */
    public void inject() {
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
        // The check passes only if no wrapper exists yet or if f_2.b of the existing wrapper is
        // this same activity. The message describes the failing case.
        ContextWrapper contextWrapper = this.componentContext;
        org.apache.commons.compress.archivers.sevenz.a_2.o(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // As in the Activity overload, the wrapper is set up before inject(), and injection still
        // runs only once.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a clone whose context wraps the original inflater and this fragment, so views
        // inflated here see that wrapper.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public Hilt_CommercialWarningFragment(int i) {
        super(i);
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g4.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
