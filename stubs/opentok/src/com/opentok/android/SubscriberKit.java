/*
 * Stand-in for com.opentok.android.SubscriberKit of the OpenTok Android SDK (not served; its native WebRTC
 * libraries cannot load under the JVM host, and the video service is not rebuilt). A subscriber to another
 * client's stream: once Session.subscribe attaches it, its renderer gets a solid frame and the video
 * listener hears that video data arrived. Audio and video subscription states are kept.
 */
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class SubscriberKit {

    public interface StreamListener {
        void onDisconnected(SubscriberKit subscriber);

        void onReconnected(SubscriberKit subscriber);

        default void onAudioEnabled(SubscriberKit subscriber) {
        }

        default void onAudioDisabled(SubscriberKit subscriber) {
        }
    }

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;
    private static final int REMOTE_FRAME_COLOR = 0xFF5A4A3A;

    private final Stream stream;
    private final BaseVideoRenderer renderer;
    private StreamListener streamListener;
    private VideoListener videoListener;
    private boolean subscribeToAudio = true;
    private boolean subscribeToVideo = true;

    SubscriberKit(Context context, Stream stream, BaseVideoRenderer renderer) {
        this.stream = stream;
        this.renderer = renderer != null ? renderer : new SolidFrameRenderer(context);
    }

    public void setStreamListener(StreamListener listener) {
        streamListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void setSubscribeToAudio(boolean subscribeToAudio) {
        this.subscribeToAudio = subscribeToAudio;
    }

    public boolean getSubscribeToAudio() {
        return subscribeToAudio;
    }

    public boolean getSubscribeToVideo() {
        return subscribeToVideo;
    }

    public Stream getStream() {
        return stream;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public View getView() {
        return renderer.getView();
    }

    /** Called by Session.subscribe on the main looper: the first video of the stream arrives. */
    void attached() {
        boolean video = stream.hasVideo() && subscribeToVideo;
        renderer.onVideoPropertiesChanged(video);
        if (video) {
            renderer.onFrame(new BaseVideoRenderer.Frame(FRAME_WIDTH, FRAME_HEIGHT, REMOTE_FRAME_COLOR));
            if (videoListener != null) {
                videoListener.onVideoDataReceived(this);
            }
        }
    }
}
