package com.dravorio.message.bean;

/** The translated text in a translation service reply. */
public class Result {
    private String trans_result;

    public String getTrans_result() {
        return trans_result;
    }
}
