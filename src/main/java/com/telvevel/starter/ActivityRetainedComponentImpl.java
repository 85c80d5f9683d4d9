package com.telvevel.starter;

/**
 * Retained component for one activity. componentProvider is set inside the constructor, so getActivityRetainedLifecycle() can
 * be called as soon as construction returns.
 */
public final class ActivityRetainedComponentImpl extends AppBaseInjectable {
    public final AppSingletonComponent singletonCImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;
    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> componentProvider;

    public ActivityRetainedComponentImpl(AppSingletonComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;

        initialize();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
        javax.inject.Provider provider = new ComponentBuilderProvider<>();
        // Wrap the provider once so the retained lifecycle is shared.
        this.componentProvider = dagger.internal.DoubleCheck.provider(provider);
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return componentProvider.get();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonCImpl, activityRetainedComponent);
    }

    public static final class ComponentBuilderProvider<T>
            implements javax.inject.Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Each call builds a new instance. The cast is unchecked, so a mismatched T fails only
            // where the caller uses the result.
            return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }
}
