package com.telvevel.starter;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class AppViewModelFactoryProvider extends AppBaseViewModelFactory {
  @Override
  public final Map<String, q4.a_2<ViewModel>> a() {
    return ImmutableMap.of();
  }
}
