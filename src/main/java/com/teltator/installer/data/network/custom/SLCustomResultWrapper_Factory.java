/*
 * Supplies SLCustomResultWrapper objects to Dagger: get() delegates to newInstance(), so each call
 * builds a new wrapper, while create() always returns one shared factory.
 */
package com.teltator.installer.data.network.custom;

import dagger.internal.Factory;

public final class SLCustomResultWrapper_Factory implements Factory<SLCustomResultWrapper> {
  @Override
  public SLCustomResultWrapper get() {
    return newInstance();
  }

  public static SLCustomResultWrapper_Factory create() {
    return SLCustomResultWrapper_Factory.CustomResultWrapperFactoryHolder.INSTANCE;
  }

  public static SLCustomResultWrapper newInstance() {
    return new SLCustomResultWrapper();
  }

  /**
   * INSTANCE is created once, when this holder class is first initialized.
   */
  public static final class CustomResultWrapperFactoryHolder {
    public static final SLCustomResultWrapper_Factory INSTANCE = new SLCustomResultWrapper_Factory();
  }
}
