package com.fenberex.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in of the app's own backend, which can't be had here. It answers every endpoint the
 * app calls, on every host name it uses, in the envelope NetworkManager reads
 * ({status_code, error, message:[...], data}), computing each answer from its Store and the
 * request. Calls that need a signed-in user are refused with HTTP 401 unless they carry a current
 * access token ("Authorization: Bearer ..."), so the app's token refresh runs. Each area of the
 * API registers its routes from its own class (the *Api classes).
 */
public final class Backend {
    public final Store store = new Store();
    /** Access and refresh tokens, each to the id of the user it was issued to. */
    public final Map<String, Integer> accessTokens = new ConcurrentHashMap<>();
    public final Map<String, Integer> refreshTokens = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    /** The backend's timestamps (created_at, updated_at), as the app parses them. */
    public static final DateTimeFormatter STAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC);

    public interface Handler {
        Http.Res handle(Http.Req req);
    }

    public interface UserHandler {
        Http.Res handle(Http.Req req, JsonObject user);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    Backend() {
        AuthApi.register(this);
        ProfileApi.register(this);
        DoctorApi.register(this);
        AppointmentApi.register(this);
        CallApi.register(this);
        PaymentApi.register(this);
        RecordsApi.register(this);
        AccountApi.register(this);
        reset();
    }

    public synchronized void reset() {
        accessTokens.clear();
        refreshTokens.clear();
        store.reset();
    }

    /**
     * A route open to anyone. The path is written as the app writes it, with {name} for each
     * variable part; a trailing slash is optional.
     */
    public void route(String method, String path, Handler handler) {
        String regex = Pattern.quote(path.replaceAll("/$", ""))
                .replaceAll("\\{[^}]+}", "\\\\E([^/]+)\\\\Q");
        routes.add(new Route(method, Pattern.compile(regex + "/?"), handler));
    }

    /** A route for a signed-in user: without a current access token it answers 401. */
    public void userRoute(String method, String path, UserHandler handler) {
        route(method, path, req -> {
            JsonObject user = userOf(req);
            return user == null ? unauthorized() : handler.handle(req, user);
        });
    }

    /** The user whose current access token the request carries, or null. */
    public JsonObject userOf(Http.Req req) {
        String token = bearer(req);
        Integer id = token == null ? null : accessTokens.get(token);
        return id == null ? null : store.table("users").byId(id);
    }

    public static String bearer(Http.Req req) {
        String auth = req.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        return auth.substring("Bearer ".length()).trim();
    }

    /** New access and refresh tokens for the user: {"access": ..., "refresh": ...}. */
    public JsonObject issueTokens(int userId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        JsonObject token = new JsonObject();
        token.addProperty("access", access);
        token.addProperty("refresh", refresh);
        return token;
    }

    Http.Res handle(Http.Req req) {
        String path = req.path.replaceAll("//+", "/");
        for (Route r : routes) {
            if (!r.method.equals(req.method)) continue;
            Matcher m = r.path.matcher(path);
            if (m.matches()) {
                List<String> groups = new ArrayList<>();
                for (int i = 1; i <= m.groupCount(); i++) groups.add(m.group(i));
                req.params = groups;
                return r.handler.handle(req);
            }
        }
        return fail(404, "Not found: " + req.method + " " + req.path);
    }

    // --- the envelope ---

    public static Http.Res ok(JsonElement data, String message) {
        return envelope(200, 200, data, message);
    }

    public static Http.Res ok(JsonElement data) {
        return ok(data, "Success");
    }

    public static Http.Res created(JsonElement data, String message) {
        return envelope(201, 201, data, message);
    }

    /** An error the app shows: HTTP and status_code both carry the status, message[0] the text. */
    public static Http.Res fail(int status, String message) {
        return envelope(status, status, JsonNull.INSTANCE, message);
    }

    public static Http.Res unauthorized() {
        return fail(401, "Given token not valid for any token type");
    }

    public static Http.Res envelope(int http, int statusCode, JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", statusCode);
        o.addProperty("error", statusCode >= 400 ? message : "");
        JsonArray msg = new JsonArray();
        msg.add(message);
        o.add("message", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return Http.Res.json(http, o);
    }

    /** {"0": [rows]}: the shape several endpoints use for their data. */
    public static JsonObject zero(List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.add("0", array(rows));
        return o;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r.deepCopy());
        return a;
    }

    /**
     * One page of rows as paged list endpoints answer it:
     * [{count, links{next, previous, total_pages}, results:[...]}].
     */
    public static JsonArray page(List<JsonObject> rows, int page, int pageSize) {
        int total = rows.size();
        int pages = Math.max(1, (total + pageSize - 1) / pageSize);
        int from = Math.min(total, Math.max(0, (page - 1) * pageSize));
        int to = Math.min(total, from + pageSize);
        JsonObject links = new JsonObject();
        links.addProperty("next", page < pages ? String.valueOf(page + 1) : null);
        links.addProperty("previous", page > 1 ? String.valueOf(page - 1) : null);
        links.addProperty("total_pages", pages);
        JsonObject p = new JsonObject();
        p.addProperty("count", total);
        p.add("links", links);
        p.add("results", array(rows.subList(from, to)));
        JsonArray a = new JsonArray();
        a.add(p);
        return a;
    }

    public static String now() {
        return STAMP.format(Instant.now());
    }

    /** The field as sent, "" when absent or null. */
    public static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The field as trimmed text, "" when the row, or the field, is absent, null or not a plain value. */
    public static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }
}
