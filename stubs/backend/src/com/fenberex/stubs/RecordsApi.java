package com.fenberex.stubs;

import static com.fenberex.stubs.Backend.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Part of the stand-in backend (see Backend): the patient's records. Tables: "visits" (the
 * doctor's visit notes), "notes" (notes on a patient's visits), "files" (files a doctor attached
 * for a patient; the patient's own medical record files are read from the profile area's table)
 * and "pharmacy_details" (the pharmacy a patient chose, by name). Visits, notes and files come from
 * the seed files; lists answer the rows of one patient, newest first, searched and paged.
 */
final class RecordsApi {
    private RecordsApi() {
    }

    static void register(Backend b) {
        b.userRoute("POST", "/api/appointment/getNotes/", (req, user) ->
                list(b, req, user, "visits", string(req.json(), "patient"), 10, "note_name", "chief_complaint",
                        "doctor_first_name", "doctor_last_name"));
        b.userRoute("POST", "/api/appointment/getPatientNotes/", (req, user) ->
                list(b, req, user, "notes", string(req.json(), "patient"), 12, "note_name", "notes"));
        b.userRoute("POST", "/api/patient/getPatientFiles/", (req, user) -> files(b, req, user));
        b.userRoute("POST", "/api/doctor/getDoctorByDoseSpotID/", (req, user) -> doctorsByDoseSpotId(b, req));
        b.userRoute("POST", "/api/patient/addPharmacyDetail/{patientDetailsId}/", (req, user) -> addPharmacyDetail(b, req, user));
    }

    /** One page of the patient's rows of a table whose search fields hold the search text. */
    private static Http.Res list(Backend b, Http.Req req, JsonObject user, String table, String patient, int pageSize,
                                 String... searchFields) {
        Integer patientId = parseInt(patient);
        if (patientId == null || !mayRead(b, user, patientId)) return Backend.fail(404, "Patient not found.");
        List<JsonObject> rows = matching(b.store.table(table).where("patient", patientId), req, searchFields);
        return Backend.ok(Backend.page(rows, page(req), pageSize));
    }

    /** The doctor-attached files and the patient's own medical record files, as one list. */
    private static Http.Res files(Backend b, Http.Req req, JsonObject user) {
        Integer patientId = parseInt(string(req.json(), "patient_id"));
        if (patientId == null || !mayRead(b, user, patientId)) return Backend.fail(404, "Patient not found.");
        List<JsonObject> rows = new ArrayList<>(b.store.table("files").where("patient", patientId));
        JsonObject patient = b.store.table("patients").byId(patientId);
        for (JsonObject record : b.store.table("medical_records").where("patient", patientId)) {
            JsonObject file = new JsonObject();
            file.add("file_url", record.get("document"));
            file.add("first_name", patient.get("first_name"));
            file.add("last_name", patient.get("last_name"));
            file.add("created_at", record.get("created_at"));
            file.addProperty("record_type", "MEDICAL_RECORD");
            file.add("patient", record.get("patient"));
            rows.add(file);
        }
        rows = matching(rows, req, "file_url", "first_name", "last_name");
        return Backend.ok(Backend.page(rows, page(req), 12));
    }

    /** The doctors with those DoseSpot ids: {id, dosespot_id, first_name, last_name, signature, degree}. */
    private static Http.Res doctorsByDoseSpotId(Backend b, Http.Req req) {
        JsonElement ids = req.json().get("dosespot_ids");
        if (ids == null || !ids.isJsonArray()) return Backend.fail(400, "dosespot_ids is required.");
        JsonArray out = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject doctor = b.store.table("doctors").first("dosespot_id", id.getAsString());
            if (doctor == null) continue;
            JsonObject d = new JsonObject();
            for (String key : new String[]{"id", "dosespot_id", "first_name", "last_name", "signature", "degree"}) {
                if (doctor.has(key)) d.add(key, doctor.get(key).deepCopy());
            }
            out.add(d);
        }
        return Backend.ok(out);
    }

    /** Keeps the names of the pharmacies the patient chose (one row a patient). */
    private static Http.Res addPharmacyDetail(Backend b, Http.Req req, JsonObject user) {
        Integer patientId = parseInt(req.param(0));
        if (patientId == null || !mayRead(b, user, patientId)) return Backend.fail(404, "Patient not found.");
        JsonElement names = req.json().get("pharmacy_details");
        if (names == null || !names.isJsonArray()) return Backend.fail(400, "pharmacy_details is required.");
        Store.Table table = b.store.table("pharmacy_details");
        JsonObject row = table.first("patient", patientId);
        String now = Backend.now();
        if (row == null) {
            row = new JsonObject();
            row.addProperty("patient", patientId);
            row.addProperty("created_at", now);
            table.insert(row);
        }
        row.add("pharmacy_details", names.deepCopy());
        row.addProperty("updated_at", now);
        return Backend.ok(row.deepCopy(), "Pharmacy details saved.");
    }

    /**
     * Whether the user may read that patient's records: the profiles the user manages (their own and
     * their dependents') and those of adults the user invited (whose patient_invited_by is the
     * user's own patients id).
     */
    static boolean mayRead(Backend b, JsonObject user, int patientId) {
        JsonObject patient = b.store.table("patients").byId(patientId);
        if (patient == null || !patient.has("user") || patient.get("user").isJsonNull()) return false;
        int owner = patient.get("user").getAsInt();
        if (owner == user.get("id").getAsInt()) return true;
        JsonObject ownerRow = b.store.table("users").byId(owner);
        String invitedBy = ownerRow == null ? "" : string(ownerRow, "patient_invited_by");
        return !invitedBy.isEmpty() && invitedBy.equals(string(user, "user_type_detail_id"));
    }

    /** The rows whose search fields hold the query's search text (any case), newest first. */
    private static List<JsonObject> matching(List<JsonObject> rows, Http.Req req, String... fields) {
        String search = req.query.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (search.isEmpty()) {
                out.add(row);
                continue;
            }
            for (String field : fields) {
                JsonElement v = row.get(field);
                if (v == null || v.isJsonNull()) continue;
                String s = v.isJsonPrimitive() ? v.getAsString() : v.toString();
                if (s.toLowerCase(Locale.ROOT).contains(search)) {
                    out.add(row);
                    break;
                }
            }
        }
        out.sort(Comparator.comparing((JsonObject r) -> string(r, "created_at")).reversed());
        return out;
    }

    private static int page(Http.Req req) {
        Integer page = parseInt(req.query.get("page"));
        return page == null || page < 1 ? 1 : page;
    }

    private static Integer parseInt(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
