/*
 * Builds ChosenLanguageRepositoryImpl directly, not from Koin, over a reset Firestore and cleared
 * "pref" preferences, and reads its choice from observeChosenLanguage. choose sets up one fallback
 * case per call. The second half of the test grows a single store step by step. Locale.setDefault
 * drives the system-language step, and @After puts back the JVM-wide default captured when the
 * test object was created.
 */
package cz.alrenex.a4e.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.Optional;
import app.ui.UserSession;
import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class ChosenLanguageRepositoryImplTest {
    /**
     * The locale is captured in a field initializer, before the test body changes it, so
     * restoreLocale always returns the value other tests started with.
     */
    private final Locale systemLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(systemLocale);
    }

    // Stored choice, else the system locale's language, else the one flagged default, else "en",
    // else the first; an empty list chooses nothing until languages arrive; the automatic choice
    // is stored and is not made again when the list changes.
    @Test
    public void choiceFallsBackFromStoredToSystemToDefaultToEnglishToFirst() {
        Locale.setDefault(new Locale("pt"));
        // Worked cases: with a "pt" locale and nothing stored, "pt" beats "en" even though "en" is
        // flagged default. A stored "cs" wins even when "cs" is not in the list.
        assertEquals("pt", choose(null, "en", true, "pt", null));
        assertEquals("cs", choose("cs", "en", true, "pt", null));
        Locale.setDefault(Locale.FRENCH);
        // With a French locale and no "fr" document, the flagged "pt" wins. With no flag, "en" is
        // chosen when present. Otherwise "cs", the first language, is chosen.
        assertEquals("pt", choose(null, "en", null, "pt", true));
        assertEquals("en", choose(null, "cs", false, "en", null));
        assertEquals("cs", choose(null, "cs", false, "pt", null));

        FirebaseFirestore db = emptyStore();
        SharedPreferences sp = prefs();
        ChosenLanguageRepositoryImpl repository = new ChosenLanguageRepositoryImpl(new LanguagesRepositoryImpl(db), sp, new UserSession());
        idle();
        // With no languages the repository still emits, but an absent value, which is why chosen's
        // non-empty check passes here.
        assertFalse(chosen(repository).isPresent());
        db.collection("languages").document("en").set(TestData.map("name", "English"));
        idle();
        assertEquals("en", chosen(repository).value);
        // Adding "fr" after "en" was chosen leaves the choice unchanged, because the automatic
        // pick was stored and the stored step now decides.
        db.collection("languages").document("fr").set(TestData.map("name", "Français"));
        idle();
        assertEquals("en", chosen(repository).value);
        assertEquals("en", sp.getString(ChosenLanguageRepositoryImpl.CHOSEN_LANGUAGE, null));
    }

    // A fresh store holding the two languages given as id, default flag pairs.
    private String choose(String stored, String first, Boolean firstDefault, String second, Boolean secondDefault) {
        FirebaseFirestore db = emptyStore();
        db.collection("languages").document(first).set(TestData.map("name", first, "default", firstDefault));
        db.collection("languages").document(second).set(TestData.map("name", second, "default", secondDefault));
        SharedPreferences sp = prefs();
        // commit writes synchronously, so the stored value is in place before the repository is
        // constructed and reads it.
        if (stored != null) sp.edit().putString(ChosenLanguageRepositoryImpl.CHOSEN_LANGUAGE, stored).commit();
        ChosenLanguageRepositoryImpl repository = new ChosenLanguageRepositoryImpl(new LanguagesRepositoryImpl(db), sp, new UserSession());
        idle();
        Optional<String> chosen = chosen(repository);
        // Every case also checks the choice was written back to preferences. When nothing is
        // chosen, a null value matches the missing key.
        assertEquals(chosen.value, sp.getString(ChosenLanguageRepositoryImpl.CHOSEN_LANGUAGE, null));
        return chosen.value;
    }

    // The latest choice; fails when none was made.
    private static Optional<String> chosen(ChosenLanguageRepository repository) {
        // A fresh test subscriber reads only what the stream hands over on subscribing. An empty
        // list fails, so chosen depends on the repository re-emitting its latest value.
        List<Optional<String>> values = repository.observeChosenLanguage().test().values();
        assertFalse(values.isEmpty());
        return values.get(values.size() - 1);
    }

    private static FirebaseFirestore emptyStore() {
        // Each case gets a new store, so languages written by an earlier case cannot change this
        // case's fallback.
        FirebaseFirestore.resetInstance();
        return FirebaseFirestore.getInstance();
    }

    private static SharedPreferences prefs() {
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE);
        // Clearing and committing removes any choice an earlier case stored, which would otherwise
        // win the first fallback step.
        sp.edit().clear().commit();
        return sp;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
