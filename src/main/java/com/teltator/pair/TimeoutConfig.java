/*
 * Holds one process-wide timeout in milliseconds, defaulting to 5000, through a holder-class
 * singleton that is created when first requested. BaseActivator.startActivator sets it back to
 * 5000 on every start.
 */
package com.teltator.pair;

public class TimeoutConfig {


    public static TimeoutConfig getInstance() {
        return TimeoutConfig.SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final TimeoutConfig INSTANCE = new TimeoutConfig();

        public SingletonHolder() {
        }

        public static TimeoutConfig getInstance() {
            return INSTANCE;
        }
    }


    public int timeoutMs = 5000;


    public void setTimeoutMs(int ms) {
        timeoutMs = ms;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

}
