/*
 * Hilt base for SiteDetailWarningFragment on BaseFragment. The first attach wraps the host context
 * for Hilt, then injects the concrete fragment via injectSiteDetailWarningFragment on the
 * component, cast to SiteDetailWarningFragmentInjector. The component comes from a
 * FragmentComponentManager created lazily under a lock. A latch keeps injection to one call.
 * Context, layout inflater and ViewModel factory are overridden so inflated views and view models
 * see the fragment's component.
 */
package com.teltator.installer.site.ui.fragment;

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

public abstract class Hilt_SiteDetailWarningFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Hilt wrapper of the first host context. It is what callers of getContext receive.
    */
   private ContextWrapper componentContext;
   /**
    * Published through volatile and created at most once by getOrCreateComponentManager under
    * componentManagerLock.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Captured with the wrapper. When false, getContext returns null whenever the host context is
    * null.
    */
   private boolean disableGetContextFix;
   /**
    * Set on the first inject and never cleared, so the second onAttach path is a no-op.
    */
   private boolean injected = false;

   public Hilt_SiteDetailWarningFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      // Guard makes wrapper creation happen once, so the first host context is the one wrapped.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public dagger.hilt.internal.GeneratedComponentManager componentManager() {
      return this.getOrCreateComponentManager();
   }

   @Override
   public Context getContext() {
      // A detached fragment yields null unless Hilt's flag disables this behavior, in which case
      // the cached wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getOrCreateComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's helper wraps the superclass factory, receiving it as the delegate.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Set ahead of the call, so an exception from injection is not retried. Note this
         // injector method is injectSiteDetailWarningFragment, not inject.
         this.injected = true;
         ((SiteDetailWarningFragmentInjector) this.generatedComponent()).injectSiteDetailWarningFragment((SiteDetailWarningFragment) this);
      }
   }

   public final FragmentComponentManager getOrCreateComponentManager() {
      // Lock-free check first. The repeated check under the lock ensures only one manager is
      // created.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // Super must run first, since wrapper creation reads super.getContext().
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // A null wrapper on first attach passes. Only a cached wrapper from another activity fails
      // the state check.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails when the fragment is attached again to a different activity
      dagger.hilt.internal.Preconditions.checkState(
         sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone uses a Hilt wrapper as its context, so inflated views resolve the fragment's
      // component.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
