/*
 * Empty abstract type joining Hilt's activity-retained component, its activity component builder
 * entry point and its lifecycle entry point.
 */
package com.telvevel.starter;

public abstract class AppBaseInjectable implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
