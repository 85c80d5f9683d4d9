/*
 * Connects an InputRegistrationNumActivity to Hilt on top of BaseActivity. The constructor
 * registers a context-available listener whose callback runs inject, which casts the component to
 * InputRegistrationNumInjector and injects this activity at most once. One
 * ActivityComponentManager, created on first use behind a lock, backs both componentManager and
 * generatedComponent, and ViewModels are created through Hilt's activity factory wrapping the
 * default one.
 */
package com.teltator.installer.device.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.teltator.installer.core.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_InputRegistrationNumActivity<Binding extends ViewBinding> extends BaseActivity<Binding> implements dagger.hilt.internal.GeneratedComponentManager
{
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_InputRegistrationNumActivity(int contentLayoutId) {
    super(contentLayoutId);
       _initHiltInternal();
   }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
     return componentManagerInternal();
   }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
       // Only the first caller to reach this point creates the manager; later callers see the
       // volatile field already set and return it without locking.
       synchronized (componentManagerLock) {
         if (componentManager == null) {
           componentManager = createComponentManager();
         }
       }
     }
    return componentManager;
   }

  /**
   * Public and non-final, so a subclass can supply a different manager; it is called at most once,
   * from componentManagerInternal.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
   }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
   }

  public void inject() {
    // Setting the flag first means a later call never injects again; the cast fails unless this
    // object is an InputRegistrationNumActivity.
    if (!injected) {
      injected = true;
      ((InputRegistrationNumInjector) generatedComponent()).injectInputRegistrationNum((InputRegistrationNumActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
   }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
