/*
 * One-method contract; AppSingletonComponent implements release() as a no-op.
 */
package com.telvevel.starter;

public interface Releasable {
    void release();
}
