package com.fenberex.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the stand-in backend (see Backend): appointments booked from a doctor's slots,
 * visit-now requests and the video session of each. Tables (see BACKEND.md): appointments
 * (AppointmentResult rows), visit_now (VisitNowResult rows) and sessions. Doctors come from the
 * seeded "doctors" table, patients from "patients". The doctor's side (accepting, answering a
 * visit-now request, joining the call) is not rebuilt: the public static methods below do what
 * it would do to the store, for tests to call.
 */
public final class AppointmentApi {
    /** Appointments the list answers 12 a page (the app asks for more after a full page). */
    private static final int PAGE = 12;
    private static final Set<String> OPEN = Set.of("REQUESTED", "ACCEPTED");

    private AppointmentApi() {
    }

    static void register(Backend b) {
        b.userRoute("POST", "/api/appointment/addAppointment", (req, user) -> {
            try {
                return Backend.created(answer(b, book(b, user, req.json())), "Appointment requested");
            } catch (IllegalArgumentException e) {
                return Backend.fail(400, e.getMessage());
            }
        });

        // A reschedule: new date, slot and topic, and the doctor has to accept it again.
        b.userRoute("PATCH", "/api/appointment/updateAppointment/{id}/", (req, user) -> {
            JsonObject row = appointmentOf(b, user, req.param(0));
            if (row == null) return Backend.fail(404, "Appointment not found.");
            JsonObject body = req.json();
            try {
                JsonObject doctor = b.store.table("doctors").byId(row.get("doctor").getAsInt());
                String date = text(body, "appointment_date", row.get("appointment_date").getAsString());
                String slot = slotTime(text(body, "slot_time", row.get("slot_time").getAsString()));
                checkSlotFree(b, doctor.get("id").getAsInt(), date, slot, row.get("id").getAsInt());
                row.addProperty("appointment_date", date);
                row.addProperty("slot_time", slot);
                for (String k : new String[]{"duration", "topic", "local_date", "local_time", "patient_timezone"}) {
                    if (body.has(k) && !body.get(k).isJsonNull()) row.add(k, body.get(k));
                }
                if (body.has("status") && !body.get("status").isJsonNull()) {
                    row.add("status", body.get("status"));
                    row.add("doctor_status", body.get("status"));
                }
            } catch (IllegalArgumentException e) {
                return Backend.fail(400, e.getMessage());
            }
            touch(row, user);
            return Backend.ok(answer(b, row), "Appointment updated");
        });

        b.userRoute("PATCH", "/api/appointment/updateAppointmentStatus/{id}/", (req, user) -> {
            JsonObject row = appointmentOf(b, user, req.param(0));
            if (row == null) return Backend.fail(404, "Appointment not found.");
            String status = text(req.json(), "status", "");
            if (!status.equals("CANCELLED")) return Backend.fail(400, "A patient can only cancel an appointment.");
            if (!OPEN.contains(row.get("status").getAsString())) {
                return Backend.fail(400, "This appointment can no longer be cancelled.");
            }
            row.addProperty("status", status);
            row.addProperty("canceled_by", "PATIENT");
            touch(row, user);
            return Backend.ok(answer(b, row), "Appointment cancelled");
        });

        // The list of one profile's appointments with the given statuses: the selected profile
        // ("patient", a dependent) or else the user's own (patient_id) with the dependents' visits
        // booked from it. Open ones from today (UTC) on; the oldest first.
        b.userRoute("POST", "/api/appointment/getAppointmentList", (req, user) -> {
            JsonObject body = req.json();
            String own = text(body, "patient_id", "");
            String selected = text(body, "patient", "");
            String profile = selected.isEmpty() ? own : selected;
            if (!ownsPatient(b, user, profile)) return Backend.fail(404, "Patient not found.");
            List<String> statuses = new ArrayList<>();
            if (body.has("status") && body.get("status").isJsonArray()) {
                for (JsonElement s : body.getAsJsonArray("status")) statuses.add(s.getAsString());
            }
            String today = text(body, "date", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : b.store.table("appointments").where(r ->
                    statuses.contains(r.get("status").getAsString())
                            && (r.get("patient").getAsString().equals(profile)
                            || (selected.isEmpty() && parentOf(r).equals(own))))) {
                if (OPEN.contains(r.get("status").getAsString())
                        && r.get("appointment_date").getAsString().compareTo(today) < 0) continue;
                rows.add(answer(b, r));
            }
            rows.sort(Comparator.comparing((JsonObject r) -> r.get("appointment_date").getAsString())
                    .thenComparing(r -> r.get("slot_time").getAsString()));
            int page;
            try {
                page = Integer.parseInt(req.query.getOrDefault("page", "1"));
            } catch (NumberFormatException e) {
                return Backend.fail(400, "Invalid page.");
            }
            return Backend.ok(Backend.page(rows, page, PAGE));
        });

        b.userRoute("GET", "/api/appointment/getAppointmentDetail/{id}/", (req, user) -> {
            JsonObject row = appointmentOf(b, user, req.param(0));
            if (row == null) return Backend.fail(404, "Appointment not found.");
            List<JsonObject> one = new ArrayList<>();
            one.add(answer(b, row));
            return Backend.ok(Backend.zero(one));
        });

        b.userRoute("POST", "/api/appointment/addVisitNowRequest/", (req, user) -> {
            JsonObject body = req.json();
            JsonObject doctor = b.store.table("doctors").byId(intOf(body, "doctor"));
            if (doctor == null) return Backend.fail(400, "Doctor not found.");
            JsonObject patient = patientOf(b, user, text(body, "patient", ""));
            if (patient == null) return Backend.fail(400, "Patient not found.");
            String topic = text(body, "topic", "").trim();
            if (topic.isEmpty()) return Backend.fail(400, "Please enter the reason for your visit.");
            boolean invite = body.has("is_dependent_invite") && !body.get("is_dependent_invite").isJsonNull()
                    && body.get("is_dependent_invite").getAsBoolean();
            String now = Backend.now();
            JsonObject row = new JsonObject();
            row.addProperty("user", user.get("id").getAsInt());
            row.addProperty("topic", topic);
            row.add("doctor", visitNowDoctor(doctor));
            row.add("patient", patient.deepCopy());
            row.addProperty("doctor_status", "REQUESTED");
            row.addProperty("is_request_from_appointment", false);
            row.addProperty("is_dependent_invite", invite);
            JsonObject parent = invite ? b.store.table("patients").first("id", text(patient, "dependent_on", "")) : null;
            if (parent != null) {
                JsonObject p = new JsonObject();
                p.add("id", parent.get("id"));
                p.add("user__first_name", parent.get("first_name"));
                p.add("user__last_name", parent.get("last_name"));
                p.add("user__image", parent.has("image") ? parent.get("image") : JsonNull.INSTANCE);
                row.add("parent_details", p);
            } else {
                row.add("parent_details", JsonNull.INSTANCE);
            }
            row.add("appointment", JsonNull.INSTANCE);
            row.add("guest_doctor", JsonNull.INSTANCE);
            row.add("guest_doctor_status", JsonNull.INSTANCE);
            row.addProperty("requested_at", now);
            row.addProperty("created_at", now);
            row.addProperty("updated_at", now);
            row.addProperty("updated_by", user.get("id").getAsInt());
            row.addProperty("doctor_id", doctor.get("id").getAsInt());
            row.addProperty("patient_id", patient.get("id").getAsInt());
            b.store.table("visit_now").insert(row);
            return Backend.created(row.deepCopy(), "Visit now request sent");
        });

        // The caller's requests to one doctor, the newest first.
        b.userRoute("GET", "/api/appointment/getVisitNowRequest/{doctor}/", (req, user) -> {
            List<JsonObject> rows = new ArrayList<>(b.store.table("visit_now").where(r ->
                    r.get("doctor_id").getAsString().equals(req.param(0))
                            && r.get("user").getAsInt() == user.get("id").getAsInt()));
            rows.sort(Comparator.comparing((JsonObject r) -> r.get("id").getAsInt()).reversed());
            return Backend.ok(Backend.array(rows));
        });

        // One profile's pending or accepted requests, the newest first.
        b.userRoute("GET", "/api/appointment/getVisitNowRequestForPatient/{patient}/", (req, user) -> {
            if (!ownsPatient(b, user, req.param(0))) return Backend.fail(404, "Patient not found.");
            List<JsonObject> rows = new ArrayList<>(b.store.table("visit_now").where(r ->
                    r.get("patient_id").getAsString().equals(req.param(0))
                            && OPEN.contains(r.get("doctor_status").getAsString())));
            rows.sort(Comparator.comparing((JsonObject r) -> r.get("id").getAsInt()).reversed());
            return Backend.ok(Backend.page(rows, 1, Math.max(PAGE, rows.size())));
        });

        b.userRoute("POST", "/api/appointment/appointmentSessionCreation", (req, user) -> {
            JsonObject body = req.json();
            String kind = body.has("visit_now") && !body.get("visit_now").isJsonNull() ? "visit_now" : "appointment";
            String id = text(body, kind, "");
            if (visitOf(b, user, kind, id) == null) return Backend.fail(404, "Appointment not found.");
            return Backend.ok(sessionData(session(b, kind, Integer.parseInt(id))), "Session created");
        });

        b.userRoute("POST", "/api/appointment/getSessionDetailsForPatient/", (req, user) -> {
            JsonObject body = req.json();
            String kind = body.has("visit_now") && !body.get("visit_now").isJsonNull() ? "visit_now" : "appointment";
            String id = text(body, kind, "");
            if (visitOf(b, user, kind, id) == null) return Backend.fail(404, "Appointment not found.");
            JsonObject s = b.store.table("sessions").first(kind, id);
            if (s == null) return Backend.fail(400, "The session has not started yet.");
            return Backend.ok(sessionData(s));
        });
    }

    // --- what the app's addAppointment stores; the doctor's side, for tests ---

    /**
     * Books a visit as addAppointment does (body = the app's AddAppointmentRequestModel JSON) for
     * the signed-in user; throws IllegalArgumentException with the message the app is shown.
     */
    public static JsonObject book(Backend b, JsonObject user, JsonObject body) {
        JsonObject doctor = b.store.table("doctors").byId(intOf(body, "doctor_detail"));
        if (doctor == null) throw new IllegalArgumentException("Doctor not found.");
        JsonObject patient = patientOf(b, user, text(body, "patient_detail", ""));
        if (patient == null) throw new IllegalArgumentException("Patient not found.");
        String date = text(body, "appointment_date", "");
        String slot = slotTime(text(body, "slot_time", ""));
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) throw new IllegalArgumentException("Please select a date.");
        String topic = text(body, "topic", "").trim();
        if (topic.isEmpty()) throw new IllegalArgumentException("Please enter the reason for your visit.");
        checkSlotFree(b, doctor.get("id").getAsInt(), date, slot, -1);
        boolean invited = body.has("is_dependent_invited") && !body.get("is_dependent_invited").isJsonNull()
                && body.get("is_dependent_invited").getAsBoolean();
        String now = Backend.now();
        JsonObject row = new JsonObject();
        row.addProperty("appointment_date", date);
        row.addProperty("slot_time", slot);
        row.addProperty("duration", body.has("duration") && !body.get("duration").isJsonNull()
                ? body.get("duration").getAsInt() : 30);
        row.addProperty("topic", topic);
        row.addProperty("status", "REQUESTED");
        row.addProperty("doctor_status", "REQUESTED");
        for (String k : new String[]{"local_date", "local_time", "patient_timezone"}) {
            row.add(k, body.has(k) ? body.get(k) : JsonNull.INSTANCE);
        }
        row.addProperty("is_dependent_invited", invited);
        row.addProperty("is_visit_now", false);
        row.add("doctor_detail", appointmentDoctor(doctor));
        JsonObject pd = new JsonObject();
        for (String k : new String[]{"id", "user", "first_name", "last_name", "dependent_type", "dependent_on"}) {
            pd.add(k, patient.has(k) ? patient.get(k) : JsonNull.INSTANCE);
        }
        row.add("patient_detail", pd);
        if (invited && patient.has("dependent_on") && !patient.get("dependent_on").isJsonNull()) {
            JsonObject parent = new JsonObject();
            parent.add("id", patient.get("dependent_on"));
            row.add("parent_details", parent);
        } else {
            row.add("parent_details", JsonNull.INSTANCE);
        }
        row.add("guest_doctor", JsonNull.INSTANCE);
        row.add("guest_doctor_status", JsonNull.INSTANCE);
        row.add("canceled_by", JsonNull.INSTANCE);
        row.addProperty("created_by", user.get("id").getAsInt());
        row.addProperty("created_at", now);
        row.addProperty("requested_at", now);
        touch(row, user);
        row.addProperty("doctor", doctor.get("id").getAsInt());
        row.addProperty("patient", patient.get("id").getAsInt());
        return b.store.table("appointments").insert(row);
    }

    /** The doctor accepts a requested appointment. */
    public static JsonObject doctorAccepts(Backend b, int appointmentId) {
        JsonObject row = b.store.table("appointments").byId(appointmentId);
        row.addProperty("status", "ACCEPTED");
        row.addProperty("doctor_status", "ACCEPTED");
        row.addProperty("updated_at", Backend.now());
        return row;
    }

    /** The doctor accepts or denies a visit-now request. */
    public static JsonObject doctorAnswersVisitNow(Backend b, int visitNowId, boolean accept) {
        JsonObject row = b.store.table("visit_now").byId(visitNowId);
        row.addProperty("doctor_status", accept ? "ACCEPTED" : "DENIED");
        row.addProperty("updated_at", Backend.now());
        return row;
    }

    /**
     * The doctor joins the call of an appointment or visit-now ("appointment" or "visit_now"):
     * the session is made if the patient's side hasn't yet, and reads is_joined from then on.
     */
    public static JsonObject doctorJoins(Backend b, String kind, int id) {
        JsonObject s = session(b, kind, id);
        s.addProperty("is_joined", true);
        return s;
    }

    // --- helpers ---

    private static JsonObject session(Backend b, String kind, int id) {
        Store.Table sessions = b.store.table("sessions");
        synchronized (sessions) {
            JsonObject s = sessions.first(kind, id);
            if (s != null) return s;
            s = new JsonObject();
            s.addProperty("appointment", kind.equals("appointment") ? id : null);
            s.addProperty("visit_now", kind.equals("visit_now") ? id : null);
            s.addProperty("session_id", "1_" + UUID.randomUUID().toString().replace("-", ""));
            s.addProperty("token", "T1==" + UUID.randomUUID().toString().replace("-", ""));
            s.addProperty("is_joined", false);
            s.addProperty("created_at", Backend.now());
            return sessions.insert(s);
        }
    }

    private static JsonObject sessionData(JsonObject s) {
        JsonObject d = new JsonObject();
        d.add("session_id", s.get("session_id"));
        d.add("token", s.get("token"));
        d.add("is_joined", s.get("is_joined"));
        return d;
    }

    /** A copy of the row with what is computed on each answer. */
    private static JsonObject answer(Backend b, JsonObject row) {
        JsonObject a = row.deepCopy();
        int id = row.get("id").getAsInt();
        a.addProperty("session_detail", b.store.table("sessions").first("appointment", id) != null);
        JsonArray chats = new JsonArray();
        for (JsonObject c : b.store.table("chats").where("appointment", id)) {
            JsonObject one = new JsonObject();
            one.addProperty("id", c.get("id").getAsString());
            chats.add(one);
        }
        a.add("chat_details", chats);
        return a;
    }

    private static void checkSlotFree(Backend b, int doctor, String date, String slot, int except) {
        boolean taken = !b.store.table("appointments").where(r -> r.get("doctor").getAsInt() == doctor
                && r.get("id").getAsInt() != except
                && OPEN.contains(r.get("status").getAsString())
                && r.get("appointment_date").getAsString().equals(date)
                && r.get("slot_time").getAsString().equals(slot)).isEmpty();
        if (taken) throw new IllegalArgumentException("This slot is no longer available. Please choose another.");
    }

    /** "HH:mm" as the app sends it, stored as "HH:mm:ss". */
    private static String slotTime(String t) {
        if (t.matches("\\d{2}:\\d{2}")) return t + ":00";
        if (t.matches("\\d{2}:\\d{2}:\\d{2}")) return t;
        throw new IllegalArgumentException("Please select a slot.");
    }

    private static JsonObject appointmentDoctor(JsonObject doctor) {
        JsonObject d = copy(doctor, "id", "user", "first_name", "last_name", "image", "gender", "about_me",
                "years_of_experience", "is_available", "is_current_location", "language", "speciality",
                "created_at", "updated_at");
        d.add("degree", degreeIds(doctor));
        return d;
    }

    private static JsonObject visitNowDoctor(JsonObject doctor) {
        JsonObject d = appointmentDoctor(doctor);
        d.add("nudge_permission", doctor.get("nudge_permission"));
        d.add("dosespot_id", doctor.has("dosespot_id") ? doctor.get("dosespot_id") : JsonNull.INSTANCE);
        JsonObject practice = doctor.getAsJsonObject("practice_details");
        d.addProperty("fees", Double.parseDouble(practice.get("fees").getAsString()));
        return d;
    }

    private static JsonArray degreeIds(JsonObject doctor) {
        JsonArray ids = new JsonArray();
        if (doctor.has("degree") && doctor.get("degree").isJsonArray()) {
            for (JsonElement e : doctor.getAsJsonArray("degree")) ids.add(e.getAsJsonObject().get("id"));
        }
        return ids;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.has(k) ? from.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }

    /** The appointment, if it is of a profile the user manages. */
    private static JsonObject appointmentOf(Backend b, JsonObject user, String id) {
        JsonObject row = b.store.table("appointments").first("id", id);
        return row != null && ownsPatient(b, user, row.get("patient").getAsString()) ? row : null;
    }

    /** An appointment of a profile the user manages, or a visit-now request the user sent. */
    static JsonObject visitOf(Backend b, JsonObject user, String kind, String id) {
        if (kind.equals("appointment")) return appointmentOf(b, user, id);
        JsonObject row = b.store.table("visit_now").first("id", id);
        return row != null && row.get("user").getAsInt() == user.get("id").getAsInt() ? row : null;
    }

    /** The patient row, if it is a profile the user manages. */
    static JsonObject patientOf(Backend b, JsonObject user, String id) {
        JsonObject p = b.store.table("patients").first("id", id);
        return p != null && p.has("user") && p.get("user").getAsInt() == user.get("id").getAsInt() ? p : null;
    }

    private static boolean ownsPatient(Backend b, JsonObject user, String id) {
        return patientOf(b, user, id) != null;
    }

    private static String parentOf(JsonObject row) {
        JsonElement p = row.get("parent_details");
        return p != null && p.isJsonObject() ? p.getAsJsonObject().get("id").getAsString() : "";
    }

    private static void touch(JsonObject row, JsonObject user) {
        row.addProperty("updated_at", Backend.now());
        row.addProperty("updated_by", user.get("id").getAsInt());
    }

    private static String text(JsonObject o, String key, String dflt) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : dflt;
    }

    private static int intOf(JsonObject o, String key) {
        try {
            return Integer.parseInt(text(o, key, "-1"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
