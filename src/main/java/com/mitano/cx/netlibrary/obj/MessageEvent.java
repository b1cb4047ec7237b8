package com.mitano.cx.netlibrary.obj;

/**
 * EventBus message; mark 9999 carries a network failure text.
 */
public class MessageEvent {

    private int mark;
    private String data;

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setData(String data) {
        this.data = data;
    }
}
