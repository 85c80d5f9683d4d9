/*
 * Collects the three enclosing components and a Fragment, then build() creates a
 * FragmentComponentImpl from the singleton and activity components.
 */
package com.telvevel.starter;

import androidx.fragment.app.Fragment;

public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppSingletonComponent singletonCImpl;
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    public final ActivityComponentImpl activityCImpl;
    public Fragment fragment;

    public FragmentComponentBuilder(
            AppSingletonComponent singletonCImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl,
            ActivityComponentImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    /**
     * Returns this so the call can chain into build().
     */
    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        // FragmentComponentImpl reaches the retained component through
        // activityCImpl.activityRetainedCImpl when building view models.
        return new FragmentComponentImpl(singletonCImpl, activityCImpl);
    }
}
