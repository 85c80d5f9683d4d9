package com.telvevel.starter;

import androidx.fragment.app.Fragment;

/**
 * Carries all three parent components so the fragment component can reach both singleton and
 * activity factories. The fragment field stays null until assigned.
 */
public final class FragmentComponentBuilder implements f4.c {
    public final SingletonComponentImpl singletonCImpl;
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    public final ActivityComponentImpl activityCImpl;
    public Fragment fragment;

    public FragmentComponentBuilder(
            SingletonComponentImpl singletonCImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl,
            ActivityComponentImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }
}
