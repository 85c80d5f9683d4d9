package com.telvevel.starter;

/**
 * Retained component for one activity. componentProvider is set inside the constructor, so b() can
 * be called as soon as construction returns.
 */
public final class ActivityRetainedComponentImpl extends BraritroBaseInjectable {
    public final SingletonComponentImpl singletonCImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;
    public q4.a_2<c4.a_2> componentProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;

        initialize();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
        q4.a_2 provider = new ComponentBuilderProvider<>();
        Object uninitialized = dagger.internal.a_2.c;
        // Wrap the provider once so the retained lifecycle is shared.
        this.componentProvider = !(provider instanceof dagger.internal.a_2) ? new dagger.internal.a_2<>(provider) : provider;
    }

    @Override
    public final c4.a_2 b() {
        return componentProvider.get();
    }

    @Override
    public final f4.a_2 a() {
        return new ActivityComponentBuilder(singletonCImpl, activityRetainedComponent);
    }

    public static final class ComponentBuilderProvider<T>
            implements q4.a_2<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Each call builds a new instance. The cast is unchecked, so a mismatched T fails only
            // where the caller uses the result.
            return (T) new g4.c();
        }
    }
}
