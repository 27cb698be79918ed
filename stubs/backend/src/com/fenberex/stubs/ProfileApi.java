/*
 * Registers the profile routes on Backend, and each handler reads or changes rows of the store's
 * tables in place. A patient or dependent row named by the path or the body is reached only
 * through patientOf or dependentOf, which give null (answered as 404) unless the row's "user"
 * equals the caller's id. Medications, surgeries and medical records change through new_, update_
 * and delete_ lists; an update or delete whose row belongs to another patient is skipped. Answers
 * are deep copies or chosen fields of the stored rows, and a sent external patient id is looked up
 * in StandIns' patient table before it is accepted.
 */
package com.fenberex.stubs;

import static com.fenberex.stubs.Backend.now;
import static com.fenberex.stubs.Backend.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

/**
 * Part of the stand-in backend (see Backend): the patient's profile. Tables: "patients" (the
 * personal and contact details of a user's own profile or of a dependent's; "user" is the account
 * that manages it), "dependent_details" (a dependent's name and picture), "medications" and
 * "surgeries" (rows of a patient's history), "medical_records" and "vitals". A patient is reached
 * only by the account in its "user". getSSOURL hands out the DoseSpot stand-in's single sign-on.
 */
final class ProfileApi {
    /** Fields of a patient row that addPatientDetails and updatePatientDetails take as sent. */
    private static final String[] DETAILS = {"date_of_birth", "gender", "height", "weight", "bmi", "allergy",
            "medical_condition", "family_medical_history", "is_from_qr_code", "doctor_id"};
    private static final String[] CONTACT = {"address1", "address2", "city", "country", "state", "zip_code",
            "primary_phone"};
    private static final String[] VITALS = {"blood_pressure", "height", "weight", "oxygen_saturation", "pulse"};

    private ProfileApi() {
    }

    static void register(Backend b) {
        b.userRoute("GET", "/api/patient/getPatientDetails/{id}/", (req, user) -> patientDetails(b, req, user));
        b.userRoute("POST", "/api/patient/addPatientDetails", (req, user) -> addPatientDetails(b, req, user));
        b.userRoute("PATCH", "/api/patient/updatePatientDetails/{id}/", (req, user) -> updatePatientDetails(b, req, user));
        b.userRoute("PATCH", "/api/patient/updatePatientContactDetails/{id}/", (req, user) -> updateContact(b, req, user));
        b.userRoute("PATCH", "/api/patient/addPatientDoseSpotID/{id}/", (req, user) -> addDoseSpotId(b, req, user));
        b.userRoute("PATCH", "/api/user/updateUser/{id}/", (req, user) -> updateUser(b, req, user));
        b.userRoute("PATCH", "/api/dependent/updateDependent/{id}/", (req, user) -> updateDependent(b, req, user));
        b.userRoute("PATCH", "/api/user/updateProfileImage/{id}/", (req, user) -> updateProfileImage(req, user));
        b.userRoute("PATCH", "/api/dependent/updateDependentProfileImage/{id}/", (req, user) -> updateDependentImage(b, req, user));
        b.userRoute("POST", "/api/user/getSSOURL", (req, user) -> ssoUrl(req));
        b.userRoute("POST", "/api/patient/addPatientMedicalRecord/", (req, user) -> addMedicalRecords(b, req, user));
        b.userRoute("PATCH", "/api/patient/updatePatientMedicalRecord/{id}/", (req, user) -> updateMedicalRecords(b, req, user));
        b.userRoute("POST", "/api/patient/getPatientVitals/", (req, user) -> vitals(b, req, user));
        b.userRoute("POST", "/api/patient/addPatientVitals/", (req, user) -> addVitals(b, req, user));
        b.userRoute("PATCH", "/api/patient/updatePatientVitals/{id}/", (req, user) -> updateVitals(b, req, user));
    }

    /** The patient as the app reads it: the row with its medications, surgeries and records. */
    private static Http.Res patientDetails(Backend b, Http.Req req, JsonObject user) {
        JsonObject patient = patientOf(b, req.param(0), user);
        if (patient == null) return Backend.fail(404, "Patient details not found.");
        JsonObject p = patient.deepCopy();
        int id = p.get("id").getAsInt();
        p.add("patient_medication_details", Backend.array(b.store.table("medications").where("patient", id)));
        p.add("patient_previous_surgeries", Backend.array(b.store.table("surgeries").where("patient", id)));
        p.add("medical_record", Backend.array(b.store.table("medical_records").where("patient", id)));
        p.addProperty("appointment_count", b.store.table("appointments").where("patient", id).size());
        JsonObject data = new JsonObject();
        JsonArray zero = new JsonArray();
        zero.add(p);
        data.add("0", zero);
        return Backend.ok(data);
    }

    /**
     * The user's own profile, or (dependent_type DEPENDENT with dependent_details {first_name,
     * last_name}) a new dependent of the user's own profile.
     */
    private static Http.Res addPatientDetails(Backend b, Http.Req req, JsonObject user) {
        JsonObject body = req.json();
        int userId = user.get("id").getAsInt();
        boolean dependent = "DEPENDENT".equals(text(body, "dependent_type"));
        JsonObject patient = new JsonObject();
        patient.addProperty("user", userId);
        if (dependent) {
            JsonObject own = ownPatient(b, user);
            if (own == null || !text(body, "dependent_on").equals(own.get("id").getAsString())) {
                return Backend.fail(400, "A dependent must be added to your own profile.");
            }
            JsonObject names = body.has("dependent_details") && body.get("dependent_details").isJsonObject()
                    ? body.getAsJsonObject("dependent_details") : new JsonObject();
            if (text(names, "first_name").isEmpty() || text(names, "last_name").isEmpty()) {
                return Backend.fail(400, "The dependent's first and last name are required.");
            }
            JsonObject details = new JsonObject();
            details.addProperty("user", userId);
            details.addProperty("first_name", text(names, "first_name"));
            details.addProperty("last_name", text(names, "last_name"));
            details.add("image", JsonNull.INSTANCE);
            b.store.table("dependent_details").insert(details);
            patient.addProperty("first_name", text(names, "first_name"));
            patient.addProperty("last_name", text(names, "last_name"));
            patient.addProperty("dependent_type", "DEPENDENT");
            patient.addProperty("dependent_on", own.get("id").getAsInt());
            patient.addProperty("dependent_details", details.get("id").getAsInt());
        } else {
            if (ownPatient(b, user) != null) return Backend.fail(400, "Patient details already exist.");
            if (text(body, "date_of_birth").isEmpty()) return Backend.fail(400, "Date of birth is required.");
            patient.add("first_name", user.get("first_name"));
            patient.add("last_name", user.get("last_name"));
            patient.add("dependent_type", body.has("dependent_type") ? body.get("dependent_type") : JsonNull.INSTANCE);
            patient.add("dependent_on", JsonNull.INSTANCE);
            patient.add("dependent_details", JsonNull.INSTANCE);
        }
        for (String k : DETAILS) patient.add(k, body.has(k) ? body.get(k).deepCopy() : JsonNull.INSTANCE);
        for (String k : CONTACT) patient.add(k, JsonNull.INSTANCE);
        patient.add("primary_phone_type", JsonNull.INSTANCE);
        patient.add("dosespot_id", JsonNull.INSTANCE);
        patient.addProperty("created_at", now());
        patient.addProperty("updated_at", now());
        b.store.table("patients").insert(patient);
        int id = patient.get("id").getAsInt();
        insertAll(b, "medications", body.get("medication_details"), id);
        insertAll(b, "surgeries", body.get("surgery_details"), id);
        if (!dependent) user.addProperty("user_type_detail_id", id);
        return Backend.created(personalDetail(patient), "Patient details added successfully.");
    }

    /** The sent details, and the new, changed and removed medications and surgeries. */
    private static Http.Res updatePatientDetails(Backend b, Http.Req req, JsonObject user) {
        JsonObject patient = patientOf(b, req.param(0), user);
        if (patient == null) return Backend.fail(404, "Patient details not found.");
        JsonObject body = req.json();
        for (String k : DETAILS) {
            if (body.has(k)) patient.add(k, body.get(k).deepCopy());
        }
        int id = patient.get("id").getAsInt();
        String[][] lists = {{"medications", "medication"}, {"surgeries", "surgery"}};
        for (String[] l : lists) {
            Store.Table table = b.store.table(l[0]);
            insertAll(b, l[0], body.get("new_" + l[1] + "_details"), id);
            if (body.has("update_" + l[1] + "_details") && body.get("update_" + l[1] + "_details").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("update_" + l[1] + "_details")) {
                    JsonObject sent = e.getAsJsonObject();
                    JsonObject row = sent.has("id") ? table.byId(sent.get("id").getAsInt()) : null;
                    if (row == null || row.get("patient").getAsInt() != id) continue;
                    for (String k : sent.keySet()) {
                        if (!k.equals("id") && !k.equals("patient") && !k.endsWith("_at")) row.add(k, sent.get(k).deepCopy());
                    }
                    row.addProperty("updated_at", now());
                }
            }
            if (body.has("delete_" + l[1] + "_details") && body.get("delete_" + l[1] + "_details").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("delete_" + l[1] + "_details")) {
                    JsonObject row = table.byId(e.getAsInt());
                    if (row != null && row.get("patient").getAsInt() == id) table.remove(e.getAsInt());
                }
            }
        }
        patient.addProperty("updated_at", now());
        return Backend.ok(personalDetail(patient), "Patient details updated successfully.");
    }

    private static Http.Res updateContact(Backend b, Http.Req req, JsonObject user) {
        JsonObject patient = patientOf(b, req.param(0), user);
        if (patient == null) return Backend.fail(404, "Patient details not found.");
        JsonObject body = req.json();
        for (String k : new String[]{"address1", "city", "state", "country", "zip_code", "primary_phone", "primary_phone_type"}) {
            if (text(body, k).isEmpty()) return Backend.fail(400, k + " is required.");
        }
        for (String k : CONTACT) patient.add(k, body.has(k) ? body.get(k).deepCopy() : JsonNull.INSTANCE);
        patient.addProperty("primary_phone_type", Integer.parseInt(text(body, "primary_phone_type")));
        patient.addProperty("updated_at", now());
        JsonObject data = new JsonObject();
        data.add("id", patient.get("id"));
        for (String k : CONTACT) data.add(k, patient.get(k));
        data.add("primary_phone_type", patient.get("primary_phone_type"));
        return Backend.ok(data, "Contact details updated successfully.");
    }

    /** Stores the patient's DoseSpot id; for the user's own profile the users row's too. */
    private static Http.Res addDoseSpotId(Backend b, Http.Req req, JsonObject user) {
        JsonObject patient = patientOf(b, req.param(0), user);
        if (patient == null) return Backend.fail(404, "Patient details not found.");
        JsonObject body = req.json();
        if (text(body, "dosespot_id").isEmpty()) return Backend.fail(400, "dosespot_id is required.");
        int doseSpotId = body.get("dosespot_id").getAsInt();
        if (StandIns.doseSpot().patients().byId(doseSpotId) == null) return Backend.fail(400, "Unknown DoseSpot patient.");
        patient.addProperty("dosespot_id", doseSpotId);
        patient.addProperty("updated_at", now());
        if (!isDependent(patient)) user.addProperty("dosespot_id", String.valueOf(doseSpotId));
        return Backend.ok(JsonNull.INSTANCE, "DoseSpot id saved successfully.");
    }

    private static Http.Res updateUser(Backend b, Http.Req req, JsonObject user) {
        if (!req.param(0).equals(user.get("id").getAsString())) return Backend.fail(404, "User not found.");
        JsonObject body = req.json();
        if (text(body, "first_name").isEmpty() || text(body, "last_name").isEmpty()) {
            return Backend.fail(400, "First and last name are required.");
        }
        user.addProperty("first_name", text(body, "first_name"));
        user.addProperty("last_name", text(body, "last_name"));
        user.addProperty("updated_at", now());
        JsonObject own = ownPatient(b, user);
        if (own != null) copyNames(body, own);
        return Backend.ok(names(user), "User details updated successfully.");
    }

    private static Http.Res updateDependent(Backend b, Http.Req req, JsonObject user) {
        JsonObject details = dependentOf(b, req.param(0), user);
        if (details == null) return Backend.fail(404, "Dependent not found.");
        JsonObject body = req.json();
        if (text(body, "first_name").isEmpty() || text(body, "last_name").isEmpty()) {
            return Backend.fail(400, "First and last name are required.");
        }
        copyNames(body, details);
        JsonObject patient = b.store.table("patients").first("dependent_details", details.get("id").getAsInt());
        if (patient != null) copyNames(body, patient);
        return Backend.ok(names(details), "Dependent details updated successfully.");
    }

    private static Http.Res updateProfileImage(Http.Req req, JsonObject user) {
        if (!req.param(0).equals(user.get("id").getAsString())) return Backend.fail(404, "User not found.");
        String image = text(req.json(), "image");
        if (image.isEmpty()) return Backend.fail(400, "Image is required.");
        user.addProperty("image", image);
        user.addProperty("updated_at", now());
        JsonObject data = new JsonObject();
        data.addProperty("image", image);
        return Backend.ok(data, "Profile image updated successfully.");
    }

    private static Http.Res updateDependentImage(Backend b, Http.Req req, JsonObject user) {
        JsonObject details = dependentOf(b, req.param(0), user);
        if (details == null) return Backend.fail(404, "Dependent not found.");
        String image = text(req.json(), "image");
        if (image.isEmpty()) return Backend.fail(400, "Image is required.");
        details.addProperty("image", image);
        JsonObject data = new JsonObject();
        data.addProperty("image", image);
        return Backend.ok(data, "Dependent profile image updated successfully.");
    }

    /** {user_id, patient_id (DoseSpot's, or null), is_patient}: the DoseSpot single sign-on. */
    private static Http.Res ssoUrl(Http.Req req) {
        JsonObject body = req.json();
        String patientId = text(body, "patient_id");
        if (!patientId.isEmpty() && StandIns.doseSpot().patients().byId(Integer.parseInt(patientId)) == null) {
            return Backend.fail(400, "Unknown DoseSpot patient.");
        }
        JsonObject sso = StandIns.doseSpot().sso(text(body, "user_id").isEmpty() ? 0 : body.get("user_id").getAsInt());
        if (!patientId.isEmpty()) sso.addProperty("url", sso.get("url").getAsString() + "&PatientId=" + patientId);
        JsonArray data = new JsonArray();
        data.add(sso);
        return Backend.ok(data);
    }

    /** {data: [records]}: each record is added to the patient in its "patient". */
    private static Http.Res addMedicalRecords(Backend b, Http.Req req, JsonObject user) {
        JsonObject body = req.json();
        if (!body.has("data") || !body.get("data").isJsonArray() || body.getAsJsonArray("data").isEmpty()) {
            return Backend.fail(400, "No medical records sent.");
        }
        JsonArray added = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("data")) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject patient = patientOf(b, text(sent, "patient"), user);
            if (patient == null) return Backend.fail(404, "Patient details not found.");
            String invalid = invalidRecord(sent);
            if (invalid != null) return Backend.fail(400, invalid);
            added.add(insertRecord(b, sent, patient).deepCopy());
        }
        return Backend.created(added, "Medical records added successfully.");
    }

    /** New, changed and removed records of the patient in the path. */
    private static Http.Res updateMedicalRecords(Backend b, Http.Req req, JsonObject user) {
        JsonObject patient = patientOf(b, req.param(0), user);
        if (patient == null) return Backend.fail(404, "Patient details not found.");
        JsonObject body = req.json();
        Store.Table records = b.store.table("medical_records");
        int id = patient.get("id").getAsInt();
        for (String list : new String[]{"new_medical_record_details", "update_medical_record_details"}) {
            if (!body.has(list) || !body.get(list).isJsonArray()) continue;
            for (JsonElement e : body.getAsJsonArray(list)) {
                String invalid = invalidRecord(e.getAsJsonObject());
                if (invalid != null) return Backend.fail(400, invalid);
            }
        }
        if (body.has("new_medical_record_details") && body.get("new_medical_record_details").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("new_medical_record_details")) insertRecord(b, e.getAsJsonObject(), patient);
        }
        if (body.has("update_medical_record_details") && body.get("update_medical_record_details").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("update_medical_record_details")) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject row = sent.has("id") ? records.byId(sent.get("id").getAsInt()) : null;
                if (row == null || row.get("patient").getAsInt() != id) continue;
                for (String k : new String[]{"medical_record_name", "document", "examination_date"}) row.add(k, sent.get(k));
                row.addProperty("record_type", text(sent, "record_type").toUpperCase(Locale.ROOT));
                row.addProperty("updated_at", now());
            }
        }
        if (body.has("delete_medical_record_details") && body.get("delete_medical_record_details").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("delete_medical_record_details")) {
                JsonObject row = records.byId(e.getAsInt());
                if (row != null && row.get("patient").getAsInt() == id) records.remove(e.getAsInt());
            }
        }
        return Backend.ok(Backend.array(records.where("patient", id)), "Medical records updated successfully.");
    }

    /** The vitals of the patient in the body's "patient" (none without one). */
    private static Http.Res vitals(Backend b, Http.Req req, JsonObject user) {
        String patientId = text(req.json(), "patient");
        JsonObject patient = patientId.isEmpty() ? null : patientOf(b, patientId, user);
        if (!patientId.isEmpty() && patient == null) return Backend.fail(404, "Patient details not found.");
        List<JsonObject> rows = patient == null ? List.of()
                : b.store.table("vitals").where("patient", patient.get("id").getAsInt());
        return Backend.ok(Backend.array(rows));
    }

    private static Http.Res addVitals(Backend b, Http.Req req, JsonObject user) {
        JsonObject body = req.json();
        JsonObject patient = patientOf(b, text(body, "patient"), user);
        if (patient == null) return Backend.fail(404, "Patient details not found.");
        JsonObject row = new JsonObject();
        row.addProperty("patient", patient.get("id").getAsInt());
        for (String k : VITALS) row.add(k, body.has(k) ? body.get(k).deepCopy() : JsonNull.INSTANCE);
        row.add("rhythm", JsonNull.INSTANCE);
        row.addProperty("created_at", now());
        row.addProperty("updated_at", now());
        b.store.table("vitals").insert(row);
        JsonArray data = new JsonArray();
        data.add(row.deepCopy());
        return Backend.created(data, "Vitals added successfully.");
    }

    private static Http.Res updateVitals(Backend b, Http.Req req, JsonObject user) {
        JsonObject row = b.store.table("vitals").byId(Integer.parseInt(req.param(0)));
        if (row == null || patientOf(b, row.get("patient").getAsString(), user) == null) {
            return Backend.fail(404, "Vitals not found.");
        }
        JsonObject body = req.json();
        for (String k : VITALS) {
            if (body.has(k)) row.add(k, body.get(k).deepCopy());
        }
        row.addProperty("updated_at", now());
        JsonArray data = new JsonArray();
        data.add(row.deepCopy());
        return Backend.ok(data, "Vitals updated successfully.");
    }

    // --- helpers ---

    /** The patient row with that id if the user manages it, else null. */
    private static JsonObject patientOf(Backend b, String id, JsonObject user) {
        if (!id.matches("\\d+")) return null;
        JsonObject p = b.store.table("patients").byId(Integer.parseInt(id));
        return p != null && p.get("user").getAsInt() == user.get("id").getAsInt() ? p : null;
    }

    /** The user's own patient row (not a dependent's), or null before the profile exists. */
    private static JsonObject ownPatient(Backend b, JsonObject user) {
        for (JsonObject p : b.store.table("patients").where("user", user.get("id").getAsInt())) {
            if (!isDependent(p)) return p;
        }
        return null;
    }

    private static boolean isDependent(JsonObject patient) {
        return patient.has("dependent_details") && !patient.get("dependent_details").isJsonNull();
    }

    private static JsonObject dependentOf(Backend b, String id, JsonObject user) {
        if (!id.matches("\\d+")) return null;
        JsonObject d = b.store.table("dependent_details").byId(Integer.parseInt(id));
        return d != null && d.get("user").getAsInt() == user.get("id").getAsInt() ? d : null;
    }

    /** The answer of add/updatePatientDetails (PersonalDetailData's keys). */
    private static JsonObject personalDetail(JsonObject patient) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "user", "dependent_details", "date_of_birth", "first_name", "last_name",
                "gender", "height", "weight"}) {
            o.add(k, patient.has(k) ? patient.get(k).deepCopy() : JsonNull.INSTANCE);
        }
        return o;
    }

    private static void insertAll(Backend b, String table, JsonElement list, int patientId) {
        if (list == null || !list.isJsonArray()) return;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.remove("id");
            row.addProperty("patient", patientId);
            row.addProperty("created_at", now());
            row.addProperty("updated_at", now());
            b.store.table(table).insert(row);
        }
    }

    private static String invalidRecord(JsonObject sent) {
        if (text(sent, "medical_record_name").isEmpty()) return "Medical record name is required.";
        if (text(sent, "record_type").isEmpty()) return "Record type is required.";
        if (!text(sent, "examination_date").matches("\\d{4}-\\d{2}-\\d{2}")) return "Examination date must be yyyy-MM-dd.";
        if (!text(sent, "document").startsWith("https://")) return "Document must be an uploaded file's URL.";
        return null;
    }

    private static JsonObject insertRecord(Backend b, JsonObject sent, JsonObject patient) {
        JsonObject row = new JsonObject();
        row.addProperty("patient", patient.get("id").getAsInt());
        row.addProperty("medical_record_name", text(sent, "medical_record_name"));
        row.addProperty("document", text(sent, "document"));
        row.addProperty("record_type", text(sent, "record_type").toUpperCase(Locale.ROOT));
        row.addProperty("examination_date", text(sent, "examination_date"));
        row.addProperty("created_at", now());
        row.addProperty("updated_at", now());
        return b.store.table("medical_records").insert(row);
    }

    private static void copyNames(JsonObject from, JsonObject to) {
        to.addProperty("first_name", text(from, "first_name"));
        to.addProperty("last_name", text(from, "last_name"));
        to.addProperty("updated_at", now());
    }

    private static JsonObject names(JsonObject row) {
        JsonObject o = new JsonObject();
        o.add("id", row.get("id"));
        o.add("first_name", row.get("first_name"));
        o.add("last_name", row.get("last_name"));
        return o;
    }
}
