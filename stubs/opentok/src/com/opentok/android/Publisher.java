/*
 * Stand-in for com.opentok.android.Publisher of the OpenTok Android SDK (not served; its native WebRTC
 * libraries cannot load under the JVM host, and there is no camera here). The camera publisher: built with
 * Publisher.Builder, it can switch between the stand-in's two cameras and reports the switch to its
 * CameraListener on the main looper, as the device would.
 */
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Publisher extends PublisherKit {

    public interface CameraListener {
        void onCameraChanged(Publisher publisher, int newCameraId);

        void onCameraError(Publisher publisher, OpentokError error);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CameraListener cameraListener;

    Publisher(Context context, String name) {
        super(context, name);
    }

    public void setCameraListener(CameraListener listener) {
        cameraListener = listener;
    }

    public void cycleCamera() {
        final int newCameraId = getCapturer().swapCamera();
        mainHandler.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChanged(this, newCameraId);
            }
        });
    }

    public static class Builder {
        private final Context context;
        private String name;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Publisher build() {
            return new Publisher(context, name);
        }
    }
}
