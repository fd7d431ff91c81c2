package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.Language;
import cz.alrenex.a4e.model.Session;

import f.g.c.w.DocumentReference;
import f.g.c.w.FieldPath;
import f.g.c.w.FieldValue;
import f.g.c.w.g0;
import f.g.c.w.j0.b0;
import f.g.c.w.j0.c1;
import f.g.c.w.j0.d1;
import f.g.c.w.j0.f1;
import f.g.c.w.l0.l;
import f.g.c.w.l0.p.c;
import f.g.c.w.o0.o;
import f.g.c.w.o0.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import s.d.e0.Consumer;
import s.d.Observable;
import s.d.i0.a;

import t.w.c.Intrinsics;

/**
 * Session repository that reads sessions ordered by timeFrom and updates like counts in each
 * language's copy.
 */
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
        // Sessions are ordered ascending by timeFrom.
        var orderedCollectionRef = dependentCollection.c("sessions").b("timeFrom");
        Intrinsics.checkNotNullExpressionValue(orderedCollectionRef, "collection(SESSIONS)\n        .orderBy(TIME_FROM)");

        return f.m.a.a.J(orderedCollectionRef, SessionsRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1.INSTANCE);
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
    public s.d.w_2<List<SearchResult>> search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return SessionsRepository.DefaultImpls.search(this, query);
    }

    // Updates the "likes" field of the session in every language.
    private final void updateLikeCount(final String sessionId, final boolean increment) {
        this.languagesRepository.observeCollection()
                .skipWhile(SessionsRepositoryImpl$updateLikeCount$1.INSTANCE)
                .firstOrError().d(new Consumer<List<? extends Language>>() {

                    @Override // s.d.e0.Consumer
                    public void accept(List<? extends Language> list) {
                        Intrinsics.checkNotNullExpressionValue(list, "languages");
                        ArrayList arrayList = new ArrayList(a.q(list, 10));
                        Iterator<? extends Language> it = list.iterator();
                        while (it.hasNext()) {
                            arrayList.add(it.next().getId());
                        }
                        Iterator it2 = ((List) arrayList).iterator();
                        while (it2.hasNext()) {

                            String languageId = (String) it2.next();


                            FieldValue.d fieldValue;

                            if (increment) {
                                // An atomic increment of 1 or -1 on the server, so concurrent
                                // likes are not lost.
                                fieldValue = new FieldValue.d(1L);

                            } else {
                                fieldValue = new FieldValue.d(-1L);
                            }


                            Intrinsics.checkNotNullExpressionValue(fieldValue, "if (increment) FieldValu\u2026 FieldValue.increment(-1)");
                            // Path: languages/languageId/sessions/sessionId; one update per
                            // language, each sent on its own.
                            DocumentReference document = firestore.a("languages").g(languageId).c("sessions").g(sessionId);

                            Object[] moreFieldsAndValues = new Object[0];
                            g0 dataReader = document.b.f_4;
                            Comparator comparator = x_2.a_4;
                            ArrayList fieldsAndValues = new ArrayList<>();
                            fieldsAndValues.add("likes");
                            fieldsAndValues.add(fieldValue);
                            Collections.addAll(fieldsAndValues, moreFieldsAndValues);
                            // Arguments must alternate name and value; a non-name at an even index
                            // throws.
                            for (int i = 0; i < fieldsAndValues.size(); i += 2) {
                                Object field = fieldsAndValues.get(i);
                                if (!(field instanceof String) && !(field instanceof FieldPath)) {
                                    throw new IllegalArgumentException(f.c.b.a.a.s("Excepted field name at argument position ")
                                            .append(++i + 1).append(" but got ").append(field)
                                            .append(" in call to update.  The arguments to update should alternate between field names and values")
                                            .toString());
                                }
                            }
                            Objects.requireNonNull(dataReader);
                            // An odd count would leave a field without a value.
                            f.g.c.w.o0.a.c(fieldsAndValues.size() % 2 == 0,
                                    "Expected fieldAndValues to contain an even number of elements");
                            c1 accumulator = new c1(f1.Update);
                            d1 context = accumulator.a();
                            l values = new l();
                            Iterator fieldIterator = fieldsAndValues.iterator();
                            while (fieldIterator.hasNext()) {
                                Object field = fieldIterator.next();
                                Object value = fieldIterator.next();
                                boolean isString = field instanceof String;
                                f.g.c.w.o0.a.c(isString || field instanceof FieldPath, "Expected argument to be String or FieldPath.");
                                f.g.c.w.l0.j fieldPath;
                                if (isString) {
                                    fieldPath = FieldPath.a((String) field).a_4;
                                } else {
                                    fieldPath = ((FieldPath) field).a_4;
                                }
                                // Delete markers go into the field mask with no value.
                                if (value instanceof FieldValue.c) {
                                    context.a(fieldPath);
                                    continue;
                                }
                                f.g.c.w.l0.a contextPath = context.b;
                                f.g.c.w.l0.j childPath;
                                if (contextPath == null) {
                                    childPath = null;
                                } else {
                                    childPath = (f.g.c.w.l0.j) contextPath.d(fieldPath);
                                }
                                d1 childContext = new d1(context.a_4, childPath, false);
                                if (childPath != null) {
                                    for (int i = 0; i < childContext.b.q(); i++) {
                                        childContext.e(childContext.b.m(i));
                                    }
                                }
                                // Transforms such as increment yield no plain value and are
                                // recorded on the accumulator instead.
                                f.g.d.a.x_2 parsedValue = dataReader.b(value, childContext);
                                if (parsedValue != null) {
                                    context.a(fieldPath);
                                    values.h(fieldPath, parsedValue);
                                }
                            }
                            Set<f.g.c.w.l0.j> maskPaths = accumulator.b;
                            c fieldMask = new c(maskPaths);
                            List transforms = Collections.unmodifiableList(accumulator.c);
                            b0 client = document.b.h;
                            f.g.c.w.l0.g key = document.a_4;
                            // The precondition requires the document to exist; a missing session
                            // fails the update instead of creating it.
                            f.g.c.w.l0.p.k precondition = f.g.c.w.l0.p.k.a(true);
                            client.c(Collections.singletonList(new f.g.c.w.l0.p.j(key, values, fieldMask, precondition, transforms))).f(o.b, x_2.b);

                        }
                    }
                }, SessionsRepositoryImpl$updateLikeCount$3.INSTANCE);
    }
}
