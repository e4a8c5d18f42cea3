/*
 * Stub backend, part of the test sources (not shipped): the in-memory state of the stand-in for
 * the app's REST backend. Users, tokens, follows, posts, registrations, runs, trophies and claimed
 * rewards start empty and change as calls come in; what only an administrator creates (races,
 * packages, deliveries, modes of payment, rewards, official results, notifications, the address
 * lists) is read from the seed file (stubs/seed.json).
 */
package stub;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class StubState {
    final JsonObject seed;

    /** Signed-up users by id; each holds the profile fields plus "password". */
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<Long, JsonObject> addresses = new HashMap<>();
    final Map<Long, JsonObject> devices = new HashMap<>();
    /** Access token to user id, and the access tokens made to expire. */
    final Map<String, Long> accessTokens = new HashMap<>();
    final List<String> expiredTokens = new ArrayList<>();
    final Map<String, Long> refreshTokens = new HashMap<>();
    /** Pairs [followerId, followingId]. */
    final List<long[]> follows = new ArrayList<>();
    final List<JsonObject> posts = new ArrayList<>();
    /** postId to the ids of the users who like it, and who flagged it. */
    final Map<Long, List<Long>> likes = new HashMap<>();
    final Map<Long, List<Long>> flags = new HashMap<>();
    /** Registrations: userId, eventId, category, packageId, createdDate, paid. */
    final List<JsonObject> registrations = new ArrayList<>();
    final Map<Long, List<Long>> interested = new HashMap<>();
    /** Submitted runs (participation details), with userId and eventId. */
    final List<JsonObject> runs = new ArrayList<>();
    /** The activity feed, newest last. */
    final List<JsonObject> activities = new ArrayList<>();
    final List<JsonObject> trophies = new ArrayList<>();
    final List<JsonObject> userRewards = new ArrayList<>();
    /** Payments by transaction id: eventId, userId, paid. */
    final Map<String, JsonObject> payments = new LinkedHashMap<>();
    /** Strava: the one connected athlete's tokens. */
    final Map<String, String> stravaTokens = new HashMap<>();

    long nextId = 1000;

    StubState(JsonObject seed) {
        this.seed = seed;
    }

    static StubState load(Path seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return new StubState(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    static StubState load(InputStream seed) throws IOException {
        try (Reader reader = new InputStreamReader(seed, StandardCharsets.UTF_8)) {
            return new StubState(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    synchronized long newId() {
        return nextId++;
    }

    JsonArray seedList(String name) {
        JsonElement list = seed.get(name);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    JsonObject seedItem(String list, String idField, long id) {
        for (JsonElement e : seedList(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(idField) && o.get(idField).getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    JsonObject userByEmail(String email) {
        for (JsonObject user : users.values()) {
            if (user.get("email").getAsString().equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    /** Issues a new token pair for the user, as the token response the app reads. */
    synchronized JsonObject issueTokens(long userId) {
        String access = "access-" + UUID.randomUUID();
        String refresh = "refresh-" + UUID.randomUUID();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", access);
        token.addProperty("refreshToken", refresh);
        token.addProperty("userId", String.valueOf(userId));
        return token;
    }

    boolean follows(long followerId, long followingId) {
        for (long[] f : follows) {
            if (f[0] == followerId && f[1] == followingId) {
                return true;
            }
        }
        return false;
    }

    long followerCount(long userId) {
        return follows.stream().filter(f -> f[1] == userId).count();
    }

    long followingCount(long userId) {
        return follows.stream().filter(f -> f[0] == userId).count();
    }

    JsonObject registration(long userId, long eventId) {
        for (JsonObject r : registrations) {
            if (r.get("userId").getAsLong() == userId && r.get("eventId").getAsLong() == eventId) {
                return r;
            }
        }
        return null;
    }

    // z6: a user's registration by its id (the userEventId the submit screen sends)
    JsonObject userEvent(long userId, long id) {
        for (JsonObject r : registrations) {
            if (r.get("userId").getAsLong() == userId && r.get("id").getAsLong() == id) {
                return r;
            }
        }
        return null;
    }
}
