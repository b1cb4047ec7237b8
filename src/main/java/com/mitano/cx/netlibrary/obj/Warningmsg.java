/*
 * A warning made of an int mark and a message text, both settable only.
 */
package com.mitano.cx.netlibrary.obj;

public class Warningmsg {

    private int mark;
    private String msg;

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
