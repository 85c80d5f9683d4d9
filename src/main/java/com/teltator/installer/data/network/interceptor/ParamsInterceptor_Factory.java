/*
 * Supplies ParamsInterceptor objects to Dagger, building a new interceptor on each get() or
 * newInstance() call, while create() reuses a single factory.
 */
package com.teltator.installer.data.network.interceptor;

import dagger.internal.Factory;

public final class ParamsInterceptor_Factory implements Factory<ParamsInterceptor> {
  @Override
  public ParamsInterceptor get() {
    return newInstance();
  }

  public static ParamsInterceptor_Factory create() {
    return ParamsInterceptorFactoryHolder.INSTANCE;
  }

  public static ParamsInterceptor newInstance() {
    return new ParamsInterceptor();
  }

  /**
   * Java class initialization creates INSTANCE once, on first access to this holder.
   */
  public static final class ParamsInterceptorFactoryHolder {
    public static final ParamsInterceptor_Factory INSTANCE = new ParamsInterceptor_Factory();
  }
}
