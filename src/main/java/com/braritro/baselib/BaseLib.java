package com.braritro.baselib;

import android.content.Context;

/**
 * Holds the application context and the develop flag for the base libraries. init is called once
 * by the Application; it also opens the key-value store.
 */
public class BaseLib {

    public static Context context;

    /**
     * true in a develop build: the network monitor is then left off the clients.
     */
    public static boolean inDevelop = false;

    public static void init(Context application) {
        context = application.getApplicationContext();
        MMKVManager.getInstance().init(context);
    }

    public static Context getContext() {
        return context;
    }

    public static void setInDevelop(boolean develop) {
        inDevelop = develop;
    }
}
