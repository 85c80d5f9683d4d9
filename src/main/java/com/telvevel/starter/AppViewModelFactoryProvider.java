/*
 * Answers Hilt's view model factory lookup with two empty immutable maps, so no class resolves to
 * a view model provider or assisted factory.
 */
package com.telvevel.starter;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class AppViewModelFactoryProvider extends AppBaseViewModelFactory {
  @Override
  public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    return ImmutableMap.of();
  }

  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }
}
