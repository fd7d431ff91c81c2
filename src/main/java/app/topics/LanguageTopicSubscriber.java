/*
 * Keeps Firebase Cloud Messaging topic subscriptions in line with the chosen language. The
 * constructor subscribes to two streams from ChosenLanguageRepository: it joins the topic named by
 * each newly chosen language and leaves the topic of the previously chosen one. Both subscriptions
 * start as soon as the object is built and are held in disposables.
 */
package app.topics;

import com.google.firebase.messaging.FirebaseMessaging;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;

import app.ui.Optional;
import app.base.viewmodel.BaseViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

public final class LanguageTopicSubscriber extends BaseViewModel {
    public final ProgramRepository programRepository;
    public final ProgramRepository followedProgramsRepository;
    public final ChosenLanguageRepository chosenLanguageRepository;

    public LanguageTopicSubscriber(
            ProgramRepository programRepository,
            ProgramRepository followedProgramsRepository,
            ChosenLanguageRepository chosenLanguageRepository) {
        super();
        this.programRepository = programRepository;
        this.followedProgramsRepository = followedProgramsRepository;
        this.chosenLanguageRepository = chosenLanguageRepository;

        // The two streams are independent, so the order of a join and its matching leave depends
        // on when each stream emits.
        DisposableKt.plusAssign(this.disposables, chosenLanguageRepository.observeChosenLanguage().subscribe(new Consumer() {
            @Override
            public void accept(Object it) {
                String language = (String) ((Optional) it).value;
                // An empty Optional means no language is chosen, so no topic is joined.
                if (language != null) {
                    FirebaseMessaging.getInstance().subscribeToTopic(language);
                }
            }
        }));
        DisposableKt.plusAssign(this.disposables, chosenLanguageRepository.observePreviouslyChosenLanguage().subscribe(new Consumer() {
            @Override
            public void accept(Object it) {
                // The previous language arrives as a plain String; a null value skips the
                // unsubscribe.
                String language = (String) it;
                if (language != null) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(language);
                }
            }
        }));
    }

    public enum FollowStatus {
        FRIEND, FRIEND_ADDED, MY, INVALID;
    }
}
