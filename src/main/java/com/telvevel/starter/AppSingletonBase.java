/*
 * Empty abstract type gathering Releasable, the application injector and Hilt's singleton-level
 * entry points into one base that AppSingletonComponent extends.
 */
package com.telvevel.starter;

public abstract class AppSingletonBase implements Releasable, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, BraritroMasterApplicationInjector,
        dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent {
}
