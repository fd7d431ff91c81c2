/*
 * Maps a news list to at most its first item in an RxJava map step: three items give one, and an
 * empty list stays empty.
 */
package app.home;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NewsLimiter<T, R> implements Function {

    public static final NewsLimiter INSTANCE = new NewsLimiter();

    @Override
    public R apply(Object o) {
        List news = (List) o;
        Intrinsics.checkNotNullParameter(news, "news");
        return (R) CollectionsKt.take(news, 1);
    }

}
