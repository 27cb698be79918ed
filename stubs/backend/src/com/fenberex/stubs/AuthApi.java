package com.fenberex.stubs;

import static com.fenberex.stubs.Backend.now;
import static com.fenberex.stubs.Backend.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * Part of the stand-in backend (see Backend): signing up and in. Tables: "users" (one row per
 * account, in the shape login and signup answer with, plus its password), "email_codes" (the code
 * "e-mailed" to an address: a test reads it there, as a user would read the e-mail) and
 * "password_resets" (each reset request for a known account).
 */
final class AuthApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthApi() {
    }

    static void register(Backend b) {
        b.route("POST", "/api/user/emailVerification", req -> emailVerification(b, req));
        b.route("POST", "/api/user/verifyEmail", req -> verifyEmail(b, req));
        b.route("POST", "/api/user/signup", req -> signup(b, req));
        b.route("POST", "/api/user/login", req -> login(b, req));
        b.route("POST", "/api/user/forgotPasswordRequest", req -> forgotPassword(b, req));
        b.route("POST", "/api/user/generateToken/", req -> generateToken(b, req));
    }

    /** Keeps a new six-digit code for the address, replacing any earlier one. */
    private static Http.Res emailVerification(Backend b, Http.Req req) {
        String email = text(req.json(), "email").toLowerCase(Locale.ROOT);
        if (email.isEmpty()) return Backend.fail(400, "Email is required.");
        if (userByEmail(b, email) != null) return Backend.fail(400, "A user with this email already exists.");
        Store.Table codes = b.store.table("email_codes");
        for (JsonObject old : codes.where("email", email)) codes.remove(old.get("id").getAsInt());
        JsonObject code = new JsonObject();
        code.addProperty("email", email);
        code.addProperty("secret_code", 100000 + RANDOM.nextInt(900000));
        code.addProperty("verified", false);
        code.addProperty("created_at", now());
        codes.insert(code);
        return Backend.ok(JsonNull.INSTANCE, "A verification code has been sent to " + email + ".");
    }

    private static Http.Res verifyEmail(Backend b, Http.Req req) {
        JsonObject body = req.json();
        String email = text(body, "email").toLowerCase(Locale.ROOT);
        JsonObject code = b.store.table("email_codes").first("email", email);
        if (code == null) return Backend.fail(400, "No verification code was sent to this email.");
        if (!code.get("secret_code").getAsString().equals(text(body, "secret_code"))) {
            return Backend.fail(400, "Invalid verification code.");
        }
        code.addProperty("verified", true);
        return Backend.ok(JsonNull.INSTANCE, "Email verified successfully.");
    }

    /** Creates the account of a verified address and signs it in. */
    private static Http.Res signup(Backend b, Http.Req req) {
        JsonObject body = req.json();
        String email = text(body, "email").toLowerCase(Locale.ROOT);
        JsonObject code = b.store.table("email_codes").first("email", email);
        if (code == null || !code.get("verified").getAsBoolean()) return Backend.fail(400, "Email is not verified.");
        if (userByEmail(b, email) != null) return Backend.fail(400, "A user with this email already exists.");
        String password = text(body, "password");
        if (password.isEmpty()) return Backend.fail(400, "Password is required.");
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("first_name", text(body, "first_name"));
        user.addProperty("last_name", text(body, "last_name"));
        user.add("role", body.has("role") && body.get("role").isJsonArray() ? body.get("role") : roles("PATIENT"));
        user.add("image", JsonNull.INSTANCE);
        user.addProperty("status", "ACTIVE");
        user.addProperty("patient_status", "ACTIVE");
        user.add("user_type_detail_id", JsonNull.INSTANCE);
        user.add("dosespot_id", JsonNull.INSTANCE);
        user.add("patient_invited_by", JsonNull.INSTANCE);
        user.addProperty("patient_type", "INDEPENDENT");
        user.addProperty("is_patient_invited", false);
        user.add("user_theme", JsonNull.INSTANCE);
        user.addProperty("created_at", now());
        user.addProperty("updated_at", now());
        b.store.table("users").insert(user);
        b.store.table("email_codes").remove(code.get("id").getAsInt());
        return Backend.created(signedIn(b, user), "User registered successfully.");
    }

    private static Http.Res login(Backend b, Http.Req req) {
        JsonObject body = req.json();
        JsonObject user = userByEmail(b, text(body, "email").toLowerCase(Locale.ROOT));
        if (user == null) return Backend.fail(400, "No account found with this email.");
        if (!text(user, "password").equals(text(body, "password")) || text(body, "password").isEmpty()) {
            return Backend.fail(400, "Incorrect password.");
        }
        if (body.has("fcm_object")) user.add("fcm_object", body.get("fcm_object").deepCopy());
        return Backend.ok(signedIn(b, user), "Login successful.");
    }

    private static Http.Res forgotPassword(Backend b, Http.Req req) {
        JsonObject body = req.json();
        String email = text(body, "email").toLowerCase(Locale.ROOT);
        JsonObject user = userByEmail(b, email);
        if (user == null || !hasRole(user, text(body, "role"))) {
            return Backend.fail(400, "No account found with this email.");
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("email", email);
        reset.addProperty("user", user.get("id").getAsInt());
        reset.addProperty("request_status", text(body, "request_status"));
        reset.addProperty("created_at", now());
        b.store.table("password_resets").insert(reset);
        return Backend.ok(JsonNull.INSTANCE, "A link to reset your password has been sent to " + email + ".");
    }

    /** A new access token for a current refresh token (Bearer); the refresh token stays valid. */
    private static Http.Res generateToken(Backend b, Http.Req req) {
        String refresh = Backend.bearer(req);
        Integer userId = refresh == null ? null : b.refreshTokens.get(refresh);
        if (userId == null || b.store.table("users").byId(userId) == null) return Backend.unauthorized();
        JsonObject token = b.issueTokens(userId);
        b.refreshTokens.remove(token.get("refresh").getAsString());
        token.addProperty("refresh", refresh);
        JsonObject data = new JsonObject();
        data.add("token", token);
        return Backend.ok(data, "Token generated.");
    }

    /** The user row as login and signup answer it: without the password, with new tokens. */
    private static JsonObject signedIn(Backend b, JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.remove("fcm_object");
        data.add("token", b.issueTokens(user.get("id").getAsInt()));
        return data;
    }

    /** The account of the address; a deleted one (status DELETED) is no longer found. */
    private static JsonObject userByEmail(Backend b, String email) {
        for (JsonObject u : b.store.table("users").where("email", email)) {
            if (!"DELETED".equals(text(u, "status"))) return u;
        }
        return null;
    }

    private static boolean hasRole(JsonObject user, String role) {
        if (role.isEmpty()) return true;
        for (JsonElement r : user.getAsJsonArray("role")) {
            if (r.getAsString().equals(role)) return true;
        }
        return false;
    }

    private static JsonArray roles(String role) {
        JsonArray a = new JsonArray();
        a.add(role);
        return a;
    }
}
