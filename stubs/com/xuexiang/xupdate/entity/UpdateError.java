/*
 * Stand-in for XUpdate's UpdateError (see XUpdate): a failed or empty version check and its code.
 */
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    /** The version check failed: no answer, or an answer not in the expected form. */
    public static final int CHECK_FAILED = 2000;

    /** The server has no version newer than the installed one. */
    public static final int CHECK_NO_NEW_VERSION = 2004;

    /** The new version's download failed. */
    public static final int DOWNLOAD_FAILED = 4000;

    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + "}";
    }
}
