/*
 * Attaches a bottom-sheet dialog to Hilt's fragment component. On attach, the host context is
 * wrapped through FragmentComponentManager, and the lazily created component injects the dialog's
 * fields. getContext, view inflation and the default ViewModel factory all go through that wrapper
 * or that component. super.onAttach must run before the wrapping, so that a real context exists.
 */
package com.teltator.installer.language.ui;

/**
 * Hilt base for InstallLanugageBottomDialog. It holds the fragment component and injects the subclass once, on
 * first attach.
 */
public abstract class Hilt_InstallLanugageBottomDialog extends com.teltator.installer.core.base.BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
 
    /**
     * Built lazily by componentManager(); volatile, so other threads never see it before it is
     * finished.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject(); this flag stops the second call.
     */
    private boolean injected = false;
    /**
     * Made at the first attach and kept, so a later attach to another activity can be detected.
     */
    private android.content.ContextWrapper componentContext;

    /**
     * Hilt's flag, read once at the first wrapping; it stays false before then, so an unattached
     * dialog's getContext gives null.
     */
    private boolean disableGetContextFix;

    private void initializeComponentContext() {
        // Later calls keep the first wrapper, even if the base context has changed.
        if (this.componentContext == null) {
            android.content.Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // Unless the fix is disabled, report no context while the fragment is detached.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return this.componentContext;
        }
    }

    public void inject() {
        if(!this.injected) {
            // Set before the component is asked, so a failed injection is not tried again.
            this.injected = true;
            ((InstallLanugageBottomDialogInjector) this.generatedComponent()).injectInstallLanugageBottomDialog((InstallLanugageBottomDialog) this);
        }
    }

    @androidx.annotation.CallSuper
    @Override
    public void onAttach(@androidx.annotation.NonNull android.content.Context context) {
        // The base attach runs first, because the wrapper is made from super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        this.inject();
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a context tied to this dialog's component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The first test avoids the lock once the manager exists; the second, inside it, stops two
        // threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @androidx.annotation.MainThread
    @androidx.annotation.CallSuper
    @Override
    public void onAttach(@androidx.annotation.NonNull android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Example: a wrapper made over activity A and a new attach to B give A, which is not B, so
        // the check fails; with no wrapper yet, any activity passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final java.lang.Object generatedComponent() {
        // The component is cast to InstallLanugageBottomDialogInjector in inject(), so it must
        // implement that interface.
        return componentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels come from the component; the base factory is kept as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
