/*
 * Response envelope carrying a code, a message and typed data. Gson fills it through the
 * no-argument constructor, while the two-argument constructor builds local error envelopes, such
 * as code -1 for a transport failure in ApiCallback.
 */
package com.app.event.base.bean;

public class BaseBean<T> {
    private int code;
    private String message;
    private T data;

    public BaseBean() {
    }

    public BaseBean(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
