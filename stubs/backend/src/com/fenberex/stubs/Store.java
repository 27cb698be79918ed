package com.fenberex.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the stand-in backend: its state, kept in memory as named tables of JSON rows. What
 * only the doctor's side would create comes from the seed files in stubs/backend/seed (one file
 * per table, a JSON array of rows); everything else is stored by the app's own requests.
 */
public final class Store {
    private final Map<String, Table> tables = new LinkedHashMap<>();

    /** The table of that name, created empty on first use. */
    public synchronized Table table(String name) {
        return tables.computeIfAbsent(name, n -> new Table());
    }

    /** Drops every row and loads the seed files again. */
    public synchronized void reset() {
        tables.clear();
        File dir = new File(System.getProperty("stubs.dir", "stubs"), "backend/seed");
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return;
        for (File f : files) {
            try {
                JsonArray rows = JsonParser.parseString(Files.readString(f.toPath(), StandardCharsets.UTF_8)).getAsJsonArray();
                Table t = table(f.getName().replace(".json", ""));
                for (JsonElement row : rows) t.insert(row.getAsJsonObject());
            } catch (IOException e) {
                throw new IllegalStateException("seed " + f, e);
            }
        }
    }

    /** Rows with an integer "id" each; insert gives a row without one the next free id. */
    public static final class Table {
        private final List<JsonObject> rows = new ArrayList<>();
        private int nextId = 1;

        public synchronized JsonObject insert(JsonObject row) {
            if (!row.has("id") || row.get("id").isJsonNull()) {
                row.addProperty("id", nextId);
            }
            nextId = Math.max(nextId, row.get("id").getAsInt() + 1);
            rows.add(row);
            return row;
        }

        public synchronized JsonObject byId(int id) {
            for (JsonObject r : rows) {
                if (r.get("id").getAsInt() == id) return r;
            }
            return null;
        }

        public synchronized List<JsonObject> where(Predicate<JsonObject> test) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows) {
                if (test.test(r)) out.add(r);
            }
            return out;
        }

        /** Rows whose field equals the value, compared as text (so 7 and "7" match). */
        public List<JsonObject> where(String field, Object value) {
            String v = String.valueOf(value);
            return where(r -> r.has(field) && !r.get(field).isJsonNull()
                    && (r.get(field).isJsonPrimitive() ? r.get(field).getAsString() : r.get(field).toString()).equals(v));
        }

        public JsonObject first(String field, Object value) {
            List<JsonObject> l = where(field, value);
            return l.isEmpty() ? null : l.get(0);
        }

        public synchronized boolean remove(int id) {
            return rows.removeIf(r -> r.get("id").getAsInt() == id);
        }

        public synchronized List<JsonObject> all() {
            return Collections.unmodifiableList(new ArrayList<>(rows));
        }
    }
}
