package com.dravorio.message.bean;

/** Reply of the translation service: a code (0 is success), a message and the data. */
public class ResultBean {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResultBean{code=" + code + ", message=" + message + "}";
    }
}
