/*
 * Part of the stand-in for the OpenTok Android SDK (not served; its native WebRTC libraries cannot load
 * under the JVM host): the renderer a publisher or subscriber uses when none is given. Its View is a plain
 * View painted with the colour of the last solid frame, and black while the video is off.
 */
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

class SolidFrameRenderer extends BaseVideoRenderer {
    private final View view;
    private int frameColor = Color.BLACK;
    private boolean videoEnabled = true;

    SolidFrameRenderer(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.BLACK);
    }

    @Override
    public void onFrame(Frame frame) {
        frameColor = frame.color;
        if (videoEnabled) {
            view.setBackgroundColor(frameColor);
        }
    }

    @Override
    public void setStyle(String key, String value) {
        // A solid frame looks the same in every scaling style.
    }

    @Override
    public void onVideoPropertiesChanged(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
        view.setBackgroundColor(videoEnabled ? frameColor : Color.BLACK);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
