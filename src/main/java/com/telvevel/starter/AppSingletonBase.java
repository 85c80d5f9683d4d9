package com.telvevel.starter;

/**
 * Adds no members; release() comes from Releasable and the rest from the listed interfaces.
 */
public abstract class AppSingletonBase implements Releasable, e4.a_2.a_3, dagger.hilt.android.internal.managers.c.a_2, j4.a_2 {
}
