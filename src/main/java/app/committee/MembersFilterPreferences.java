/*
 * Persists the members filter in SharedPreferences and exposes each part as an Observable. Every
 * filter setting has two copies, a stored one and a temporary one, picked by the temp flag through
 * keyFor. Changes can therefore go to the temporary copy and later be moved into the stored one or
 * removed. switchTemp(true) seeds the temporary copy from the stored one, switchTemp(false) moves
 * it back and deletes it, and clear removes one copy. observeFilter joins the name with four other
 * sources into one MembersFilter.
 */
package app.committee;

import android.content.SharedPreferences;

import app.news.data.Constituency;
import app.scroll.ViewUtils;
import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class MembersFilterPreferences implements MembersFilterStorage {
    /**
     * Holds every filter key; store refers to this same object.
     */
    public final SharedPreferences preferences;
    /** The same preferences, under the name the members filter screen reads. */
    public final SharedPreferences store;

    /**
     * Rejects a null preferences object before any field is set.
     */
    @Inject
    public MembersFilterPreferences(SharedPreferences sharedPreferences) {
        if (sharedPreferences == null) {
            i_2.a("prefs");
            throw null;
        }
        this.preferences = sharedPreferences;
        this.store = sharedPreferences;
    }

    /**
     * Writes land under the stored or the temporary land key; observeLand with the same flag reads
     * it back.
     */
    public void setLand(String land, boolean temp) {
        ViewUtils.a(this.preferences, keyFor("filter_members_land", temp), land);
    }

    /**
     * A null mandat is rejected before any write; the key is the one observeMandat with the same
     * flag reads as a set.
     */
    public void setMandat(String mandat, boolean temp) {
        if (mandat == null) {
            i_2.a("mandat");
            throw null;
        }
        ViewUtils.b(this.preferences, keyFor("filter_members_mandat", temp), mandat);
    }

    /**
     * A null party is rejected before any write; the key is the one observeParties with the same
     * flag reads as a set.
     */
    public void setParties(String party, boolean temp) {
        if (party == null) {
            i_2.a("party");
            throw null;
        }
        ViewUtils.b(this.preferences, keyFor("filter_members_parties", temp), party);
    }

    /** Returns the key of the temporary copy of a filter setting when {@code temp} is set. */
    public final String keyFor(String key, boolean temp) {
        return temp ? h.c.a.a.a.a(key, "_temp") : key;
    }

    /**
     * Gives the same result as keyFor for every input.
     */
    public final String key(String key, boolean temp) {
        return keyFor(key, temp);
    }

    /**
     * Reads the party set of the chosen copy through StringSetPrefGetter, with an empty set as the
     * default value.
     */
    public io.reactivex.Observable<java.util.Set<String>> observeParties(boolean temp) {
        return ViewUtils.observe(this.preferences, keyFor("filter_members_parties", temp), (java.util.Set<String>) (java.util.Set) kotlin.collections.EmptySet.INSTANCE, StringSetPrefGetter.INSTANCE);
    }

    /**
     * Reads the land of the chosen copy through PlainStringGetter, with "" as the default value.
     */
    public io.reactivex.Observable<String> observeLand(boolean temp) {
        return ViewUtils.observe(this.preferences, keyFor("filter_members_land", temp), "", PlainStringGetter.INSTANCE);
    }

    public io.reactivex.Observable<java.util.Set<String>> observeMandat(boolean temp) {
        return ViewUtils.observe(this.preferences, keyFor("filter_members_mandat", temp), (java.util.Set<String>) (java.util.Set) kotlin.collections.EmptySet.INSTANCE, StringSetPrefGetterAlt.INSTANCE);
    }

    /**
     * Stores the three parts of the district under three separate keys, which
     * observeElectoralDistrict reads back and rebuilds into a Constituency. A null district is
     * rejected before any write.
     */
    public void setElectoralDistrict(Constituency district, boolean temp) {
        if (district == null) {
            i_2.a("filter");
            throw null;
        }
        ViewUtils.a(this.preferences, keyFor("filter_members_electoral_district_land", temp), district.land);
        ViewUtils.a(this.preferences, keyFor("filter_members_electoral_district_number", temp), district.number);
        ViewUtils.a(this.preferences, keyFor("filter_members_electoral_district_name", temp), district.name);
    }

    /**
     * All copying for one direction goes through a single editor, which is committed with apply().
     */
    public void switchTemp(boolean toTemp) {
        if (toTemp) {
            // Stored to temporary: each of the six filter keys is read with its default (empty set
            // or "") and written under its temporary key; the name key is not copied. Example:
            // stored land "X" and no stored parties give temporary land "X" and an empty temporary
            // party set.
            this.preferences.edit().putStringSet(keyFor("filter_members_parties", true), this.preferences.getStringSet("filter_members_parties", kotlin.collections.EmptySet.INSTANCE)).putString(keyFor("filter_members_land", true), this.preferences.getString("filter_members_land", "")).putString(keyFor("filter_members_electoral_district_land", true), this.preferences.getString("filter_members_electoral_district_land", "")).putString(keyFor("filter_members_electoral_district_number", true), this.preferences.getString("filter_members_electoral_district_number", "")).putString(keyFor("filter_members_electoral_district_name", true), this.preferences.getString("filter_members_electoral_district_name", "")).putStringSet(keyFor("filter_members_mandat", true), this.preferences.getStringSet("filter_members_mandat", kotlin.collections.EmptySet.INSTANCE)).apply();
            return;
        }
        // Temporary to stored: each temporary value replaces the stored one, and its temporary key
        // is removed in the same edit. An absent temporary key writes its default, so switching
        // back without an earlier switchTemp(true) empties the stored filter instead of keeping
        // it.
        this.preferences.edit().putStringSet("filter_members_parties", this.preferences.getStringSet(keyFor("filter_members_parties", true), kotlin.collections.EmptySet.INSTANCE)).remove(keyFor("filter_members_parties", true)).putString("filter_members_land", this.preferences.getString(keyFor("filter_members_land", true), "")).remove(keyFor("filter_members_land", true)).putString("filter_members_electoral_district_land", this.preferences.getString(keyFor("filter_members_electoral_district_land", true), "")).remove(keyFor("filter_members_electoral_district_land", true)).putString("filter_members_electoral_district_number", this.preferences.getString(keyFor("filter_members_electoral_district_number", true), "")).remove(keyFor("filter_members_electoral_district_number", true)).putString("filter_members_electoral_district_name", this.preferences.getString(keyFor("filter_members_electoral_district_name", true), "")).remove(keyFor("filter_members_electoral_district_name", true)).putStringSet("filter_members_mandat", this.preferences.getStringSet(keyFor("filter_members_mandat", true), kotlin.collections.EmptySet.INSTANCE)).remove(keyFor("filter_members_mandat", true)).apply();
    }

    public io.reactivex.Observable<Constituency> observeElectoralDistrict(boolean temp) {
        // combineLatest emits only once all three strings have a value, then again on any change.
        // ElectoralDistrictCombiner builds a Constituency from land, number and name in that
        // order, and an unset part arrives as "".
        io.reactivex.Observable combineLatest = io.reactivex.Observable.combineLatest(ViewUtils.a(this.preferences, keyFor("filter_members_electoral_district_land", temp), "", LandGetter.INSTANCE), ViewUtils.a(this.preferences, keyFor("filter_members_electoral_district_number", temp), "", ElectoralNumberGetter.INSTANCE), ViewUtils.a(this.preferences, keyFor("filter_members_electoral_district_name", temp), "", ElectoralNameGetter.INSTANCE), new ElectoralDistrictCombiner());
        // Drops a Constituency that equals the previous one, so rewriting the same district emits
        // nothing new.
        io.reactivex.Observable distinct = combineLatest.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinct, "Observables.combineLates… }.distinctUntilChanged()");
        return distinct;
    }

    public io.reactivex.Observable<MembersFilter> observeFilter() {
        // The five sources must stay in FilterCombiner's parameter order: name first, then the
        // sources for parties, land, electoral district and mandat. The name comes from the single
        // key filter_members_name, which switchTemp and clear leave alone. distinctUntilChanged
        // compares whole MembersFilter values through their equals.
        return g.z.b0.b(io.reactivex.Observable.combineLatest(ViewUtils.a(this.preferences, "filter_members_name", "", StringPrefGetter.instance), g.z.b0.d(this, false, 1, (Object) null), g.z.b0.b(this, false, 1, (Object) null), g.z.b0.a(this, false, 1, (Object) null), g.z.b0.c(this, false, 1, (Object) null), new FilterCombiner()).distinctUntilChanged());
    }

    public void clear(boolean temp) {
        // Removes the six filter keys of one copy, so later reads return their defaults; the name
        // key stays.
        this.preferences.edit().remove(keyFor("filter_members_parties", temp)).remove(keyFor("filter_members_land", temp)).remove(keyFor("filter_members_electoral_district_land", temp)).remove(keyFor("filter_members_electoral_district_number", temp)).remove(keyFor("filter_members_electoral_district_name", temp)).remove(keyFor("filter_members_mandat", temp)).apply();
    }
}
