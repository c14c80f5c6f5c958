/*
 * Stateless mapper, shared through INSTANCE, that keeps the first five items of a news list in
 * their original order. Shorter lists pass through whole, eight items yield items 0 to 4, and a
 * null list throws.
 */
package app.committee.detail2;

import app.news.data.NewsInContext;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirstFiveNews<T, R> implements Function<T, R> {
    public static final FirstFiveNews INSTANCE = new FirstFiveNews();

    @Override
    public R apply(T t) {
        List<NewsInContext> list = (List<NewsInContext>) t;
        if (list != null) {
            return (R) CollectionsKt.take(list, 5);
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
