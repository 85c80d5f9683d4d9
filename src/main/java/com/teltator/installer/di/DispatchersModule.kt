/*
 * Binds Dispatchers.Main and Dispatchers.IO under the Dispatcher qualifier.
 */
package com.teltator.installer.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {
    /**
     * Despite the method name, this returns Dispatchers.Main, the Android main thread.
     */
    @Provides
    @Dispatcher(AppDispatchers.Main)
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Dispatchers.IO is a shared pool meant for blocking calls.
     */
    @Provides
    @Dispatcher(AppDispatchers.IO)
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
