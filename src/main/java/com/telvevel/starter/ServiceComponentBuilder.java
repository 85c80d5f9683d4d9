/*
 * Collects the parent singleton component and a Service, then build() returns a new
 * ServiceComponentImpl on each call.
 */
package com.telvevel.starter;

import android.app.Service;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppSingletonComponent singletonCImpl;
    public Service service;

    /**
     * Created with only the singleton parent; in Hilt a service component sits directly under the
     * singleton component, with no activity or retained component above it.
     */
    public ServiceComponentBuilder(AppSingletonComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
        return new ServiceComponentImpl();
    }

    /**
     * No service has injected members, so the service component holds nothing.
     */
    public static final class ServiceComponentImpl implements dagger.hilt.android.components.ServiceComponent,
            dagger.hilt.internal.GeneratedComponent {
    }
}
