/*
 * Rebuilds the test festival on each call: it fixes NOW, replaces the shared Firestore instance,
 * signs out, then writes every document through ordinary set calls and returns the database. Times
 * go through at(), so every timestamp is NOW plus a number of hours; session() and map() assemble
 * the document maps, and jwt() builds token strings for sign-in tests. Ids tie the documents
 * together by hand: sessions name their venue and performers, and performers list their sessions
 * and venues, so changing one side means changing the other.
 */
package testing;

import android.util.Base64;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A small festival written into a fresh Firestore stand-in through its public API, timed around
 * the moment of the test: today's day runs now, session s1 is on now, s2 later today, s3 tomorrow.
 * English is the only language. Nobody is signed in.
 */
public final class TestData {
    // Set again by each seed(), so the festival is timed around that test and not the class loading.
    public static long NOW = System.currentTimeMillis() / 1000;

    private TestData() {
    }

    public static FirebaseFirestore seed() {
        // Must run before any at() call below; for example d1's at(-2) is NOW minus 7200 seconds.
        NOW = System.currentTimeMillis() / 1000;
        // Reset before getInstance so the db below starts empty and holds no writes from an
        // earlier test.
        FirebaseFirestore.resetInstance();
        FirebaseAuth.getInstance().signOut();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("languages").document("en").set(map("name", "English", "default", true));
        DocumentReference en = db.collection("languages").document("en");
        // d1 runs from two hours ago to ten hours ahead, d2 from 22 to 34 hours ahead.
        en.collection("days").document("d1").set(map("name", "Today", "timeFrom", at(-2), "timeTo", at(10)));
        en.collection("days").document("d2").set(map("name", "Tomorrow", "timeFrom", at(22), "timeTo", at(34)));
        en.collection("venues").document("v1").set(map("name", "Main Hall", "order", 1, "location", new GeoPoint(38.71, -9.14)));
        en.collection("venues").document("v2").set(map("name", "Garden Stage", "order", 2, "location", new GeoPoint(38.72, -9.15)));
        // The arguments after the names are start and end in hours from now, then likes and one
        // tag: s1 runs from an hour ago to an hour ahead, s2 from 3 to 5 hours, s3 from 24 to 26
        // hours.
        en.collection("sessions").document("s1").set(session("Opening night", "v1", "Main Hall", "p1", "Ana Costa", -1, 1, 2, "Documentary"));
        en.collection("sessions").document("s2").set(session("Late screening", "v2", "Garden Stage", "p2", "Bruno Reis", 3, 5, 0, "Animation"));
        en.collection("sessions").document("s3").set(session("Morning shorts", "v1", "Main Hall", "p2", "Bruno Reis", 24, 26, 1, "Animation"));
        en.collection("performers").document("p1").set(map("name", "Ana Costa", "description", "Director of documentaries.",
                "tags", Arrays.asList("Documentary"), "sessionIds", Arrays.asList("s1"), "venueIds", Arrays.asList("v1")));
        en.collection("performers").document("p2").set(map("name", "Bruno Reis", "description", "Animator.",
                "tags", Arrays.asList("Animation"), "sessionIds", Arrays.asList("s2", "s3"), "venueIds", Arrays.asList("v1", "v2")));
        en.collection("groups").document("g1").set(map("name", "Documentaries", "type", "PERFORMER", "order", 1, "performerIds", Arrays.asList("p1")));
        en.collection("news").document("n1").set(map("title", "Programme announced", "body", "The full programme is online.", "time", at(-24)));
        en.collection("infoCategories").document("c1").set(map("name", "Tickets", "order", 1));
        en.collection("markers").document("m1").set(map("title", "Box office", "subtitle", "Tickets", "category", "info", "location", new GeoPoint(38.713, -9.141)));
        en.collection("plan").document("pl1").set(map("order", 1, "image", map("uri", "https://example.org/plan.png")));
        en.collection("config").document("partners").set(map("value", "https://example.org/partners"));
        // This info document sits under a top-level infoCategories collection, not under
        // languages/en where category c1 itself is written.
        db.collection("infoCategories").document("c1").collection("info").document("i1")
                .set(map("title", "Prices", "body", "A ticket costs 5 euros.", "order", 1, "categoryId", "c1"));
        return db;
    }

    /** A timestamp hours from now. */
    public static Timestamp at(double hours) {
        // Hours are multiplied before truncating to whole seconds, so fractions work: at(1.5) is
        // NOW plus 5400 seconds, with zero nanoseconds.
        return new Timestamp(NOW + (long) (hours * 3600), 0);
    }

    private static Map<String, Object> session(String name, String venueId, String venueName, String performerId, String performerName,
                                                double from, double to, int likes, String tag) {
        // Venue and performer names are copied into the session beside their ids, so they must
        // match the venue and performer documents.
        return map("name", name, "venueId", venueId, "venueName", venueName, "performerIds", Arrays.asList(performerId),
                "performerNames", Arrays.asList(performerName), "timeFrom", at(from), "timeTo", at(to), "likes", likes,
                "tags", Arrays.asList(tag));
    }

    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments alternate key and value; a non-String key throws ClassCastException, an odd
        // count throws ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps
        // its later value.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** An unsigned Google ID token carrying the given claims, as the sign-in stand-in reads it. */
    public static String jwt(String claims) {
        // URL-safe base64 without padding or line breaks, as token segments use; the header
        // segment encodes an empty JSON object, the payload the given claims, and the signature is
        // fixed text.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        return Base64.encodeToString("{}".getBytes(), flags) + "." + Base64.encodeToString(claims.getBytes(), flags) + ".sig";
    }
}
