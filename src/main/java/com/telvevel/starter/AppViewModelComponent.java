/*
 * Builder that collects a SavedStateHandle and a ViewModelLifecycle through setters that each
 * return this, so calls can be chained. Its build() returns a new AppViewModelFactoryProvider.
 */
package com.telvevel.starter;

import androidx.lifecycle.SavedStateHandle;

/**
 * Holds the singleton component and the activity-retained component it was created for; both are
 * fixed at construction.
 */
public final class AppViewModelComponent implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  public final ActivityRetainedComponentImpl dependencies;

  public final AppSingletonComponent component;

  public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

  public SavedStateHandle savedStateHandle;

  public AppViewModelComponent(AppSingletonComponent component, ActivityRetainedComponentImpl dependencies) {
    this.component = component;
    this.dependencies = dependencies;
  }

  @Override
  public AppViewModelComponent savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public AppViewModelComponent viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = lifecycle;
    return this;
  }

  @Override
  public dagger.hilt.android.components.ViewModelComponent build() {
    // Each call returns a new provider that has no state.
    return new AppViewModelFactoryProvider();
  }
}
