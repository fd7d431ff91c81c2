/*
 * Provides the sessions of a language-specific Firestore collection and adjusts their like
 * counters. dependentCollectionObservable maps a parent document to its sessions subcollection,
 * ordered by start time, as a stream of Session lists. Like and unlike requests wait for the first
 * non-empty language list, then apply an atomic increment or decrement to the matching session
 * document under each language, so the count changes in every language's copy.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.Language;
import cz.alrenex.a4e.model.Session;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.Query;

import app.ui.helpers.ViewHelpersKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionsRepositoryImpl extends SearchableRepositoryImpl<Session> implements SessionsRepository {

    private final LanguagesRepository languagesRepository;

    public SessionsRepositoryImpl(FirebaseFirestore firestore, LanguagesRepository languagesRepository, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(languagesRepository, "languagesRepository");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
        this.firestore = firestore;
        this.languagesRepository = languagesRepository;
    }

    private final FirebaseFirestore firestore;


    @Override
    public Observable<List<Session>> dependentCollectionObservable(DocumentReference dependentCollection) {
        Intrinsics.checkNotNullParameter(dependentCollection, "$this$dependentCollectionObservable");
        // Sessions are read from a "sessions" subcollection of the given document and come back
        // sorted by ascending timeFrom.
        Query orderedCollectionRef = dependentCollection.collection("sessions").orderBy("timeFrom");
        Intrinsics.checkNotNullExpressionValue(orderedCollectionRef, "collection(SESSIONS)\n        .orderBy(TIME_FROM)");

        // Each query result is converted into a list of Session entities by EntityListMapper.
        return ViewHelpersKt.observeMapped(orderedCollectionRef, new EntityListMapper<>(Session.class));
    }

    @Override // cz.alrenex.a4e.model.repository.SessionsRepository
    public void incrementLikeCount(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        updateLikeCount(sessionId, true);
    }

    @Override // cz.alrenex.a4e.model.repository.SessionsRepository
    public void decrementLikeCount(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        updateLikeCount(sessionId, false);
    }

    @Override // cz.alrenex.a4e.model.repository.SessionsRepository
    public Single<List<SearchResult>> search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Delegates to the default search implementation declared by the SessionsRepository
        // interface.
        return SessionsRepository.DefaultImpls.search(this, query);
    }

    // Updates the "likes" field of the session in every language.
    private final void updateLikeCount(final String sessionId, final boolean increment) {
        // skipWhile waits past empty language lists, for example before the first load, and
        // firstOrError takes one list and finishes, so each call updates once. If the stream ends
        // without a non-empty list, the error goes to ErrorLogger.
        this.languagesRepository.observeCollection()
                .skipWhile(List::isEmpty)
                .firstOrError().subscribe(new Consumer<List<Language>>() {

                    @Override // io.reactivex.functions.Consumer
                    public void accept(List<Language> list) {
                        Intrinsics.checkNotNullExpressionValue(list, "languages");
                        // collectionSizeOrDefault presizes the id list to the number of languages,
                        // or to 10 for an iterable of unknown size.
                        ArrayList languageIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator<? extends Language> languageIterator = list.iterator();
                        while (languageIterator.hasNext()) {
                            languageIds.add(languageIterator.next().getId());
                        }
                        Iterator idIterator = ((List) languageIds).iterator();
                        while (idIterator.hasNext()) {

                            String languageId = (String) idIterator.next();


                            FieldValue fieldValue;

                            // FieldValue.increment is applied on the server, so concurrent likes
                            // from several clients add up instead of overwriting each other.
                            if (increment) {
                                fieldValue = FieldValue.increment(1L);

                            } else {
                                fieldValue = FieldValue.increment(-1L);
                            }


                            Intrinsics.checkNotNullExpressionValue(fieldValue, "if (increment) FieldValu\u2026 FieldValue.increment(-1)");
                            // The path is languages/{languageId}/sessions/{sessionId}, with one
                            // copy of the session per language.
                            DocumentReference document = firestore.collection("languages").document(languageId).collection("sessions").document(sessionId);

                            // The update requires the document to exist; a missing
                            // session fails the update instead of creating it.
                            document.update("likes", fieldValue);

                        }
                    }
                }, ErrorLogger.INSTANCE);
    }
}
