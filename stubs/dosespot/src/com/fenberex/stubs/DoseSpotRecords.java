/*
 * Answers DoseSpot's pharmacy search, a patient's pharmacy list and pharmacy choice, and
 * prescription queries from in-memory tables that reset() rebuilds from the seed files, with each
 * prescription's date counted back from the time of that reset. handle() returns null for any
 * other path, which DoseSpot then answers with 404. Every request it does answer, except the
 * sign-on page, needs a token from DoseSpot's token call.
 */
package com.fenberex.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the DoseSpot stand-in (see DoseSpot): pharmacies and prescriptions. Pharmacies and the
 * prescriptions doctors wrote come from stubs/dosespot/seed (a prescription's "WrittenDaysAgo" gives
 * its WrittenDate, counted back from the time of the reset); the pharmacies a patient keeps, and
 * which is primary, are stored by the app's requests. Also serves the single sign-on page the
 * backend's getSSOURL points at.
 */
final class DoseSpotRecords {
    private static final Pattern PATIENT_PHARMACIES = Pattern.compile("/webapi/api/patients/(\\d+)/pharmacies/?");
    private static final Pattern PATIENT_PHARMACY = Pattern.compile("/webapi/api/patients/(\\d+)/pharmacies/(\\d+)/?");
    private static final Pattern PRESCRIPTIONS = Pattern.compile("/webapi/api/patients/(\\d+)/prescriptions/?");
    private static final DateTimeFormatter WRITTEN = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
    private static final DateTimeFormatter QUERY_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);

    private final DoseSpot doseSpot;
    /** Seeded: one row a pharmacy, in the shape the search answers (PharmacyId, StoreName, ...). */
    private Store.Table pharmacies;
    /** Seeded: one row a prescription, with the PatientId it was written for. */
    private Store.Table prescriptions;
    /** {PatientId, PharmacyId, IsDefault}: the pharmacies each patient keeps. */
    private Store.Table patientPharmacies;

    DoseSpotRecords(DoseSpot doseSpot) {
        this.doseSpot = doseSpot;
    }

    void reset() {
        pharmacies = new Store.Table();
        prescriptions = new Store.Table();
        patientPharmacies = new Store.Table();
        for (JsonElement e : seed("pharmacies")) {
            JsonObject p = e.getAsJsonObject();
            p.add("id", p.get("PharmacyId"));
            pharmacies.insert(p);
        }
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        for (JsonElement e : seed("prescriptions")) {
            JsonObject p = e.getAsJsonObject();
            p.add("id", p.get("PrescriptionId"));
            p.addProperty("WrittenDate", now.minusDays(p.remove("WrittenDaysAgo").getAsLong()).format(WRITTEN));
            prescriptions.insert(p);
        }
    }

    /** The answer for a pharmacies, prescriptions or sign-on page request, or null for any other request. */
    Http.Res handle(Http.Req req) {
        String path = req.path.replaceAll("//+", "/");
        if (req.method.equals("GET") && path.matches("/LoginSingleSignOn\\.aspx")) return signOnPage(req);
        Matcher m;
        boolean search = req.method.equals("GET") && path.matches("/webapi/api/pharmacies/search/?");
        boolean list = req.method.equals("GET") && PATIENT_PHARMACIES.matcher(path).matches();
        boolean choose = req.method.equals("POST") && PATIENT_PHARMACY.matcher(path).matches();
        boolean rx = req.method.equals("GET") && PRESCRIPTIONS.matcher(path).matches();
        if (!search && !list && !choose && !rx) return null;
        if (!doseSpot.authorized(req)) return DoseSpot.message(401, "Authorization has been denied for this request.");
        if (search) return search(req);
        if (list) {
            m = PATIENT_PHARMACIES.matcher(path);
            m.matches();
            return patientPharmacies(Integer.parseInt(m.group(1)));
        }
        if (choose) {
            m = PATIENT_PHARMACY.matcher(path);
            m.matches();
            return choose(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), req);
        }
        m = PRESCRIPTIONS.matcher(path);
        m.matches();
        return prescriptions(Integer.parseInt(m.group(1)), req);
    }

    /** Pharmacies whose zip code starts with the zip given, or whose name holds the name given (any case). */
    private Http.Res search(Http.Req req) {
        String zip = req.query.getOrDefault("zip", "").trim();
        String name = req.query.getOrDefault("name", "").trim().toLowerCase(Locale.ROOT);
        if (zip.isEmpty() && name.isEmpty()) {
            return items(new JsonArray(), "ERROR", "At least one search criterion is required.");
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : pharmacies.all()) {
            if (!zip.isEmpty() && !p.get("ZipCode").getAsString().startsWith(zip)) continue;
            if (!name.isEmpty() && !p.get("StoreName").getAsString().toLowerCase(Locale.ROOT).contains(name)) continue;
            out.add(pharmacy(p));
        }
        return items(out, "OK", "");
    }

    /** The patient's pharmacies, each with IsDefault. */
    private Http.Res patientPharmacies(int patientId) {
        JsonArray out = new JsonArray();
        for (JsonObject kept : patientPharmacies.where("PatientId", patientId)) {
            JsonObject p = pharmacy(pharmacies.byId(kept.get("PharmacyId").getAsInt()));
            p.add("IsDefault", kept.get("IsDefault"));
            out.add(p);
        }
        return items(out, "OK", "");
    }

    /** Adds the pharmacy to the patient's; with SetAsPrimary=true it becomes the only default one. */
    private Http.Res choose(int patientId, int pharmacyId, Http.Req req) {
        if (pharmacies.byId(pharmacyId) == null) return result("ERROR", "Pharmacy " + pharmacyId + " not found.");
        boolean primary = Boolean.parseBoolean(req.form().getOrDefault("SetAsPrimary", "false"));
        JsonObject kept = null;
        for (JsonObject row : patientPharmacies.where("PatientId", patientId)) {
            if (row.get("PharmacyId").getAsInt() == pharmacyId) kept = row;
            else if (primary) row.addProperty("IsDefault", false);
        }
        if (kept == null) {
            kept = new JsonObject();
            kept.addProperty("PatientId", patientId);
            kept.addProperty("PharmacyId", pharmacyId);
            kept.addProperty("IsDefault", false);
            patientPharmacies.insert(kept);
        }
        if (primary) kept.addProperty("IsDefault", true);
        return result("OK", "");
    }

    /** The patient's prescriptions written from startDate to endDate (MM/dd/yyyy, both days included), newest first. */
    private Http.Res prescriptions(int patientId, Http.Req req) {
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(req.query.getOrDefault("startDate", ""), QUERY_DATE);
            end = LocalDate.parse(req.query.getOrDefault("endDate", ""), QUERY_DATE);
        } catch (DateTimeParseException e) {
            return items(new JsonArray(), "ERROR", "startDate and endDate are required (MM/dd/yyyy).");
        }
        List<JsonObject> rows = prescriptions.where(p -> {
            if (p.get("PatientId").getAsInt() != patientId) return false;
            LocalDate written = LocalDateTime.parse(p.get("WrittenDate").getAsString(), WRITTEN).toLocalDate();
            return !written.isBefore(start) && !written.isAfter(end);
        });
        rows.sort((a, b) -> b.get("WrittenDate").getAsString().compareTo(a.get("WrittenDate").getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject p : rows) {
            JsonObject copy = p.deepCopy();
            copy.remove("id");
            copy.remove("PatientId");
            out.add(copy);
        }
        return items(out, "OK", "");
    }

    /** The page DoseSpot shows a signed-on patient: their prescriptions and where they were sent. */
    private Http.Res signOnPage(Http.Req req) {
        String patient = req.query.getOrDefault("PatientId", "");
        // Only the form of PatientId and a non-empty SingleSignOnClinicId are checked here, while
        // SingleSignOnCode and SingleSignOnUserId are ignored, so any code opens the page.
        // DoseSpot's own single sign-on verifies the sign-on code.
        if (!patient.matches("\\d+") || req.query.getOrDefault("SingleSignOnClinicId", "").isEmpty()) {
            return new Http.Res(400, "text/html; charset=utf-8",
                    "<html><body><p>Single sign-on failed.</p></body></html>".getBytes(StandardCharsets.UTF_8));
        }
        StringBuilder html = new StringBuilder("<html><head><title>DoseSpot notifications</title></head><body>")
                .append("<h1>Notifications</h1><ul>");
        int count = 0;
        for (JsonObject p : prescriptions.where("PatientId", patient)) {
            JsonObject pharmacy = p.get("PharmacyId").isJsonNull() ? null : pharmacies.byId(p.get("PharmacyId").getAsInt());
            html.append("<li>").append(escape(p.get("DisplayName").getAsString())).append(" sent to ")
                    .append(pharmacy == null ? "no pharmacy" : escape(pharmacy.get("StoreName").getAsString()))
                    .append("</li>");
            count++;
        }
        html.append("</ul><p>").append(count).append(count == 1 ? " prescription" : " prescriptions")
                .append("</p></body></html>");
        return new Http.Res(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject pharmacy(JsonObject row) {
        JsonObject p = row.deepCopy();
        p.remove("id");
        return p;
    }

    private static Http.Res items(JsonArray items, String code, String description) {
        JsonObject o = new JsonObject();
        o.add("Items", items);
        o.add("Result", resultObject(code, description));
        return Http.Res.json(200, o);
    }

    private static Http.Res result(String code, String description) {
        JsonObject o = new JsonObject();
        o.add("Result", resultObject(code, description));
        return Http.Res.json(200, o);
    }

    private static JsonObject resultObject(String code, String description) {
        JsonObject r = new JsonObject();
        r.addProperty("ResultCode", code);
        if (description.isEmpty()) r.add("ResultDescription", JsonNull.INSTANCE);
        else r.addProperty("ResultDescription", description);
        return r;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonArray seed(String name) {
        File f = new File(System.getProperty("stubs.dir", "stubs"), "dosespot/seed/" + name + ".json");
        try {
            return JsonParser.parseString(Files.readString(f.toPath(), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("seed " + f, e);
        }
    }
}
