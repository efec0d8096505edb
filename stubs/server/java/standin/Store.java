/*
 * Stand-in for the school's server, which can't be had here: the school's data, held in memory.
 *
 * Loaded at start (and again on POST /standin/reset) from the seed files stubs/server/seed/*.json,
 * one file per area. A seed file holds either
 *   - a JSON array of objects: one collection, named after the file (users.json -> "users"), or
 *   - a JSON object whose members are arrays of objects: one collection per member
 *     (exams.json: {"exams": [...], "exam_questions": [...]}).
 * Collection names must be unique across files. Seed files are read leniently, so they may start
 * with // comments.
 *
 * Records are Gson JsonObjects. Every method is synchronized on the store and hands out copies, so
 * a change to a record reaches the store only through add/update/remove; a handler that needs
 * several steps to be atomic can hold synchronized (store) { ... }. Fields are matched by their
 * text, so 3 and "3" match.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Consumer;

public final class Store {
    private final Path seedDir;
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();

    Store(Path seedDir) {
        this.seedDir = seedDir;
        reload();
    }

    /** Drops every change and loads the seed files again. */
    public synchronized void reload() {
        collections.clear();
        TreeSet<Path> files = new TreeSet<>();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(seedDir, "*.json")) {
            dir.forEach(files::add);
        } catch (IOException e) {
            throw new UncheckedIOException("standin: can't read the seed folder " + seedDir.toAbsolutePath(), e);
        }
        for (Path file : files) {
            JsonElement root;
            try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (RuntimeException e) {
                throw new IllegalStateException("standin: bad seed file " + file + ": " + e.getMessage(), e);
            }
            String name = file.getFileName().toString().replaceFirst("\\.json$", "");
            if (root.isJsonArray()) {
                load(file, name, root.getAsJsonArray());
            } else if (root.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
                    if (!e.getValue().isJsonArray()) {
                        throw new IllegalStateException("standin: " + file + ": member " + e.getKey() + " is not an array");
                    }
                    load(file, e.getKey(), e.getValue().getAsJsonArray());
                }
            } else {
                throw new IllegalStateException("standin: " + file + " holds neither an array nor an object");
            }
        }
    }

    private void load(Path file, String name, JsonArray items) {
        if (collections.containsKey(name)) {
            throw new IllegalStateException("standin: collection " + name + " is seeded twice (" + file + ")");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement item : items) {
            list.add(item.getAsJsonObject());
        }
        collections.put(name, list);
    }

    /** Whether a collection exists (seeded, or created by add). */
    public synchronized boolean has(String coll) {
        return collections.containsKey(coll);
    }

    /** Copies of every record, in order; empty for an unknown collection. */
    public synchronized List<JsonObject> list(String coll) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : collections.getOrDefault(coll, List.of())) {
            out.add(o.deepCopy());
        }
        return out;
    }

    /** Copies of the records whose field has the value's text. */
    public synchronized List<JsonObject> where(String coll, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : collections.getOrDefault(coll, List.of())) {
            if (matches(o, field, value)) {
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    /** A copy of the first record whose field has the value's text, or null. */
    public synchronized JsonObject find(String coll, String field, Object value) {
        for (JsonObject o : collections.getOrDefault(coll, List.of())) {
            if (matches(o, field, value)) {
                return o.deepCopy();
            }
        }
        return null;
    }

    /**
     * Appends a copy of the record (creating the collection if needed). A record without "id" gets
     * nextId(coll, "id"). Returns a copy of what was stored.
     */
    public synchronized JsonObject add(String coll, JsonObject item) {
        JsonObject stored = item.deepCopy();
        if (!stored.has("id")) {
            stored.addProperty("id", nextId(coll, "id"));
        }
        collections.computeIfAbsent(coll, k -> new ArrayList<>()).add(stored);
        return stored.deepCopy();
    }

    /** Applies the change to every record whose field has the value's text; returns how many. */
    public synchronized int update(String coll, String field, Object value, Consumer<JsonObject> change) {
        int n = 0;
        for (JsonObject o : collections.getOrDefault(coll, List.of())) {
            if (matches(o, field, value)) {
                change.accept(o);
                n++;
            }
        }
        return n;
    }

    /** One more than the largest whole number in that field of the collection (1 if none). */
    public synchronized long nextId(String coll, String field) {
        long max = 0;
        for (JsonObject o : collections.getOrDefault(coll, List.of())) {
            String v = Json.str(o, field);
            if (v != null && v.matches("\\d{1,18}")) {
                max = Math.max(max, Long.parseLong(v));
            }
        }
        return max + 1;
    }

    private static boolean matches(JsonObject o, String field, Object value) {
        String v = Json.str(o, field);
        return v != null && v.equals(String.valueOf(value));
    }
}
