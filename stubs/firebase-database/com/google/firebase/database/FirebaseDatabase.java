// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
// registry here serves: one in-process JSON tree for the whole app, kept in memory while the process
// lives. Values are stored as nested maps keyed by child name, with Long, Double, String and
// Boolean leaves; listeners hear the current value and every later change on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    static final Gson GSON = new Gson();
    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    /** The whole tree. Nodes are never changed in place: a write copies the maps along its path. */
    private Object root;

    /**
     * This stub needs no FirebaseApp, whereas Firebase's getInstance throws IllegalStateException
     * when the default app has not been initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(new ArrayList<String>(), path));
    }

    /**
     * This stub does not check path names, whereas Firebase throws a DatabaseException for a name
     * holding ".", "#", "$", "[" or "]".
     */
    static List<String> split(List<String> parent, String path) {
        List<String> result = new ArrayList<>(parent);
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                result.add(part);
            }
        }
        return result;
    }

    synchronized Object read(List<String> path) {
        return at(root, path);
    }

    /** Applies every write (path to value, null removes) at once, then tells the listeners. */
    synchronized void write(Map<List<String>, Object> writes) {
        Object before = root;
        for (Map.Entry<List<String>, Object> write : writes.entrySet()) {
            root = with(root, write.getKey(), 0, toNode(write.getValue()));
        }
        for (Registration registration : new ArrayList<>(registrations)) {
            Object value = at(root, registration.path);
            if (!Objects.equals(at(before, registration.path), value)) {
                deliver(registration, value);
            }
        }
    }

    synchronized void listen(List<String> path, ValueEventListener listener) {
        Registration registration = new Registration(path, listener);
        registrations.add(registration);
        deliver(registration, at(root, path));
    }

    synchronized void stopListening(ValueEventListener listener) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.listener == listener) {
                registrations.remove(registration);
            }
        }
    }

    private void deliver(final Registration registration, final Object value) {
        final String key = registration.path.isEmpty() ? null : registration.path.get(registration.path.size() - 1);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // a listener removed meanwhile hears nothing more
                if (isRegistered(registration)) {
                    registration.listener.onDataChange(new DataSnapshot(key, value));
                }
            }
        });
    }

    private synchronized boolean isRegistered(Registration registration) {
        return registrations.contains(registration);
    }

    private static Object at(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static Object with(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                copy.put((String) entry.getKey(), entry.getValue());
            }
        }
        String key = path.get(index);
        Object child = with(copy.get(key), path, index + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /** Turns a value (map, list, bean, number, text...) into a tree node; beans go by their fields. */
    static Object toNode(Object value) {
        // This stub turns beans into nodes through Gson, so every non-transient field counts and
        // getters, @PropertyName and @Exclude play no part, unlike Firebase, which maps public
        // fields and getters.
        return value == null ? null : fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement element) {
        if (element instanceof JsonObject) {
            TreeMap<String, Object> map = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                Object child = fromJson(entry.getValue());
                if (child != null) {
                    map.put(entry.getKey(), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (element instanceof JsonArray) {
            // a list is stored as the children "0", "1", ...
            JsonObject object = new JsonObject();
            JsonArray array = (JsonArray) element;
            for (int i = 0; i < array.size(); i++) {
                object.add(String.valueOf(i), array.get(i));
            }
            // This stub always reads such children back as a Map, whereas Firebase returns a List
            // when the keys are mostly sequential integers from 0.
            return fromJson(object);
        }
        if (!(element instanceof JsonPrimitive)) {
            return null;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        Number number = primitive.getAsNumber();
        if (number instanceof Integer || number instanceof Long || number instanceof Short
                || number instanceof Byte || number instanceof BigInteger) {
            return number.longValue();
        }
        double d = number.doubleValue();
        return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
