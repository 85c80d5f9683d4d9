package com.telvevel.starter;

import androidx.lifecycle.SavedStateHandle;

/**
 * The constructor sets only the two components; viewModelLifecycle and savedStateHandle stay null
 * until assigned.
 */
public final class AppViewModelComponent implements f4.d_2 {
  public final ActivityRetainedComponentImpl dependencies;

  public final AppSingletonComponent component;

  public c4.b_2 viewModelLifecycle;

  public SavedStateHandle savedStateHandle;

  public AppViewModelComponent(AppSingletonComponent component, ActivityRetainedComponentImpl dependencies) {
    this.component = component;
    this.dependencies = dependencies;
  }
}
