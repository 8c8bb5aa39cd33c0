/* Stand-in for the Appnext ad SDK, which no registry here serves: only the members the app calls. */
package com.appnext.core;

public class AppnextError {
    private final String message;

    public AppnextError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
