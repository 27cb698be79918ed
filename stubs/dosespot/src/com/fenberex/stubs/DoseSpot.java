package com.fenberex.stubs;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in of DoseSpot's e-prescribing API (https://my.dosespot.com), which can't be had here.
 * The clinic key and the single-sign-on users come from the backend's getSSOURL (see sso()); the
 * token call (/webapi/token, HTTP Basic "000000:<encrypted clinic>", form grant_type=password,
 * Username=<SSO user id>, Password=<encrypted user>) exchanges them for an access token, which
 * every other call carries as "Authorization: Bearer <token>" (see authorized()). Patients
 * (/webapi/api/patients, create and update) are rows of the backend store's "dosespot_patients"
 * table; pharmacies and prescriptions are answered by DoseSpotRecords.
 */
public final class DoseSpot {
    /** The clinic's DoseSpot id, the user name of the token call's Basic credentials. */
    static final String CLINIC_ID = "000000";
    private static final Pattern PATIENT = Pattern.compile("/webapi/api/patients/(\\d+)/?");
    private static final Pattern STATE = Pattern.compile("AL|AK|AZ|AR|CA|CO|CT|DE|DC|FL|GA|HI|ID|IL|IN|IA|KS|KY|LA|ME|MD|MA|MI"
            + "|MN|MS|MO|MT|NE|NV|NH|NJ|NM|NY|NC|ND|OH|OK|OR|PA|RI|SC|SD|TN|TX|UT|VT|VA|WA|WV|WI|WY");

    private final Backend backend;
    private final DoseSpotRecords records = new DoseSpotRecords(this);
    /** Encrypted SSO users handed out by sso(), each to the clinic user id it stands for. */
    private final Map<String, Integer> ssoUsers = new ConcurrentHashMap<>();
    /** Access tokens issued by the token call, each to the clinic user id it was issued to. */
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private volatile String clinicKey = UUID.randomUUID().toString();

    DoseSpot(Backend backend) {
        this.backend = backend;
    }

    void reset() {
        ssoUsers.clear();
        tokens.clear();
        clinicKey = UUID.randomUUID().toString();
        records.reset();
    }

    /** The DoseSpot patients: rows in DoseSpot's own form keys (Id, FirstName, ...). */
    Store.Table patients() {
        return backend.store.table("dosespot_patients");
    }

    /**
     * A single-sign-on grant for a clinic user, as the backend's getSSOURL hands it to the app:
     * {encrypted_clinic, encrypted_user, url}.
     */
    JsonObject sso(int userId) {
        String user = UUID.randomUUID().toString().replace("-", "");
        ssoUsers.put(user, userId);
        JsonObject o = new JsonObject();
        o.addProperty("encrypted_clinic", clinicKey);
        o.addProperty("encrypted_user", user);
        o.addProperty("url", "https://my.dosespot.com/LoginSingleSignOn.aspx?SingleSignOnClinicId=" + CLINIC_ID
                + "&SingleSignOnUserId=" + userId + "&SingleSignOnCode=" + user);
        return o;
    }

    /** Whether the request carries a token from the token call ("Bearer <token>", any spacing). */
    boolean authorized(Http.Req req) {
        String token = Backend.bearer(req);
        return token != null && tokens.containsKey(token);
    }

    Http.Res handle(Http.Req req) {
        String path = req.path.replaceAll("//+", "/");
        if (req.method.equals("POST") && path.matches("/webapi/token/?")) return token(req);
        if (req.method.equals("POST") && path.matches("/webapi/api/patients/?")) return savePatient(req, null);
        Matcher m = PATIENT.matcher(path);
        if (req.method.equals("POST") && m.matches()) return savePatient(req, Integer.parseInt(m.group(1)));
        Http.Res res = records.handle(req);
        return res != null ? res : message(404, "No HTTP resource was found that matches the request URI.");
    }

    private Http.Res token(Http.Req req) {
        String expected = "Basic " + Base64.getEncoder()
                .encodeToString((CLINIC_ID + ":" + clinicKey).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(req.header("Authorization"))) return tokenError(400, "invalid_client", "Invalid clinic credentials");
        Map<String, String> form = req.form();
        if (!"password".equals(form.get("grant_type"))) return tokenError(400, "unsupported_grant_type", "grant_type must be password");
        Integer userId = ssoUsers.get(String.valueOf(form.get("Password")));
        if (userId == null || !String.valueOf(userId).equals(form.get("Username"))) {
            return tokenError(400, "invalid_grant", "The user name or password is incorrect.");
        }
        String access = UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, userId);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", "599");
        o.addProperty("userName", String.valueOf(userId));
        return Http.Res.json(200, o);
    }

    /**
     * Creates (id null) or updates a patient from the form. Missing required fields or a phone
     * that is not 10 digits are refused with 400 {Message}; a zip code or state that is not a US
     * one is answered 200 with Id -1 and the reason in Result.ResultDescription.
     */
    private Http.Res savePatient(Http.Req req, Integer id) {
        if (!authorized(req)) return message(401, "Authorization has been denied for this request.");
        Map<String, String> f = req.form();
        for (String k : new String[]{"FirstName", "LastName", "DateOfBirth", "Gender", "Address1", "City", "State",
                "ZipCode", "PrimaryPhone", "PrimaryPhoneType"}) {
            if (f.get(k) == null || f.get(k).isBlank() || f.get(k).equals("null")) return message(400, k + " is required.");
        }
        if (!f.get("PrimaryPhone").replaceAll("[^0-9]", "").matches("\\d{10}")) {
            return message(400, "PrimaryPhone must be a valid 10 digit phone number.");
        }
        if (!f.get("ZipCode").trim().matches("\\d{5}(-\\d{4})?")) return result(-1, "ERROR", "ZipCode is invalid.");
        if (!STATE.matcher(f.get("State").trim().toUpperCase()).matches()) return result(-1, "ERROR", "State is invalid.");
        JsonObject row = id == null ? new JsonObject() : patients().byId(id);
        if (row == null) return result(-1, "ERROR", "Patient " + id + " was not found.");
        for (Map.Entry<String, String> e : f.entrySet()) row.addProperty(e.getKey(), e.getValue());
        if (id == null) patients().insert(row);
        return result(row.get("id").getAsInt(), "OK", "");
    }

    private static Http.Res result(int id, String code, String description) {
        JsonObject result = new JsonObject();
        result.addProperty("ResultCode", code);
        result.addProperty("ResultDescription", description);
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.add("Result", result);
        return Http.Res.json(200, o);
    }

    /** An error in the API's form: {"Message": ...}. */
    static Http.Res message(int status, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return Http.Res.json(status, o);
    }

    private static Http.Res tokenError(int status, String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return Http.Res.json(status, o);
    }
}
