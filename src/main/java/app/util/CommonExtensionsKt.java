/*
 * Static helpers for the members screens: null-tolerant checks, text normalization, Rx scheduler
 * and error wrapping, default-argument bridges to the members filter storage, and the grouping of
 * a member list into letter headers and member rows. Most methods only forward to g.z.b0 or other
 * shared helpers; toLetterOrMemberList is the one with its own logic.
 */
package app.util;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.committee.MembersFilterStorage;
import app.errors.ErrorHandler;
import app.errors.HttpErrorLambda;
import app.members.list.LetterOrMember;
import app.news.data.Constituency;
import app.news.data.MemberSimple;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

/** Small extensions shared by the members screens (the Kotlin file-facade name is kept for the callers). */
public final class CommonExtensionsKt {
    private CommonExtensionsKt() {
    }

    public static int colorOf(View view, int colorRes) {
        return g.z.b0.c(view, colorRes);
    }

    /**
     * Null and an empty collection both give true.
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Lower case without diacritics, as the members' normalizedName. */
    public static String normalize(String text) {
        // A null text is normalized as the empty string, so the delegate never receives null.
        return g.z.b0.i(text != null ? text : "");
    }

    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        // ViewCompat applies the flag on every supported platform version.
        ViewCompat.setNestedScrollingEnabled(view, enabled);
    }

    /** The members in their order, with a letter header before each new first letter. */
    public static List<LetterOrMember> toLetterOrMemberList(List<MemberSimple> members) {
        // Rows are appended in input order, with one member row per member plus the headers.
        List<LetterOrMember> rows = new ArrayList<>();
        // Starting from null means the first member always gets a header, even when its letter is
        // empty.
        String lastLetter = null;
        for (MemberSimple member : members) {
            String sortName = member.normalizedName != null && !member.normalizedName.isEmpty() ? member.normalizedName : member.name;
            // The sort name is normalizedName unless that is null or empty, and name otherwise.
            // With both missing the letter is the empty string; otherwise the first character is
            // upper-cased using German rules.
            String letter = sortName == null || sortName.isEmpty() ? "" : sortName.substring(0, 1).toUpperCase(Locale.GERMAN);
            // Headers are added only when the letter changes, so the input must already be sorted:
            // anna, adam, bert gives A, anna, adam, B, bert, while anna, bert, alex gives a second
            // A header.
            if (!letter.equals(lastLetter)) {
                rows.add(new LetterOrMember.Letter(letter));
                lastLetter = letter;
            }
            rows.add(new LetterOrMember.Member(member));
        }
        return rows;
    }

    public static <T> Observable<T> withSchedulers(Observable<T> source) {
        return common.rx.RxExtensions.applySchedulers(source);
    }

    public static <T> Single<T> withSchedulers(Single<T> source) {
        return g.z.b0.b(source);
    }

    /** observeElectoralDistrict with its default (temp = false). */
    public static Observable<Constituency> observeElectoralDistrict$default(MembersFilterStorage storage, boolean temp, int mask, Object marker) {
        return g.z.b0.a(storage, temp, mask, marker);
    }

    public static Observable<String> observeLandFilter$default(MembersFilterStorage storage, boolean temp, int mask, Object marker) {
        return g.z.b0.b(storage, temp, mask, marker);
    }

    public static Observable<Set<String>> observeMandatFilter$default(MembersFilterStorage storage, boolean temp, int mask, Object marker) {
        return g.z.b0.c(storage, temp, mask, marker);
    }

    public static Observable<Set<String>> observePartyFilter$default(MembersFilterStorage storage, boolean temp, int mask, Object marker) {
        return g.z.b0.d(storage, temp, mask, marker);
    }

    /** The request with HTTP errors mapped by the handler; the mapper defaults to HttpErrorLambda. */
    public static <T> Single<T> wrapRequest$default(ErrorHandler handler, Single<T> request, Function1 mapper, int mask, Object marker) {
        // Bit 0 of mask selects HttpErrorLambda.INSTANCE and discards the passed mapper; with mask
        // 0 the given mapper is used.
        return handler.handleSingle(request, (mask & 1) != 0 ? HttpErrorLambda.INSTANCE : mapper);
    }
}
