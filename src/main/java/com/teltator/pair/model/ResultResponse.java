package com.teltator.pair.model;

/**
 * Envelope of the device's HTTP replies in access-point mode.
 */
public class ResultResponse<T> {
    private boolean success;
    private String code;
    private String message;
    private T result;

    public boolean isSuccess() { return success; }
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public T getResult() { return result; }
}
