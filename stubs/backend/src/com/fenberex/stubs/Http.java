/*
 * Reads a JDK HttpServer exchange into a request (Host lowercased without its port, raw path,
 * decoded query, headers, whole body), builds answers with status, content type, body and extra
 * headers, and writes them back. When an answer's body is empty or the request is a HEAD, send
 * sends headers with no body. It always closes the exchange afterwards.
 */
package com.fenberex.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in servers (see StandIns): one HTTP request and the answer to it, as the
 * stand-ins read and write them.
 */
public final class Http {
    private Http() {
    }

    /** A request: method, host, path, query and form parameters, headers, body. */
    public static final class Req {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, List<String>> headers;
        public final byte[] body;
        /** Groups of the route's path pattern, e.g. the {id} of /api/user/updateUser/{id}/. */
        public List<String> params = List.of();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceFirst(":\\d+$", "").toLowerCase();
            path = ex.getRequestURI().getRawPath();
            query = parseForm(ex.getRequestURI().getRawQuery());
            headers = ex.getRequestHeaders();
            body = readAll(ex.getRequestBody());
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The JSON object body; an empty or non-object body reads as {}. */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(text());
                return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException ex) {
                return new JsonObject();
            }
        }

        /** A form-encoded body (application/x-www-form-urlencoded). */
        public Map<String, String> form() {
            return parseForm(text());
        }

        public String param(int i) {
            return params.get(i);
        }

        public int intParam(int i) {
            return Integer.parseInt(params.get(i));
        }
    }

    /** An answer: status, content type and body. */
    public static final class Res {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Res(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Res json(int status, JsonElement body) {
            return new Res(status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        public static Res text(int status, String body) {
            return new Res(status, "text/plain", body.getBytes(StandardCharsets.UTF_8));
        }

        public Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    public static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, Res res) throws IOException {
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean noBody = res.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(res.status, noBody ? -1 : res.body.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(res.body);
            }
        }
        ex.close();
    }
}
