package com.telvevel.starter;

import android.app.Activity;

/**
 * Holds the parent components for one activity. The activity field stays null until a caller
 * assigns it.
 */
public final class ActivityComponentBuilder implements f4.a_2 {
    public final SingletonComponentImpl singletonCImpl;
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    public Activity activity;

    public ActivityComponentBuilder(
            SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
