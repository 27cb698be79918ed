/*
 * Stand-in for com.opentok.android.BaseVideoCapturer of the OpenTok Android SDK (not served; its native
 * WebRTC libraries cannot load under the JVM host, and there is no camera device here). The publisher's
 * camera: while capturing it hands the publisher's renderer a solid frame, one colour per camera
 * (index 1 is the front camera, where capture starts; index 0 the back one).
 */
package com.opentok.android;

public class BaseVideoCapturer {
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;
    private static final int[] CAMERA_COLORS = {0xFF3A5F4A, 0xFF4A5A7A};

    private final PublisherKit publisher;
    private int cameraIndex = 1;
    private boolean capturing;

    BaseVideoCapturer(PublisherKit publisher) {
        this.publisher = publisher;
    }

    void startCapture() {
        capturing = true;
        captureFrame();
    }

    public void stopCapture() {
        capturing = false;
    }

    /** Switches to the other camera and returns its index. */
    int swapCamera() {
        cameraIndex = 1 - cameraIndex;
        captureFrame();
        return cameraIndex;
    }

    private void captureFrame() {
        if (capturing) {
            publisher.renderer.onFrame(
                new BaseVideoRenderer.Frame(FRAME_WIDTH, FRAME_HEIGHT, CAMERA_COLORS[cameraIndex]));
        }
    }
}
