/*
 * Supplies GlobalErrorHandler objects to Dagger, building a new handler on each get() or
 * newInstance() call, while create() reuses a single factory.
 */
package com.teltator.installer.data.network.exception;

import dagger.internal.Factory;

public final class GlobalErrorHandler_Factory implements Factory<GlobalErrorHandler> {
  @Override
  public GlobalErrorHandler get() {
    return newInstance();
  }

  public static GlobalErrorHandler_Factory create() {
    return GlobalErrorHandlerFactoryHolder.INSTANCE;
  }

  public static GlobalErrorHandler newInstance() {
    return new GlobalErrorHandler();
  }

  /**
   * Java class initialization creates INSTANCE once, on first access to this holder.
   */
  public static final class GlobalErrorHandlerFactoryHolder {
    public static final GlobalErrorHandler_Factory INSTANCE = new GlobalErrorHandler_Factory();
  }
}
