/*
 * Stand-in for com.opentok.android.PublisherKit of the OpenTok Android SDK (not served; its native WebRTC
 * libraries cannot load under the JVM host, and there is no camera or microphone here). A publisher holds
 * the local audio/video state, its camera (a BaseVideoCapturer giving solid frames) and the View showing
 * them; Session.publish gives it its stream.
 */
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class PublisherKit {

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    final String name;
    final BaseVideoRenderer renderer;
    private final BaseVideoCapturer capturer;
    PublisherListener publisherListener;
    private boolean publishAudio = true;
    private boolean publishVideo = true;
    Stream stream;

    PublisherKit(Context context, String name) {
        this.name = name;
        renderer = new SolidFrameRenderer(context);
        capturer = new BaseVideoCapturer(this);
        capturer.startCapture();
    }

    public void setPublisherListener(PublisherListener listener) {
        publisherListener = listener;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
        if (stream != null) {
            stream.hasAudio = publishAudio;
        }
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
        if (stream != null) {
            stream.hasVideo = publishVideo;
        }
        renderer.onVideoPropertiesChanged(publishVideo);
    }

    public BaseVideoCapturer getCapturer() {
        return capturer;
    }

    public View getView() {
        return renderer.getView();
    }

    public Stream getStream() {
        return stream;
    }
}
