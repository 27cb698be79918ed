/*
 * Stand-in for com.opentok.android.Session of the OpenTok Android SDK. The SDK is not served here, it needs
 * native WebRTC libraries that cannot load under the JVM host, and the video service is not rebuilt. This
 * session plays the service for the local client: connect, publish, subscribe, signals and disconnect are
 * answered by callbacks posted on the main looper, as network callbacks arrive later. Like the service it
 * delivers a signal to every connection in the session, the sender's own included, so the sender hears its
 * own signals with its own Connection (getConnection()).
 * Other clients (the doctor) exist only through the service; the test hooks remoteStream and remoteSignal
 * bring their streams and signals in. A Session is a java.util.Observable, whose observers the app counts;
 * the stand-in registers none.
 */
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.UUID;

public class Session extends Observable {

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SessionListener sessionListener;
    private SignalListener signalListener;
    private Connection connection;
    private final List<PublisherKit> publishers = new ArrayList<>();
    private final Map<String, Stream> remoteStreams = new HashMap<>();

    /** The stand-in service takes any API key and session id: each Session is a session of its own. */
    public static class Builder {
        public Builder(Context context, String apiKey, String sessionId) {
        }

        public Session build() {
            return new Session();
        }
    }

    Session() {
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        signalListener = listener;
    }

    public Connection getConnection() {
        return connection;
    }

    public void connect(String token) {
        mainHandler.post(() -> {
            connection = new Connection(UUID.randomUUID().toString());
            if (sessionListener != null) {
                sessionListener.onConnected(this);
            }
        });
    }

    public void disconnect() {
        mainHandler.post(() -> {
            if (connection == null) {
                return;
            }
            for (PublisherKit publisher : publishers) {
                Stream stream = publisher.stream;
                publisher.stream = null;
                if (publisher.publisherListener != null) {
                    publisher.publisherListener.onStreamDestroyed(publisher, stream);
                }
            }
            publishers.clear();
            remoteStreams.clear();
            connection = null;
            if (sessionListener != null) {
                sessionListener.onDisconnected(this);
            }
        });
    }

    public void publish(PublisherKit publisher) {
        mainHandler.post(() -> {
            Stream stream = new Stream(UUID.randomUUID().toString(), connection,
                publisher.getPublishAudio(), publisher.getPublishVideo());
            publisher.stream = stream;
            publishers.add(publisher);
            if (publisher.publisherListener != null) {
                publisher.publisherListener.onStreamCreated(publisher, stream);
            }
        });
    }

    public void subscribe(SubscriberKit subscriber) {
        mainHandler.post(subscriber::attached);
    }

    /**
     * Sends a signal to every connection in the session, this client's own included; a client that is not
     * connected has no connection to send from, so nothing arrives.
     */
    public void sendSignal(String type, String data) {
        final Connection from = connection;
        if (from != null) {
            mainHandler.post(() -> deliverSignal(type, data, from));
        }
    }

    /** Sends a signal to one connection; of those only this client's own connection is served here. */
    public void sendSignal(String type, String data, Connection to) {
        final Connection from = connection;
        if (from != null && from.equals(to)) {
            mainHandler.post(() -> deliverSignal(type, data, from));
        }
    }

    private void deliverSignal(String type, String data, Connection from) {
        if (signalListener != null) {
            signalListener.onSignalReceived(this, type, data, from);
        }
    }

    /**
     * Test hook of the stand-in (the real service brings other clients' streams): another client with the
     * given connection id publishes a stream with audio and video (joined true), reported to
     * onStreamReceived, or its stream goes away (joined false), reported to onStreamDropped. The report is
     * posted on the main looper. Returns the stream, or null when that client had none.
     */
    public Stream remoteStream(String connectionId, boolean joined) {
        final Stream stream;
        if (joined) {
            stream = new Stream(UUID.randomUUID().toString(), new Connection(connectionId), true, true);
            remoteStreams.put(connectionId, stream);
        } else {
            stream = remoteStreams.remove(connectionId);
            if (stream == null) {
                return null;
            }
        }
        mainHandler.post(() -> {
            if (sessionListener == null) {
                return;
            }
            if (joined) {
                sessionListener.onStreamReceived(this, stream);
            } else {
                sessionListener.onStreamDropped(this, stream);
            }
        });
        return stream;
    }

    /**
     * Test hook of the stand-in (the real service relays other clients' signals): a signal sent by another
     * client's connection, e.g. remoteStream(..).getConnection(), posted to the signal listener.
     */
    public void remoteSignal(String type, String data, Connection from) {
        mainHandler.post(() -> deliverSignal(type, data, from));
    }
}
