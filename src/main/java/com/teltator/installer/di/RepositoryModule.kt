/*
 * Wires the repository from the three backend API services.
 */
package com.teltator.installer.di

import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.SLRepositoryImpl
import com.teltator.installer.data.network.KGUApi
import com.teltator.installer.data.network.PointMallApi
import com.teltator.installer.data.network.SLApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object RepositoryModule {
    /**
     * Singleton, so every consumer shares one SLRepositoryImpl. Arguments are passed by name, so
     * reordering its constructor parameters leaves the wiring intact.
     */
    @Singleton
    @Provides
    fun provideBraritroRepository(
        braritroApi: SLApi,
        kguApi: KGUApi,
        pointMallApi: PointMallApi
    ): SLRepository = SLRepositoryImpl(
        braritroApi = braritroApi,
        kguApi = kguApi,
        pointMallApi = pointMallApi
    )

}
