/*
 * Collects the parent components and an Activity for Hilt, then build() creates the activity-level
 * component from the two parents.
 */
package com.telvevel.starter;

import android.app.Activity;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppSingletonComponent singletonCImpl;
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    public Activity activity;

    /**
     * Both parents are fixed at construction; activity() may be called before build() and returns
     * this so the calls can chain.
     */
    public ActivityComponentBuilder(
            AppSingletonComponent singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl);
    }
}
