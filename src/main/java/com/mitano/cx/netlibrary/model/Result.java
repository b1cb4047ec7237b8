package com.mitano.cx.netlibrary.model;

/**
 * Outcome of one network request: Success with the parsed reply, or Fail with its text.
 */
public class Result<T> {

    public static final class Success<T> extends Result<T> {
        private final T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    public static final class Fail extends Result {
        private final String fail;

        public Fail(String fail) {
            this.fail = fail;
        }

        public String getFail() {
            return fail;
        }
    }
}
