package com.telvevel.starter;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Holds the singleton component for one retained component. The holder field stays null until a
 * caller assigns it.
 */
public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppSingletonComponent singletonCImpl;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentBuilder(AppSingletonComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(singletonCImpl);
    }
}
