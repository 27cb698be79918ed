/*
 * Stand-in for com.opentok.android.BaseVideoRenderer of the OpenTok Android SDK (not served; its native
 * WebRTC libraries cannot load under the JVM host). A renderer gets the decoded frames of a publisher's or
 * subscriber's video and gives the View that shows them; the app's own renderer extends this class. The
 * stand-in's frames are solid frames in I420 (Y, U and V planes) made from one colour.
 */
package com.opentok.android;

import android.view.View;

import java.nio.ByteBuffer;

public abstract class BaseVideoRenderer {

    public abstract void onFrame(Frame frame);

    public abstract void setStyle(String key, String value);

    public abstract void onVideoPropertiesChanged(boolean videoEnabled);

    public abstract View getView();

    public abstract void onPause();

    public abstract void onResume();

    /**
     * One video frame in I420: a full-size Y plane and U and V planes of half width and half height.
     */
    public static class Frame {
        private final int width;
        private final int height;
        private final ByteBuffer yPlane;
        private final ByteBuffer uPlane;
        private final ByteBuffer vPlane;
        final int color;

        /** A frame of the given size filled with one ARGB colour (BT.601 conversion). */
        Frame(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
            int r = (color >> 16) & 0xff;
            int g = (color >> 8) & 0xff;
            int b = color & 0xff;
            int y = Math.round(0.257f * r + 0.504f * g + 0.098f * b + 16);
            int u = Math.round(-0.148f * r - 0.291f * g + 0.439f * b + 128);
            int v = Math.round(0.439f * r - 0.368f * g - 0.071f * b + 128);
            int chromaSize = getUvStride() * ((height + 1) / 2);
            yPlane = filled(getYstride() * height, y);
            uPlane = filled(chromaSize, u);
            vPlane = filled(chromaSize, v);
        }

        private static ByteBuffer filled(int size, int value) {
            ByteBuffer buffer = ByteBuffer.allocate(size);
            while (buffer.hasRemaining()) {
                buffer.put((byte) value);
            }
            buffer.flip();
            return buffer;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public ByteBuffer getYplane() {
            return yPlane.duplicate();
        }

        public ByteBuffer getUplane() {
            return uPlane.duplicate();
        }

        public ByteBuffer getVplane() {
            return vPlane.duplicate();
        }

        public int getYstride() {
            return width;
        }

        public int getUvStride() {
            return (width + 1) / 2;
        }
    }
}
