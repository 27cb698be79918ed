/*
 * Stand-in for com.opentok.android.Subscriber of the OpenTok Android SDK (not served; its native WebRTC
 * libraries cannot load under the JVM host). A subscriber built with Subscriber.Builder, optionally with
 * the app's own renderer.
 */
package com.opentok.android;

import android.content.Context;

public class Subscriber extends SubscriberKit {

    Subscriber(Context context, Stream stream, BaseVideoRenderer renderer) {
        super(context, stream, renderer);
    }

    public static class Builder {
        private final Context context;
        private final Stream stream;
        private BaseVideoRenderer renderer;

        public Builder(Context context, Stream stream) {
            this.context = context;
            this.stream = stream;
        }

        public Builder renderer(BaseVideoRenderer renderer) {
            this.renderer = renderer;
            return this;
        }

        public Subscriber build() {
            return new Subscriber(context, stream, renderer);
        }
    }
}
