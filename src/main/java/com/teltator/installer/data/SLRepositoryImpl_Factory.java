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
    private final Provider<SLApi> braritroApiProvider;

    public SLRepositoryImpl_Factory(Provider<SLApi> provider, Provider<KGUApi> provider2, Provider<PointMallApi> provider3) {
        this.braritroApiProvider = provider;
        this.kguApiProvider = provider2;
        this.pointMallApiProvider = provider3;
    }

    /**
     * Each call asks all three sources again and constructs a new repository. Nothing is cached
     * here, so any reuse depends on the sources.
     */
    @Override
    public SLRepositoryImpl get() {
        return newInstance(this.braritroApiProvider.get(), this.kguApiProvider.get(), this.pointMallApiProvider.get());
    }

    public static SLRepositoryImpl_Factory create(Provider<SLApi> provider, Provider<KGUApi> provider2, Provider<PointMallApi> provider3) {
        return new SLRepositoryImpl_Factory(provider, provider2, provider3);
    }

    /**
     * Keeps the order SLApi, KGUApi, PointMallApi used by create and the constructor. The
     * differing types turn a swap into a compile error.
     */
    public static SLRepositoryImpl newInstance(SLApi sLApi, KGUApi kGUApi, PointMallApi pointMallApi) {
        return new SLRepositoryImpl(sLApi, kGUApi, pointMallApi);
    }
}
