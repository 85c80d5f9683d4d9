/*
 * Three connection choices: plain HTTP, HTTPS or a default.
 */
package com.teltator.pair;

public enum ConnectState {
    HTTP, HTTPS, DEFAULT
}
