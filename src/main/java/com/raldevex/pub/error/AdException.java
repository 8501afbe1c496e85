package com.raldevex.pub.error;

public class AdException extends Exception {


    /**
     * Initializes the ad exception with a specified message.
     */
    public AdException(String message) {
        super(message);
    }

}
