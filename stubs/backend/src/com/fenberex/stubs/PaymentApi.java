package com.fenberex.stubs;

import static com.fenberex.stubs.Backend.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Part of the stand-in backend (see Backend): the payment endpoints. Billing is not rebuilt (the
 * backend's Stripe account can't be had), so they answer from the tables alone: no card is ever put
 * on file here and nothing is captured without one. Only a test may insert a row into "cards"
 * (a Stripe PaymentMethod as the app reads it); with one on file, checks pass and captures are
 * recorded in "payments".
 *
 * Each patient (patient_details_id P) is Stripe customer "cus_P". Tables (see BACKEND.md):
 * cards (PaymentMethod rows, "customer", "default"), unpaid (UnpaidData rows, "patient",
 * "payment", "status") and payments (Charge rows: amount in cents, created, receipt_url,
 * "patient").
 */
final class PaymentApi {
    private PaymentApi() {
    }

    static void register(Backend b) {
        // Tables are looked up on each request: a reset of the store makes new ones.
        // The patient's cards on file (no card: an empty list).
        b.userRoute("POST", "/api/payment/getCustomerCardPaymentDetails/{patient}/", (req, user) ->
                Backend.ok(Backend.array(cards(b).where("customer", customer(req.param(0))))));

        // The Stripe customer, with its default card (invoice_settings.default_payment_method).
        b.userRoute("GET", "/api/payment/getStripeUser/{customer}", (req, user) -> {
            String customer = req.param(0);
            if (patientOf(customer) == null) return Backend.fail(404, "No such customer: " + customer);
            return Backend.ok(customerObject(customer, cards(b)));
        });

        // Makes one of the customer's cards the default one.
        b.userRoute("POST", "/api/payment/updateStripeUser/", (req, user) -> {
            JsonObject body = req.json();
            String customer = string(body, "customer_id");
            String method = string(body, "default_payment_method");
            List<JsonObject> own = cards(b).where("customer", customer);
            if (own.stream().noneMatch(c -> c.get("id").getAsString().equals(method))) {
                return Backend.fail(400, "No such PaymentMethod: " + method);
            }
            for (JsonObject c : own) c.addProperty("default", c.get("id").getAsString().equals(method));
            return Backend.ok(customerObject(customer, cards(b)), "Default card updated");
        });

        // Detaches a card from its customer.
        b.userRoute("DELETE", "/api/payment/deleteCustomerCardPaymentDetails/{card}/", (req, user) -> {
            JsonObject card = cards(b).first("id", req.param(0));
            if (card == null) return Backend.fail(404, "No such PaymentMethod: " + req.param(0));
            cards(b).remove(card.get("id").getAsInt());
            return Backend.ok(card.deepCopy(), "Card deleted");
        });

        // An ephemeral key for the patient's customer, as Stripe's SDK takes it (the backend's own
        // call to Stripe, computed here from the request).
        b.userRoute("POST", "/api/payment/generateEphemeralKey/{patient}", (req, user) -> {
            long now = Instant.now().getEpochSecond();
            JsonObject associated = new JsonObject();
            associated.addProperty("id", customer(req.param(0)));
            associated.addProperty("type", "customer");
            JsonArray objects = new JsonArray();
            objects.add(associated);
            JsonObject key = new JsonObject();
            key.addProperty("id", "ephkey_" + UUID.randomUUID().toString().replace("-", ""));
            key.addProperty("object", "ephemeral_key");
            key.add("associated_objects", objects);
            key.addProperty("created", now);
            key.addProperty("expires", now + 3600);
            key.addProperty("livemode", false);
            key.addProperty("secret", "ek_test_" + UUID.randomUUID().toString().replace("-", ""));
            return Backend.ok(key);
        });

        // Before a visit: the card the fee would be held on. Without a card on file it fails.
        b.userRoute("POST", "/api/payment/checkCardDetails/", (req, user) -> {
            JsonObject body = req.json();
            JsonObject card = cardOf(cards(b), customer(string(body, "details_id")));
            if (card == null) return Backend.fail(400, "No card on file. Please add your payment details to proceed.");
            JsonObject data = new JsonObject();
            data.addProperty("payment_method", card.get("id").getAsString());
            data.add("doctor_id", body.has("doctor_id") ? body.get("doctor_id") : JsonNull.INSTANCE);
            data.add("currency", body.has("currency") ? body.get("currency") : JsonNull.INSTANCE);
            return Backend.ok(data, "Card is valid");
        });

        // The patient's unpaid appointments (rows not yet paid).
        b.userRoute("GET", "/api/payment/getPatientUnpaidAppointment/{patient}/", (req, user) ->
                Backend.ok(Backend.array(b.store.table("unpaid").where(r -> string(r, "patient").equals(req.param(0))
                        && !"PAID".equals(string(r, "status"))))));

        // The patient's past payments, newest first, as a Stripe list of charges.
        b.userRoute("POST", "/api/payment/getCustomerPaymentHistory/{patient}/", (req, user) -> {
            List<JsonObject> rows = new ArrayList<>(b.store.table("payments").where("patient", req.param(0)));
            rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("created").getAsLong()).reversed());
            JsonObject list = new JsonObject();
            list.addProperty("object", "list");
            list.add("data", Backend.array(rows));
            list.addProperty("has_more", false);
            list.addProperty("url", "/v1/charges");
            return Backend.ok(list);
        });

        // Pays one unpaid appointment with the card on file; without one nothing is captured.
        Backend.UserHandler capture = (req, user) -> {
            JsonObject body = req.json();
            String patient = string(body, "patient_detail");
            String intent = string(body, "payment_intent_id");
            JsonObject row = null;
            for (JsonObject r : b.store.table("unpaid").where("patient", patient)) {
                if (string(r, "payment").equals(intent) && !"PAID".equals(string(r, "status"))) row = r;
            }
            if (row == null) return Backend.fail(404, "No such unpaid payment: " + intent);
            if (cardOf(cards(b), customer(patient)) == null) {
                return Backend.fail(400, "No card on file: the amount could not be captured.");
            }
            long now = Instant.now().getEpochSecond();
            row.addProperty("status", "PAID");
            row.addProperty("updated_at", Backend.STAMP.format(Instant.ofEpochSecond(now)));
            JsonObject payment = new JsonObject();
            payment.addProperty("amount", row.get("amount").getAsInt() * 100);
            payment.addProperty("created", now);
            payment.addProperty("patient", row.get("patient").getAsInt());
            payment.add("appointment", row.has("appointment") ? row.get("appointment") : JsonNull.INSTANCE);
            b.store.table("payments").insert(payment);
            payment.addProperty("receipt_url", "https://" + req.host + "/api/payment/receipt/" + payment.get("id").getAsInt() + "/");
            return Backend.ok(payment.deepCopy(), "Payment captured");
        };
        b.userRoute("POST", "/api/payment/captureHoldAmount/", capture);
        b.userRoute("POST", "/api/payment/captureUnpaidAmount/", capture);

        // The receipt page a payment's receipt_url opens (in the app's invoice web view).
        b.route("GET", "/api/payment/receipt/{payment}/", req -> {
            JsonObject p = b.store.table("payments").first("id", req.param(0));
            if (p == null) return Http.Res.text(404, "No such receipt");
            String html = "<html><body><h1>Receipt</h1><p>Amount paid: $"
                    + String.format("%.2f", p.get("amount").getAsInt() / 100.0) + "</p><p>Date: "
                    + DateTimeFormatter.ISO_LOCAL_DATE.withZone(ZoneOffset.UTC)
                    .format(Instant.ofEpochSecond(p.get("created").getAsLong())) + "</p></body></html>";
            return new Http.Res(200, "text/html", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static Store.Table cards(Backend b) {
        return b.store.table("cards");
    }

    /** The Stripe customer of a patient (its patient_details_id). */
    static String customer(String patient) {
        return "cus_" + patient;
    }

    /** The patient_details_id of a customer made by customer(...), or null. */
    private static String patientOf(String customer) {
        return customer != null && customer.matches("cus_\\d+") ? customer.substring(4) : null;
    }

    /** The customer's default card, else its first card, else null. */
    private static JsonObject cardOf(Store.Table cards, String customer) {
        List<JsonObject> own = cards.where("customer", customer);
        for (JsonObject c : own) {
            if (c.has("default") && c.get("default").getAsBoolean()) return c;
        }
        return own.isEmpty() ? null : own.get(0);
    }

    /** A Stripe Customer object as getStripeUser answers it. */
    private static JsonObject customerObject(String customer, Store.Table cards) {
        String defaultCard = null;
        for (JsonObject c : cards.where("customer", customer)) {
            if (c.has("default") && c.get("default").getAsBoolean()) defaultCard = c.get("id").getAsString();
        }
        JsonObject settings = new JsonObject();
        settings.add("custom_fields", JsonNull.INSTANCE);
        settings.addProperty("default_payment_method", defaultCard);
        settings.add("footer", JsonNull.INSTANCE);
        JsonObject o = new JsonObject();
        o.addProperty("id", customer);
        o.addProperty("object", "customer");
        o.add("address", JsonNull.INSTANCE);
        o.addProperty("balance", 0);
        o.add("currency", JsonNull.INSTANCE);
        o.add("default_source", JsonNull.INSTANCE);
        o.addProperty("delinquent", false);
        o.addProperty("description", "Patient " + patientOf(customer));
        o.add("discount", JsonNull.INSTANCE);
        o.add("email", JsonNull.INSTANCE);
        o.addProperty("invoice_prefix", customer.toUpperCase());
        o.add("invoice_settings", settings);
        o.addProperty("livemode", false);
        o.add("metadata", new JsonObject());
        o.add("name", JsonNull.INSTANCE);
        o.addProperty("next_invoice_sequence", 1);
        o.add("phone", JsonNull.INSTANCE);
        o.add("shipping", JsonNull.INSTANCE);
        o.addProperty("tax_exempt", "none");
        return o;
    }
}
