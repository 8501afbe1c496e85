package com.raldevex.pub.error;

public class InstallException extends Exception {

    /**
     * Initializes the install exception with a specified message.
     */
    public InstallException(String message) {
        super(message);
    }

}
