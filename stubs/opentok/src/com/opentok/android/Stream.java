/*
 * Stand-in for com.opentok.android.Stream of the OpenTok Android SDK (not served; needs native WebRTC
 * libraries that cannot load under the JVM host). A stream published into the stand-in Session by a
 * connection, with its audio and video state.
 */
package com.opentok.android;

public class Stream {
    private final String streamId;
    private final Connection connection;
    boolean hasAudio;
    boolean hasVideo;

    Stream(String streamId, Connection connection, boolean hasAudio, boolean hasVideo) {
        this.streamId = streamId;
        this.connection = connection;
        this.hasAudio = hasAudio;
        this.hasVideo = hasVideo;
    }

    public String getStreamId() {
        return streamId;
    }

    public Connection getConnection() {
        return connection;
    }

    public boolean hasAudio() {
        return hasAudio;
    }

    public boolean hasVideo() {
        return hasVideo;
    }
}
