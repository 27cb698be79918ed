/*
 * Stand-in for com.opentok.android.OpentokError of the OpenTok Android SDK (not served; needs native WebRTC
 * libraries that cannot load under the JVM host). The error the listeners' onError callbacks receive.
 */
package com.opentok.android;

public class OpentokError {
    private final String message;

    OpentokError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
