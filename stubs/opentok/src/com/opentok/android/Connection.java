/*
 * Stand-in for com.opentok.android.Connection of the OpenTok Android SDK. The SDK is not served here, its
 * native WebRTC libraries cannot load under the JVM host, and the video service is not rebuilt; this class
 * stands for one client's connection to the stand-in Session. Two connections are equal when their ids are.
 */
package com.opentok.android;

public class Connection {
    private final String connectionId;

    Connection(String connectionId) {
        this.connectionId = connectionId;
    }

    public String getConnectionId() {
        return connectionId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Connection && connectionId.equals(((Connection) other).connectionId);
    }

    @Override
    public int hashCode() {
        return connectionId.hashCode();
    }
}
