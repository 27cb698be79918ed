package com.fenberex.stubs;

import static com.fenberex.stubs.Backend.now;
import static com.fenberex.stubs.Backend.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Part of the stand-in backend (see Backend): what a video visit leaves behind. The notes the
 * patient took in the call (rows of the records area's "notes" table), the visit's chat ("chats":
 * the messages of the call, then those written after it) and the patient's ratings of doctors
 * ("ratings"). Appointments, visit-now requests and sessions are the appointment area's tables;
 * doctorEndsCall does what the doctor's side (not rebuilt) does to them when it closes a visit.
 */
public final class CallApi {
    private CallApi() {
    }

    static void register(Backend b) {
        b.userRoute("POST", "/api/appointment/addPatientNotes", (req, user) -> addPatientNotes(b, req.json(), user));

        b.userRoute("POST", "/api/chat/addChatMessageDetail/", (req, user) -> addChat(b, req.json(), user));

        b.userRoute("GET", "/api/chat/getChatDetail/{id}/", (req, user) -> {
            JsonObject chat = chatOf(b, user, req.param(0));
            if (chat == null) return Backend.fail(404, "Chat not found.");
            return Backend.ok(Backend.zero(List.of(chat)));
        });

        // Messages written after the call are added to the visit's chat.
        b.userRoute("PATCH", "/api/chat/updateChatMessage/{id}/", (req, user) -> {
            JsonObject chat = chatOf(b, user, req.param(0));
            if (chat == null) return Backend.fail(404, "Chat not found.");
            JsonElement messages = req.json().get("message");
            if (messages == null || !messages.isJsonArray() || messages.getAsJsonArray().isEmpty()) {
                return Backend.fail(400, "Please enter a message.");
            }
            synchronized (chat) {
                chat.getAsJsonArray("message").addAll(messages.getAsJsonArray());
                chat.addProperty("updated_at", now());
            }
            return Backend.ok(chat.deepCopy(), "Message sent");
        });

        b.userRoute("POST", "/api/patient/getDoctorRatingByPatient", (req, user) -> {
            JsonObject body = req.json();
            JsonObject patient = AppointmentApi.patientOf(b, user, string(body, "patient"));
            if (patient == null) return Backend.fail(404, "Patient not found.");
            return Backend.ok(Backend.array(b.store.table("ratings").where(r ->
                    r.get("patient").getAsString().equals(patient.get("id").getAsString())
                            && r.get("doctor").getAsString().equals(string(body, "doctor")))));
        });

        b.userRoute("POST", "/api/patient/addDoctorRating", (req, user) -> {
            JsonObject body = req.json();
            JsonObject patient = AppointmentApi.patientOf(b, user, string(body, "patient"));
            if (patient == null) return Backend.fail(404, "Patient not found.");
            JsonObject doctor = b.store.table("doctors").first("id", string(body, "doctor"));
            if (doctor == null) return Backend.fail(404, "Doctor not found.");
            String bad = checkRating(body);
            if (bad != null) return Backend.fail(400, bad);
            Store.Table ratings = b.store.table("ratings");
            synchronized (ratings) {
                if (ratings.where(r -> r.get("patient").getAsInt() == patient.get("id").getAsInt()
                        && r.get("doctor").getAsInt() == doctor.get("id").getAsInt()).size() > 0) {
                    return Backend.fail(400, "You have already rated this doctor.");
                }
                JsonObject row = new JsonObject();
                row.addProperty("doctor", doctor.get("id").getAsInt());
                row.addProperty("patient", patient.get("id").getAsInt());
                row.addProperty("rated_by", user.get("id").getAsInt());
                row.addProperty("rating", body.get("rating").getAsFloat());
                row.add("comment", comment(body));
                row.addProperty("created_at", now());
                row.addProperty("updated_at", now());
                return Backend.created(ratings.insert(row).deepCopy(), "Thank you for your feedback.");
            }
        });

        // Only what the body carries changes (a comment left out keeps the one given before).
        b.userRoute("PATCH", "/api/patient/updateDoctorRatingByPatient/{id}/", (req, user) -> {
            JsonObject row = b.store.table("ratings").first("id", req.param(0));
            if (row == null || AppointmentApi.patientOf(b, user, row.get("patient").getAsString()) == null) {
                return Backend.fail(404, "Rating not found.");
            }
            JsonObject body = req.json();
            if (body.has("rating")) {
                String bad = checkRating(body);
                if (bad != null) return Backend.fail(400, bad);
                row.addProperty("rating", body.get("rating").getAsFloat());
            }
            if (body.has("comment")) row.add("comment", comment(body));
            row.addProperty("updated_at", now());
            return Backend.ok(row.deepCopy(), "Thank you for your feedback.");
        });
    }

    /**
     * The doctor closes the visit ("appointment" or "visit_now"), as the doctor's side does before
     * leaving the call: the visit is COMPLETED and its session is gone.
     */
    public static void doctorEndsCall(Backend b, String kind, int id) {
        if (kind.equals("appointment")) {
            JsonObject row = b.store.table("appointments").byId(id);
            row.addProperty("status", "COMPLETED");
            row.addProperty("doctor_status", "COMPLETED");
            row.addProperty("updated_at", now());
        } else {
            JsonObject row = b.store.table("visit_now").byId(id);
            row.addProperty("doctor_status", "COMPLETED");
            row.addProperty("updated_at", now());
        }
        JsonObject session = b.store.table("sessions").first(kind, id);
        if (session != null) b.store.table("sessions").remove(session.get("id").getAsInt());
    }

    /** The notes taken in the call become one of the patient's notes on that visit. */
    private static Http.Res addPatientNotes(Backend b, JsonObject body, JsonObject user) {
        JsonObject patient = AppointmentApi.patientOf(b, user, string(body, "patient"));
        if (patient == null) return Backend.fail(404, "Patient not found.");
        String kind = body.has("visit_now") && !body.get("visit_now").isJsonNull() ? "visit_now" : "appointment";
        JsonObject visit = AppointmentApi.visitOf(b, user, kind, string(body, kind));
        if (visit == null) return Backend.fail(404, "Appointment not found.");
        JsonElement notes = body.get("notes");
        if (notes == null || !notes.isJsonArray() || notes.getAsJsonArray().isEmpty()) {
            return Backend.fail(400, "Please add a note.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("appointment", kind.equals("appointment") ? visit.get("id").getAsInt() : null);
        row.addProperty("visit_now", kind.equals("visit_now") ? visit.get("id").getAsInt() : null);
        row.addProperty("note_name", string(body, "note_name"));
        row.add("notes", notes.deepCopy());
        row.addProperty("created_by", user.get("id").getAsInt());
        row.addProperty("updated_by", user.get("id").getAsInt());
        row.addProperty("created_at", now());
        row.addProperty("updated_at", now());
        row.addProperty("is_shared", false);
        row.addProperty("patient", patient.get("id").getAsInt());
        return Backend.created(b.store.table("notes").insert(row).deepCopy(), "Notes added");
    }

    /**
     * The chat history of the call, saved when it ends; a visit has one chat, so a second call of
     * the same visit adds its messages to it.
     */
    private static Http.Res addChat(Backend b, JsonObject body, JsonObject user) {
        String kind = body.has("visit_now") && !body.get("visit_now").isJsonNull() ? "visit_now" : "appointment";
        JsonObject visit = AppointmentApi.visitOf(b, user, kind, string(body, kind));
        if (visit == null) return Backend.fail(404, "Appointment not found.");
        JsonArray messages = body.has("message") && body.get("message").isJsonArray()
                ? body.getAsJsonArray("message").deepCopy() : new JsonArray();
        Store.Table chats = b.store.table("chats");
        synchronized (chats) {
            JsonObject chat = chats.first(kind, visit.get("id").getAsInt());
            if (chat != null) {
                chat.getAsJsonArray("message").addAll(messages);
                chat.addProperty("updated_at", now());
                return Backend.ok(chat.deepCopy(), "Chat saved");
            }
            int sender = intOf(body, "sender", user.get("id").getAsInt());
            int receiver = intOf(body, "receiver", 0);
            chat = new JsonObject();
            chat.addProperty("appointment", kind.equals("appointment") ? visit.get("id").getAsInt() : null);
            chat.addProperty("visit_now", kind.equals("visit_now") ? visit.get("id").getAsInt() : null);
            chat.addProperty("sender", sender);
            chat.addProperty("receiver", receiver);
            chat.addProperty("group_name", kind + "_" + visit.get("id").getAsInt());
            chat.add("message", messages);
            JsonArray participants = new JsonArray();
            participants.add(String.valueOf(sender));
            participants.add(String.valueOf(receiver));
            chat.add("participants", participants);
            chat.addProperty("created_by", user.get("id").getAsInt());
            chat.addProperty("created_at", now());
            chat.addProperty("updated_at", now());
            return Backend.created(chats.insert(chat).deepCopy(), "Chat saved");
        }
    }

    /** The chat, if its visit is one the user manages. */
    private static JsonObject chatOf(Backend b, JsonObject user, String id) {
        JsonObject chat = b.store.table("chats").first("id", id);
        if (chat == null) return null;
        String kind = chat.get("appointment").isJsonNull() ? "visit_now" : "appointment";
        return AppointmentApi.visitOf(b, user, kind, chat.get(kind).getAsString()) != null ? chat : null;
    }

    private static String checkRating(JsonObject body) {
        JsonElement r = body.get("rating");
        if (r == null || r.isJsonNull()) return "Please select a rating.";
        float rating = r.getAsFloat();
        return rating < 1 || rating > 5 ? "The rating must be from 1 to 5." : null;
    }

    private static JsonElement comment(JsonObject body) {
        String c = string(body, "comment").trim();
        return c.isEmpty() ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(c);
    }

    private static int intOf(JsonObject o, String key, int dflt) {
        try {
            return Integer.parseInt(string(o, key));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
