package com.teltator.pair.api;

/**
 * One pairing attempt.
 */
public interface IPowerActivator {
    void startActivator();

    void stopActivator();
}
