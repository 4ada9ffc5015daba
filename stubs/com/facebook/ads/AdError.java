// Stand-in for Facebook Audience Network: an ad error with its message.
package com.facebook.ads;

/**
 * Keeps only a message, read through toString; the Audience Network class also has an error code
 * and getErrorMessage.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
