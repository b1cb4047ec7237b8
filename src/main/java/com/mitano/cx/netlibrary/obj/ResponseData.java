package com.mitano.cx.netlibrary.obj;

/**
 * Envelope of every backend reply: code, msg, method and data (data as JSON text).
 */
public class ResponseData {

    private String code;
    private String msg;
    private String method;
    private String data;

    public String getData() {
        return data;
    }

    public String getMethod() {
        return method;
    }

    @Override
    public String toString() {
        return "ResponseData{code='" + code + "', msg='" + msg + "', method='" + method + "', data='" + data + "'}";
    }
}
