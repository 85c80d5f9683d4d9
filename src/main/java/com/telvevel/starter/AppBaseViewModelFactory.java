package com.telvevel.starter;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * No members; it only ties the factory interface to dagger.hilt.internal.GeneratedComponent.
 */
public abstract class AppBaseViewModelFactory implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
