package com.telvevel.starter;

/**
 * Adds no members; it only joins the listed interfaces into one type.
 */
public abstract class AppBaseInjectable implements d4.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c.c_2, j4.a_2 {
}
