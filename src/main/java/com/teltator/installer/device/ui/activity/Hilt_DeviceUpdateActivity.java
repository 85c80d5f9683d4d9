/*
 * Connects a DeviceUpdateActivity to Hilt on top of BaseActivity. Construction only registers a
 * listener; once the activity context is available, inject asks the lazily built
 * ActivityComponentManager for its component, casts it to DeviceUpdateInjector and injects this
 * activity a single time. generatedComponent and componentManager share that one manager, and
 * getDefaultViewModelProviderFactory wraps the superclass factory in Hilt's activity factory.
 */
package com.teltator.installer.device.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.teltator.installer.core.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_DeviceUpdateActivity<Binding extends ViewBinding> extends BaseActivity<Binding> implements dagger.hilt.internal.GeneratedComponentManager
{
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DeviceUpdateActivity(int contentLayoutId) {
    super(contentLayoutId);
       _initHiltInternal();
   }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
     return componentManagerInternal();
   }

  public final ActivityComponentManager componentManagerInternal() {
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

  private void _initHiltInternal() {
    // Injection waits for this callback instead of running in the constructor, before the activity
    // has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
   }

  public void inject() {
    // Guarded by injected so a second call does nothing; the cast requires this to be a
    // DeviceUpdateActivity.
    if (!injected) {
      injected = true;
      ((DeviceUpdateInjector) generatedComponent()).injectDeviceUpdate((DeviceUpdateActivity) this);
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
