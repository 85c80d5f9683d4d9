package com.telvevel.starter;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * No members; it only ties the factory interface to j4.a_2.
 */
public abstract class AppBaseViewModelFactory implements HiltViewModelFactory.a_2, j4.a_2 {
}
