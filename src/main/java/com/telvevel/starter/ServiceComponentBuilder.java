package com.telvevel.starter;

/**
 * Keeps only the singleton component; services get no activity or retained parent here.
 */
public final class ServiceComponentBuilder implements f4.b_2 {
    public final SingletonComponentImpl singletonCImpl;

    public ServiceComponentBuilder(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
