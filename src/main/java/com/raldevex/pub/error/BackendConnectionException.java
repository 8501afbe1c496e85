/*
 * Checked Throwable whose message falls back to "Error" when it was built with a null message.
 */
package com.raldevex.pub.error;

public class BackendConnectionException extends Throwable {
    public BackendConnectionException(String message) {
        super(message);
    }

    @Override
    public String getMessage() {
        return super.getMessage() == null ? "Error" : super.getMessage();
    }
}
