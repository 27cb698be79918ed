package com.fenberex.stubs;

import static com.fenberex.stubs.Backend.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in backend (see Backend): physicians. The doctors, their specialities,
 * degrees and languages are seeded (only the doctor's side would create them); a patient's
 * favourite doctors ("favourites"), primary care physician request ("pcp") and nudges ("nudges")
 * are stored by the app's requests. A doctor is answered for a patient: its is_favourite,
 * favourite_id, is_pcp, pcp_id and pcp_status say what that patient has.
 */
final class DoctorApi {
    private static final int PAGE_SIZE = 5;
    private static final double EARTH_RADIUS_MILES = 3958.8;

    private DoctorApi() {
    }

    static void register(Backend b) {
        b.userRoute("GET", "/api/doctor/getSpecialityList", (req, user) -> list(b, "specialities"));
        b.userRoute("GET", "/api/doctor/getDegreeList", (req, user) -> list(b, "degrees"));
        b.userRoute("GET", "/api/user/getLanguageList", (req, user) -> list(b, "languages"));
        b.userRoute("GET", "/api/doctor/searchDoctor/", (req, user) -> search(b, req, user));
        b.userRoute("POST", "/api/doctor/getDoctorDetailForPatient/{id}/", (req, user) -> detail(b, req));
        b.userRoute("POST", "/api/doctor/notifyNudge/", (req, user) -> nudge(b, req));
        b.userRoute("GET", "/api/patient/getPatientPCPDoctor/{patient}/", (req, user) -> pcpDoctor(b, req));
        b.userRoute("GET", "/api/patient/getPatientFavouriteDoctors/{patient}/", (req, user) -> favouriteDoctors(b, req));
        b.userRoute("POST", "/api/patient/addPatientFavouriteDoctor/", (req, user) -> addFavourite(b, req));
        b.userRoute("DELETE", "/api/patient/deletePatientFavouriteDoctor/{id}/", (req, user) -> deleteFavourite(b, req));
        b.userRoute("POST", "/api/patient/addPatientPCPDoctor", (req, user) -> addPcp(b, req));
        b.userRoute("PATCH", "/api/patient/updatePatientPCPDoctor/{id}/", (req, user) -> updatePcp(b, req));
        b.userRoute("DELETE", "/api/patient/deletePatientPCPDoctor/{id}/", (req, user) -> deletePcp(b, req));
    }

    private static Http.Res list(Backend b, String table) {
        return Backend.ok(Backend.zero(b.store.table(table).all()));
    }

    /**
     * One page of the doctors that match the search text (name or speciality) and the filters,
     * in the order asked for. Distances are measured from the latitude/longitude sent, if any;
     * without them a distance limit or order cannot apply and is left out.
     */
    private static Http.Res search(Backend b, Http.Req req, JsonObject user) {
        Map<String, String> q = req.query;
        int page;
        int distance;
        Double latitude;
        Double longitude;
        int[] fees;
        Integer rating;
        try {
            page = Integer.parseInt(q.getOrDefault("page", "1"));
            distance = Integer.parseInt(q.getOrDefault("distance", "0"));
            latitude = q.containsKey("latitude") ? Double.valueOf(q.get("latitude")) : null;
            longitude = q.containsKey("longitude") ? Double.valueOf(q.get("longitude")) : null;
            rating = q.containsKey("rating") ? Integer.valueOf(q.get("rating")) : null;
            fees = q.containsKey("fees") ? Arrays.stream(q.get("fees").split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray() : null;
        } catch (NumberFormatException e) {
            return Backend.fail(400, "Invalid search parameters.");
        }
        if (page < 1 || (fees != null && fees.length != 2)) return Backend.fail(400, "Invalid search parameters.");
        String text = q.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        Set<String> specialities = values(q.get("speciality"));
        Set<String> degrees = values(q.get("degree"));
        Set<String> languages = values(q.get("language"));
        Set<String> availability = values(q.getOrDefault("is_available", "true,false"));
        boolean located = latitude != null && longitude != null;

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : b.store.table("doctors").all()) {
            if (!text.isEmpty() && !matchesText(d, text)) continue;
            if (!specialities.isEmpty() && !intersects(strings(d.getAsJsonArray("speciality")), specialities)) continue;
            if (!availability.contains(String.valueOf(d.get("is_available").getAsBoolean()))) continue;
            if (rating != null && d.get("ratings").getAsDouble() < rating) continue;
            double fee = fee(d);
            if (fees != null && (fee < fees[0] || fee > fees[1])) continue;
            if (!degrees.isEmpty() && !intersects(degreeNames(d), degrees)) continue;
            if (!languages.isEmpty() && !intersects(strings(d.getAsJsonArray("language")), languages)) continue;
            if (located && distance > 0 && milesFrom(d, latitude, longitude) > distance) continue;
            found.add(d);
        }

        Comparator<JsonObject> byName = Comparator.comparing((JsonObject d) -> d.get("first_name").getAsString().toLowerCase(Locale.ROOT))
                .thenComparing(d -> d.get("last_name").getAsString().toLowerCase(Locale.ROOT))
                .thenComparingInt(d -> d.get("id").getAsInt());
        String sort = q.getOrDefault("sort", "first_name_asc");
        Comparator<JsonObject> order;
        switch (sort) {
            case "rating_asc": order = Comparator.comparingDouble(d -> d.get("ratings").getAsDouble()); break;
            case "rating_dsc": order = Comparator.comparingDouble((JsonObject d) -> d.get("ratings").getAsDouble()).reversed(); break;
            case "fees_asc": order = Comparator.comparingDouble(DoctorApi::fee); break;
            case "fees_dsc": order = Comparator.comparingDouble(DoctorApi::fee).reversed(); break;
            case "distance_asc":
                order = located ? Comparator.comparingDouble(d -> milesFrom(d, latitude, longitude)) : byName;
                break;
            case "distance_dsc":
                order = located ? Comparator.comparingDouble((JsonObject d) -> milesFrom(d, latitude, longitude)).reversed() : byName;
                break;
            case "first_name_asc": order = byName; break;
            default: return Backend.fail(400, "Invalid sort field.");
        }
        found.sort(order.thenComparing(byName));

        Integer patient = intOf(user.get("user_type_detail_id"));
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject d : found) answer.add(forPatient(b, d, patient));
        return Backend.ok(Backend.page(answer, page, PAGE_SIZE));
    }

    /** The doctor as the patient in the body sees it. */
    private static Http.Res detail(Backend b, Http.Req req) {
        JsonObject doctor = doctor(b, req.param(0));
        if (doctor == null) return Backend.fail(404, "Doctor not found.");
        List<JsonObject> rows = new ArrayList<>();
        rows.add(forPatient(b, doctor, intOf(req.json().get("patient"))));
        return Backend.ok(Backend.zero(rows));
    }

    /** The patient's primary care physician (whatever the request's status), or none. */
    private static Http.Res pcpDoctor(Backend b, Http.Req req) {
        Integer patient = intOf(req.param(0));
        if (patient == null) return Backend.fail(400, "Invalid patient.");
        List<JsonObject> rows = new ArrayList<>();
        JsonObject pcp = b.store.table("pcp").first("patient", patient);
        if (pcp != null) {
            JsonObject doctor = doctor(b, pcp.get("doctor").getAsString());
            if (doctor != null) rows.add(forPatient(b, doctor, patient));
        }
        return Backend.ok(Backend.zero(rows));
    }

    private static Http.Res favouriteDoctors(Backend b, Http.Req req) {
        Integer patient = intOf(req.param(0));
        if (patient == null) return Backend.fail(400, "Invalid patient.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : b.store.table("favourites").where("patient", patient)) {
            JsonObject doctor = doctor(b, f.get("doctor").getAsString());
            if (doctor != null) rows.add(forPatient(b, doctor, patient));
        }
        return Backend.ok(Backend.zero(rows));
    }

    private static Http.Res addFavourite(Backend b, Http.Req req) {
        JsonObject body = req.json();
        Integer patient = patient(b, body);
        if (patient == null) return Backend.fail(400, "Invalid patient.");
        JsonObject doctor = doctor(b, string(body, "doctor"));
        if (doctor == null) return Backend.fail(404, "Doctor not found.");
        int doctorId = doctor.get("id").getAsInt();
        Store.Table favourites = b.store.table("favourites");
        if (!favourites.where(f -> f.get("patient").getAsInt() == patient && f.get("doctor").getAsInt() == doctorId).isEmpty()) {
            return Backend.fail(400, "This doctor is already in your favourites.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("patient", patient);
        row.addProperty("doctor", doctorId);
        row.addProperty("created_at", Backend.now());
        return Backend.created(favourites.insert(row).deepCopy(), "Doctor added to favourites.");
    }

    private static Http.Res deleteFavourite(Backend b, Http.Req req) {
        Integer id = intOf(req.param(0));
        if (id == null || !b.store.table("favourites").remove(id)) return Backend.fail(404, "Favourite not found.");
        return Backend.ok(JsonNull.INSTANCE, "Doctor removed from favourites.");
    }

    /** A new request is always PENDING until the doctor answers it. */
    private static Http.Res addPcp(Backend b, Http.Req req) {
        JsonObject body = req.json();
        Integer patient = patient(b, body);
        if (patient == null) return Backend.fail(400, "Invalid patient.");
        JsonObject doctor = doctor(b, string(body, "doctor"));
        if (doctor == null) return Backend.fail(404, "Doctor not found.");
        Store.Table pcp = b.store.table("pcp");
        if (pcp.first("patient", patient) != null) {
            return Backend.fail(400, "You already have a primary care physician.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("patient", patient);
        row.addProperty("doctor", doctor.get("id").getAsInt());
        row.addProperty("status", "PENDING");
        row.addProperty("created_at", Backend.now());
        row.addProperty("updated_at", Backend.now());
        return Backend.created(pcp.insert(row).deepCopy(), "Primary care physician request sent.");
    }

    /** The request moves to another doctor, who has to answer it again. */
    private static Http.Res updatePcp(Backend b, Http.Req req) {
        Integer id = intOf(req.param(0));
        JsonObject row = id == null ? null : b.store.table("pcp").byId(id);
        if (row == null) return Backend.fail(404, "Primary care physician request not found.");
        JsonObject doctor = doctor(b, string(req.json(), "doctor"));
        if (doctor == null) return Backend.fail(404, "Doctor not found.");
        row.addProperty("doctor", doctor.get("id").getAsInt());
        row.addProperty("status", "PENDING");
        row.addProperty("updated_at", Backend.now());
        return Backend.ok(row.deepCopy(), "Primary care physician request sent.");
    }

    private static Http.Res deletePcp(Backend b, Http.Req req) {
        Integer id = intOf(req.param(0));
        if (id == null || !b.store.table("pcp").remove(id)) {
            return Backend.fail(404, "Primary care physician request not found.");
        }
        return Backend.ok(JsonNull.INSTANCE, "Primary care physician removed.");
    }

    /** Only the patient's approved PCP can be nudged, and only if the doctor allows it. */
    private static Http.Res nudge(Backend b, Http.Req req) {
        JsonObject body = req.json();
        Integer patient = patient(b, body);
        if (patient == null) return Backend.fail(400, "Invalid patient.");
        JsonObject doctor = doctor(b, string(body, "doctor"));
        if (doctor == null) return Backend.fail(404, "Doctor not found.");
        int doctorId = doctor.get("id").getAsInt();
        JsonObject pcp = b.store.table("pcp").first("patient", patient);
        if (pcp == null || pcp.get("doctor").getAsInt() != doctorId || !"APPROVED".equals(pcp.get("status").getAsString())) {
            return Backend.fail(400, "You can only nudge your approved primary care physician.");
        }
        if (!doctor.get("nudge_permission").getAsBoolean()) return Backend.fail(400, "This doctor does not accept nudges.");
        JsonObject row = new JsonObject();
        row.addProperty("patient", patient);
        row.addProperty("doctor", doctorId);
        row.addProperty("created_at", Backend.now());
        return Backend.ok(b.store.table("nudges").insert(row).deepCopy(), "Nudge sent.");
    }

    /**
     * A copy of the doctor row with the patient's favourite and PCP keys filled in (all unset
     * for a null patient) and its engaged slots: the doctor's REQUESTED or ACCEPTED appointments.
     */
    static JsonObject forPatient(Backend b, JsonObject doctor, Integer patient) {
        JsonObject d = doctor.deepCopy();
        int doctorId = d.get("id").getAsInt();
        JsonObject favourite = null;
        JsonObject pcp = null;
        if (patient != null) {
            List<JsonObject> f = b.store.table("favourites")
                    .where(r -> r.get("patient").getAsInt() == patient && r.get("doctor").getAsInt() == doctorId);
            favourite = f.isEmpty() ? null : f.get(0);
            pcp = b.store.table("pcp").first("patient", patient);
            if (pcp != null && pcp.get("doctor").getAsInt() != doctorId) pcp = null;
        }
        d.addProperty("is_favourite", favourite != null);
        d.add("favourite_id", favourite == null ? JsonNull.INSTANCE : favourite.get("id"));
        d.addProperty("is_pcp", pcp != null);
        d.add("pcp_id", pcp == null ? JsonNull.INSTANCE : pcp.get("id"));
        d.add("pcp_status", pcp == null ? JsonNull.INSTANCE : pcp.get("status"));
        JsonArray engaged = new JsonArray();
        for (JsonObject a : b.store.table("appointments").where("doctor", doctorId)) {
            String status = a.get("status").getAsString();
            if (!status.equals("REQUESTED") && !status.equals("ACCEPTED")) continue;
            JsonObject slot = new JsonObject();
            for (String key : new String[] {"appointment_date", "slot_time", "duration", "status"}) slot.add(key, a.get(key));
            engaged.add(slot);
        }
        d.add("engaged_slots", engaged);
        return d;
    }

    private static JsonObject doctor(Backend b, String id) {
        Integer n = intOf(id);
        return n == null ? null : b.store.table("doctors").byId(n);
    }

    /** The body's patient, if it names a stored patient profile. */
    private static Integer patient(Backend b, JsonObject body) {
        Integer patient = intOf(body.get("patient"));
        return patient != null && b.store.table("patients").byId(patient) != null ? patient : null;
    }

    private static boolean matchesText(JsonObject d, String text) {
        String first = d.get("first_name").getAsString().toLowerCase(Locale.ROOT);
        String last = d.get("last_name").getAsString().toLowerCase(Locale.ROOT);
        if (first.contains(text) || last.contains(text) || (first + " " + last).contains(text)) return true;
        for (String s : strings(d.getAsJsonArray("speciality"))) {
            if (s.toLowerCase(Locale.ROOT).contains(text)) return true;
        }
        return false;
    }

    private static double fee(JsonObject d) {
        try {
            return Double.parseDouble(d.getAsJsonObject("practice_details").get("fees").getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Where the doctor is: the live position when shared, else the practice address. */
    private static double milesFrom(JsonObject d, double latitude, double longitude) {
        double lat;
        double lng;
        JsonArray live = d.getAsJsonArray("user_location");
        if (d.get("is_current_location").getAsBoolean() && live != null && live.get(0).getAsDouble() != 0.0) {
            lat = live.get(0).getAsDouble();
            lng = live.get(1).getAsDouble();
        } else {
            JsonObject address = d.getAsJsonObject("practice_details").getAsJsonObject("practice_address");
            lat = address.get("latitude").getAsDouble();
            lng = address.get("longitude").getAsDouble();
        }
        double dLat = Math.toRadians(lat - latitude);
        double dLng = Math.toRadians(lng - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(a));
    }

    private static List<String> degreeNames(JsonObject d) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("degree")) out.add(e.getAsJsonObject().get("degree").getAsString());
        return out;
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) out.add(e.getAsString());
        }
        return out;
    }

    /** A comma-separated parameter as a set of lower-case values (empty when absent). */
    private static Set<String> values(String param) {
        Set<String> out = new HashSet<>();
        if (param == null) return out;
        for (String s : param.split(",")) {
            if (!s.trim().isEmpty()) out.add(s.trim().toLowerCase(Locale.ROOT));
        }
        return out;
    }

    private static boolean intersects(List<String> have, Set<String> wanted) {
        for (String s : have) {
            if (wanted.contains(s.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    private static Integer intOf(JsonElement e) {
        return e == null || e.isJsonNull() ? null : intOf(e.getAsString());
    }

    private static Integer intOf(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
