/*
 * Supplies SLRepositoryImpl instances for Dagger's dependency graph. get pulls one value from each
 * provider and passes them to the constructor through newInstance.
 */
package com.teltator.installer.data;

import com.teltator.installer.data.network.KGUApi;
import com.teltator.installer.data.network.PointMallApi;
import com.teltator.installer.data.network.SLApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SLRepositoryImpl from three providers, one for each API object.
 */
public final class SLRepositoryImpl_Factory implements Factory<SLRepositoryImpl> {
    private final Provider<KGUApi> kguApiProvider;
    private final Provider<PointMallApi> pointMallApiProvider;
    /**
     * Declared last here, but the constructor and create take the SLApi provider first. get keeps
     * that order: SLApi, then KGUApi, then PointMallApi.
     */
    private final Provider<SLApi> braritroApiProvider;

    public SLRepositoryImpl_Factory(Provider<SLApi> braritroApiProvider, Provider<KGUApi> kguApiProvider, Provider<PointMallApi> pointMallApiProvider) {
        this.braritroApiProvider = braritroApiProvider;
        this.kguApiProvider = kguApiProvider;
        this.pointMallApiProvider = pointMallApiProvider;
    }

    @Override
    public SLRepositoryImpl get() {
        // Builds a new repository on every call. Whether the API objects are shared depends on the
        // providers passed in, not on this factory.
        return newInstance(this.braritroApiProvider.get(), this.kguApiProvider.get(), this.pointMallApiProvider.get());
    }

    public static SLRepositoryImpl_Factory create(Provider<SLApi> braritroApiProvider, Provider<KGUApi> kguApiProvider, Provider<PointMallApi> pointMallApiProvider) {
        return new SLRepositoryImpl_Factory(braritroApiProvider, kguApiProvider, pointMallApiProvider);
    }

    public static SLRepositoryImpl newInstance(SLApi braritroApi, KGUApi kguApi, PointMallApi pointMallApi) {
        return new SLRepositoryImpl(braritroApi, kguApi, pointMallApi);
    }
}
