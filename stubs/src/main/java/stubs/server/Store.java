// Stand-in for the app's REST server: its data store. Named collections of flat records, loaded
// from a JSON data file at start and changed in memory by the write endpoints (never saved back).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();

    public static Store load(Path file) throws IOException {
        Store store = new Store();
        store.reload(file);
        return store;
    }

    /** Puts the store back to the data file's records, dropping every write since. */
    public synchronized void reload(Path file) throws IOException {
        collections.clear();
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                List<JsonObject> records = new ArrayList<>();
                for (JsonElement r : e.getValue().getAsJsonArray()) {
                    records.add(r.getAsJsonObject());
                }
                collections.put(e.getKey(), records);
            }
        }
    }

    /** The value of a field as text; "" when absent or null. */
    public static String s(JsonObject record, String field) {
        JsonElement v = record == null ? null : record.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** A snapshot of a collection, in stored order (unknown collection: empty). */
    public synchronized List<JsonObject> all(String collection) {
        return new ArrayList<>(collections.getOrDefault(collection, new ArrayList<>()));
    }

    /** Records whose fields equal the given values, ignoring case: where("courses", "id", "3"). */
    public List<JsonObject> where(String collection, String... fieldValues) {
        return filter(collection, r -> matches(r, fieldValues));
    }

    public synchronized List<JsonObject> filter(String collection, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : collections.getOrDefault(collection, new ArrayList<>())) {
            if (test.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The first match, or null. */
    public JsonObject find(String collection, String... fieldValues) {
        List<JsonObject> found = where(collection, fieldValues);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Adds a record with the next numeric id. Fields the collection's first record has and the
     * new one lacks are set to "", so every record of a collection has the same keys.
     */
    public synchronized JsonObject insert(String collection, Map<String, String> fields) {
        List<JsonObject> records = collections.computeIfAbsent(collection, k -> new ArrayList<>());
        long max = 0;
        for (JsonObject r : records) {
            try {
                max = Math.max(max, Long.parseLong(s(r, "id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers do not take part
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(max + 1));
        if (!records.isEmpty()) {
            for (String key : records.get(0).keySet()) {
                record.addProperty(key, "");
            }
            record.addProperty("id", String.valueOf(max + 1));
        }
        fields.forEach(record::addProperty);
        records.add(record);
        return record;
    }

    /** Sets the given fields on a stored record. */
    public synchronized void update(JsonObject record, Map<String, String> fields) {
        fields.forEach(record::addProperty);
    }

    /** Removes the matching records; returns how many went. */
    public synchronized int delete(String collection, String... fieldValues) {
        List<JsonObject> records = collections.getOrDefault(collection, new ArrayList<>());
        int before = records.size();
        records.removeIf(r -> matches(r, fieldValues));
        return before - records.size();
    }

    private static boolean matches(JsonObject r, String... fieldValues) {
        for (int i = 0; i + 1 < fieldValues.length; i += 2) {
            if (!s(r, fieldValues[i]).equalsIgnoreCase(fieldValues[i + 1])) {
                return false;
            }
        }
        return true;
    }
}
