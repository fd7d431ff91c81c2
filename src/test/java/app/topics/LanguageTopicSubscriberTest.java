package app.topics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import kotlin.jvm.internal.Reflection;
import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class LanguageTopicSubscriberTest {

    // News pushes come on the chosen language's topic: the subscriber from the app's Koin graph
    // subscribes to it, and moves to the new topic when another language is chosen.
    @Test
    public void subscribesToTheChosenLanguagesTopic() {
        // The seeded store is the source of the languages; "en" is the one expected as chosen.
        TestData.seed();
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // Drops topics left by earlier tests, so the singleton checks below see only this
        // subscriber's topic.
        for (String topic : messaging.getSubscribedTopics()) messaging.unsubscribeFromTopic(topic);
        // Only fetching the subscriber from Koin is needed; with no other call, the subscription
        // must follow from creating it.
        GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(LanguageTopicSubscriber.class), null, null);
        // Runs queued main-thread work so the chosen language has reached the subscriber.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singleton("en"), messaging.getSubscribedTopics());

        ChosenLanguageRepository languages = (ChosenLanguageRepository) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null);
        languages.store("pt");
        // No idling before this check: the move from "en" to "pt" must already have happened.
        assertEquals(Collections.singleton("pt"), messaging.getSubscribedTopics());
    }
}
