package com.fenberex.stubs;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in servers: the app's own backend (Backend), DoseSpot's API (DoseSpot) and AWS
 * Cognito/S3 (Aws), none of which can be had here. One HTTPS listener on 127.0.0.1:443 serves them
 * all; stubs/net/hosts points every host name the app calls at this machine (the JVM reads it
 * through -Djdk.net.hosts.file) and stubs/net/server.p12 holds the certificate for those names,
 * trusted through stubs/net/truststore.p12. Requests go to a stand-in by their Host header.
 */
public final class StandIns {
    private static HttpsServer server;
    private static Backend backend;
    private static DoseSpot doseSpot;
    private static Aws aws;

    private StandIns() {
    }

    /** Starts the listener once per JVM; later calls return at once. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        backend = new Backend();
        doseSpot = new DoseSpot(backend);
        aws = new Aws();
        String dir = System.getProperty("stubs.dir", "stubs");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(dir + "/net/server.p12")) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        // The JDK's own TLS provider, whatever provider the host (Robolectric installs Conscrypt)
        // puts first.
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 64);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.setExecutor(Executors.newFixedThreadPool(8));
        s.createContext("/", ex -> {
            Http.Res res;
            try {
                Http.Req req = new Http.Req(ex);
                if (req.host.endsWith("amazonaws.com")) {
                    res = aws.handle(req);
                } else if (req.host.equals("my.dosespot.com")) {
                    res = doseSpot.handle(req);
                } else {
                    res = backend.handle(req);
                }
            } catch (Throwable t) {
                t.printStackTrace();
                res = Http.Res.text(500, String.valueOf(t));
            }
            Http.send(ex, res);
        });
        s.start();
        server = s;
    }

    /** Back to the seeded state: every stand-in forgets what earlier requests stored. */
    public static synchronized void reset() {
        backend.reset();
        doseSpot.reset();
        aws.reset();
    }

    public static Backend backend() {
        return backend;
    }

    public static DoseSpot doseSpot() {
        return doseSpot;
    }

    public static Aws aws() {
        return aws;
    }

    /** Runs the stand-ins on their own until the process is stopped (the README's start). */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-ins listening on https://127.0.0.1:443");
        Thread.currentThread().join();
    }
}
