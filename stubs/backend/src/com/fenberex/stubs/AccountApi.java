package com.fenberex.stubs;

import static com.fenberex.stubs.Backend.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Part of the stand-in backend (see Backend): the account's own settings (password, active or
 * inactive, logging out, deleting the account), its notifications and the people it manages.
 * Tables: "invites" (an adult invited by e-mail, with the account made for them in "users") and
 * "notifications" (what the other side sends a user: the doctor's answers, chat, PCP requests).
 * A dependent added by filling in a profile is the profile area's: a "patients" row with
 * dependent_type "DEPENDENT", dependent_on its parent's patient id and dependent_details the id of
 * its "dependent_details" row (name and picture).
 */
final class AccountApi {
    private static final int NOTIFICATIONS_PAGE = 10;

    private AccountApi() {
    }

    static void register(Backend b) {
        b.userRoute("PUT", "/api/user/changePassword", (req, user) -> changePassword(req, user));
        b.userRoute("POST", "/api/user/logout", (req, user) -> logout(b, user));
        b.userRoute("PATCH", "/api/user/deleteUser/{id}/", (req, user) -> deleteUser(b, req, user));
        b.userRoute("GET", "/api/user/getNotifications", (req, user) -> notifications(b, req, user));
        b.userRoute("POST", "/api/patient/activeInactivePatient/{id}/", (req, user) -> activeInactive(b, req, user));
        b.userRoute("GET", "/api/dependent/getProfileDependentList/", (req, user) -> profileDependents(b, user));
        b.userRoute("GET", "/api/dependent/getDependentList/", (req, user) -> dependents(b, user));
        b.userRoute("POST", "/api/dependent/sendInviteLink/", (req, user) -> sendInvite(b, req, user));
        b.userRoute("PATCH", "/api/dependent/deleteDependent/{id}/", (req, user) -> deleteDependent(b, req, user));
        b.userRoute("DELETE", "/api/dependent/independentDelete/{id}/", (req, user) -> independentDelete(b, req, user));
    }

    private static Http.Res changePassword(Http.Req req, JsonObject user) {
        JsonObject body = req.json();
        String oldPassword = text(body, "old_password");
        String newPassword = text(body, "new_password");
        if (oldPassword.isEmpty() || newPassword.isEmpty()) {
            return Backend.fail(400, "Old and new password are required.");
        }
        if (!oldPassword.equals(text(user, "password"))) {
            return Backend.fail(400, "Old password is incorrect.");
        }
        user.addProperty("password", newPassword);
        user.addProperty("updated_at", Backend.now());
        return Backend.ok(JsonNull.INSTANCE, "Password changed successfully.");
    }

    /** Every token the user holds stops working. */
    private static Http.Res logout(Backend b, JsonObject user) {
        Integer id = user.get("id").getAsInt();
        b.accessTokens.values().removeIf(id::equals);
        b.refreshTokens.values().removeIf(id::equals);
        return Backend.ok(JsonNull.INSTANCE, "Logged out successfully.");
    }

    /** Only the user's own account, to the status the body asks for ("DELETED"). */
    private static Http.Res deleteUser(Backend b, Http.Req req, JsonObject user) {
        if (req.intParam(0) != user.get("id").getAsInt()) return Backend.fail(403, "You can only delete your own account.");
        String status = text(req.json(), "status");
        if (!status.equals("DELETED")) return Backend.fail(400, "Invalid status.");
        user.addProperty("status", status);
        user.addProperty("updated_at", Backend.now());
        return Backend.ok(JsonNull.INSTANCE, "Account deleted successfully.");
    }

    /** The user's notifications, newest first, ten a page; the served ones count as read. */
    private static Http.Res notifications(Backend b, Http.Req req, JsonObject user) {
        int page;
        try {
            page = Integer.parseInt(req.query.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            return Backend.fail(400, "Invalid page.");
        }
        List<JsonObject> rows = new ArrayList<>(b.store.table("notifications").where("user", user.get("id").getAsInt()));
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "created_at")).reversed()
                .thenComparing(r -> -r.get("id").getAsInt()));
        int unread = 0;
        for (JsonObject r : rows) {
            if (!"READ".equals(text(r, "status"))) unread++;
        }
        List<JsonObject> answered = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject a = r.deepCopy();
            a.remove("user");
            a.addProperty("unread_count", unread);
            answered.add(a);
        }
        JsonArray data = Backend.page(answered, page, NOTIFICATIONS_PAGE);
        int from = Math.max(0, (page - 1) * NOTIFICATIONS_PAGE);
        for (int i = from; i < Math.min(rows.size(), from + NOTIFICATIONS_PAGE); i++) {
            rows.get(i).addProperty("status", "READ");
        }
        return Backend.ok(data);
    }

    /** The patient's own status (the login's patient_status), for their own patient row only. */
    private static Http.Res activeInactive(Backend b, Http.Req req, JsonObject user) {
        if (!req.param(0).equals(text(user, "user_type_detail_id"))) {
            return Backend.fail(403, "You can only change your own status.");
        }
        String status = text(req.json(), "status");
        if (!status.equals("ACTIVE") && !status.equals("INACTIVE")) return Backend.fail(400, "Invalid status.");
        user.addProperty("patient_status", status);
        user.addProperty("updated_at", Backend.now());
        return Backend.ok(JsonNull.INSTANCE, "Status updated successfully.");
    }

    /**
     * The profiles the user may switch to: their dependents' and their invited adults' own
     * profiles (those made so far), one page.
     */
    private static Http.Res profileDependents(Backend b, JsonObject user) {
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject patient : children(b, user)) {
            JsonObject details = b.store.table("dependent_details").byId(patient.get("dependent_details").getAsInt());
            results.add(profile(patient, text(details, "first_name"), text(details, "last_name"),
                    orElse(details.get("image"), patient.get("image")), "DEPENDENT"));
        }
        for (JsonObject invite : invites(b, user)) {
            JsonObject invited = b.store.table("users").byId(invite.get("invite_to").getAsInt());
            JsonObject patient = ownPatient(b, invited);
            if (patient == null) continue;
            results.add(profile(patient, text(invited, "first_name"), text(invited, "last_name"),
                    orElse(invited.get("image"), patient.get("image")), "INDEPENDENT"));
        }
        return Backend.ok(Backend.page(results, 1, Math.max(1, results.size())));
    }

    /** Everyone the user manages, in the shape of the app's DependentDetails. */
    private static Http.Res dependents(Backend b, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject patient : children(b, user)) {
            JsonObject details = b.store.table("dependent_details").byId(patient.get("dependent_details").getAsInt());
            JsonObject d = new JsonObject();
            d.addProperty("email", "");
            d.add("image", orElse(details.get("image"), patient.get("image")));
            d.addProperty("patient_id", patient.get("id").getAsInt());
            d.addProperty("dependent_details_id", details.get("id").getAsInt());
            d.addProperty("user_id", patient.get("user").getAsInt());
            d.addProperty("first_name", text(details, "first_name"));
            d.addProperty("last_name", text(details, "last_name"));
            d.addProperty("invite_status", "ACCEPTED");
            d.addProperty("status", "ACTIVE");
            d.addProperty("type", "DEPENDENT");
            list.add(d);
        }
        for (JsonObject invite : invites(b, user)) {
            JsonObject invited = b.store.table("users").byId(invite.get("invite_to").getAsInt());
            JsonObject patient = ownPatient(b, invited);
            JsonObject d = new JsonObject();
            d.addProperty("email", text(invited, "email"));
            d.add("image", orElse(invited.get("image"), JsonNull.INSTANCE));
            d.addProperty("patient_id", patient == null ? 0 : patient.get("id").getAsInt());
            d.addProperty("dependent_details_id", 0);
            d.addProperty("user_id", invited.get("id").getAsInt());
            d.addProperty("first_name", text(invited, "first_name"));
            d.addProperty("last_name", text(invited, "last_name"));
            d.addProperty("invite_status", patient == null ? "INVITED" : "ACCEPTED");
            d.addProperty("status", text(invited, "patient_status"));
            d.addProperty("type", "INDEPENDENT");
            list.add(d);
        }
        return Backend.ok(Backend.zero(list));
    }

    /**
     * Invites an adult: makes their account (no password yet) and the invite. An address that
     * already has an account is answered without data, as the app expects.
     */
    private static Http.Res sendInvite(Backend b, Http.Req req, JsonObject user) {
        JsonObject body = req.json();
        String email = text(body, "email").toLowerCase(Locale.ROOT);
        if (email.isEmpty() || text(body, "first_name").isEmpty() || text(body, "last_name").isEmpty()
                || text(body, "date_of_birth").isEmpty()) {
            return Backend.fail(400, "First name, last name, email and date of birth are required.");
        }
        if (user.get("user_type_detail_id") == null || user.get("user_type_detail_id").isJsonNull()) {
            return Backend.fail(400, "Complete your profile before inviting.");
        }
        if (b.store.table("users").first("email", email) != null) {
            return Backend.ok(JsonNull.INSTANCE, "A user with this email already exists.");
        }
        JsonObject invited = new JsonObject();
        invited.addProperty("email", email);
        invited.add("password", JsonNull.INSTANCE);
        invited.addProperty("first_name", text(body, "first_name"));
        invited.addProperty("last_name", text(body, "last_name"));
        invited.addProperty("date_of_birth", text(body, "date_of_birth"));
        invited.add("role", body.has("role") && body.get("role").isJsonArray() ? body.get("role") : patientRole());
        invited.add("image", JsonNull.INSTANCE);
        invited.addProperty("status", "ACTIVE");
        invited.addProperty("patient_status", "ACTIVE");
        invited.add("user_type_detail_id", JsonNull.INSTANCE);
        invited.add("dosespot_id", JsonNull.INSTANCE);
        invited.add("patient_invited_by", user.get("user_type_detail_id"));
        invited.addProperty("patient_type", "DEPENDENT");
        invited.addProperty("is_patient_invited", true);
        invited.add("user_theme", orElse(user.get("user_theme"), JsonNull.INSTANCE));
        invited.addProperty("created_at", Backend.now());
        invited.addProperty("updated_at", Backend.now());
        b.store.table("users").insert(invited);
        JsonObject invite = new JsonObject();
        invite.addProperty("email", email);
        invite.addProperty("invite_by", user.get("id").getAsInt());
        invite.addProperty("invite_to", invited.get("id").getAsInt());
        invite.addProperty("created_at", Backend.now());
        b.store.table("invites").insert(invite);
        return Backend.created(invite.deepCopy(), "Invite sent to " + email + ".");
    }

    /** Removes a dependent (by their patient row): their profile and details go. */
    private static Http.Res deleteDependent(Backend b, Http.Req req, JsonObject user) {
        for (JsonObject patient : children(b, user)) {
            if (patient.get("id").getAsInt() == req.intParam(0)) {
                b.store.table("patients").remove(patient.get("id").getAsInt());
                b.store.table("dependent_details").remove(patient.get("dependent_details").getAsInt());
                return Backend.ok(JsonNull.INSTANCE, "Dependent removed successfully.");
            }
        }
        return Backend.fail(404, "Dependent not found.");
    }

    /** Ends the link with an invited adult (by their user id); their account stays theirs. */
    private static Http.Res independentDelete(Backend b, Http.Req req, JsonObject user) {
        for (JsonObject invite : invites(b, user)) {
            if (invite.get("invite_to").getAsInt() == req.intParam(0)) {
                b.store.table("invites").remove(invite.get("id").getAsInt());
                return Backend.ok(JsonNull.INSTANCE, "Dependent removed successfully.");
            }
        }
        return Backend.fail(404, "Dependent not found.");
    }

    /** The patient rows of the user's dependents (with their details row). */
    private static List<JsonObject> children(Backend b, JsonObject user) {
        String own = text(user, "user_type_detail_id");
        if (own.isEmpty()) return List.of();
        return b.store.table("patients").where(p -> "DEPENDENT".equals(text(p, "dependent_type"))
                && own.equals(text(p, "dependent_on"))
                && p.has("dependent_details") && !p.get("dependent_details").isJsonNull()
                && b.store.table("dependent_details").byId(p.get("dependent_details").getAsInt()) != null);
    }

    private static List<JsonObject> invites(Backend b, JsonObject user) {
        return b.store.table("invites").where("invite_by", user.get("id").getAsInt());
    }

    /** The user's own patient row (users.user_type_detail_id), or null before it is made. */
    private static JsonObject ownPatient(Backend b, JsonObject user) {
        String id = text(user, "user_type_detail_id");
        return id.isEmpty() ? null : b.store.table("patients").byId(Integer.parseInt(id));
    }

    private static JsonArray patientRole() {
        JsonArray a = new JsonArray();
        a.add("PATIENT");
        return a;
    }

    private static JsonObject profile(JsonObject patient, String firstName, String lastName, JsonElement image, String type) {
        JsonObject p = new JsonObject();
        p.addProperty("id", patient.get("id").getAsString());
        p.add("dosespot_id", orElse(patient.get("dosespot_id"), JsonNull.INSTANCE));
        p.add("image", image);
        p.addProperty("first_name", firstName);
        p.addProperty("last_name", lastName);
        p.addProperty("dependent_type", type);
        return p;
    }

    private static JsonElement orElse(JsonElement e, JsonElement other) {
        return e == null || e.isJsonNull() ? (other == null ? JsonNull.INSTANCE : other) : e;
    }
}
