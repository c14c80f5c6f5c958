/*
 * Groups committee summaries into sections and builds a title followed by one entry per committee
 * for three of those sections, in this order: live committees, the group keyed "a" and the group
 * keyed "ua". The committees list lives in a delegate that starts empty. setCommittees stores a
 * new list and calls requestModelBuild, so buildModels regroups everything from scratch.
 * addCommittees is the shared step that emits one section, and the Context is used only to fetch
 * the section titles by string resource id.
 */
package de.privirel.android.screens.committeeslist;

import android.content.Context;

import app.base.TitleModel;
import app.news.data.CommitteeSummary;
import app.screens.committee.CommitteeModel;

import de.privirel.android.R;

import g.z.b0;

import h.b.a.k_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;

public final class CommitteesController extends k_2 {

    /**
     * These strings are group keys. buildModels matches COMMON_GROUP_ID and INVESTIGATION_GROUP_ID
     * against id prefixes and assigns LIVE_GROUP_ID and OTHER_GROUP_ID itself. An id such as
     * "live5" also yields the prefix "live" and lands in the live group.
     */
    public static final String COMMON_GROUP_ID = "a";
    public static final String INVESTIGATION_GROUP_ID = "ua";
    public static final String LIVE_GROUP_ID = "live";
    public static final String OTHER_GROUP_ID = "other";
    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;

    public final Context context;
    public final Function1<String, Unit> onCommitteeClick;
    public final kotlin.properties.ReadWriteProperty committees$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl committeesProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommitteesController.class), "committees", "getCommittees()Ljava/util/List;");
        Reflection.mutableProperty1(committeesProperty);
        properties[0] = committeesProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public CommitteesController(Context context, Function1<? super String, Unit> onCommitteeClick) {
        if (context == null) {
            i_2.a("context");
            throw null;
        } else if (onCommitteeClick != null) {
            this.context = context;
            this.onCommitteeClick = (Function1<String, Unit>) onCommitteeClick;
            this.committees$delegate = b0.a(this, kotlin.collections.EmptyList.INSTANCE);
        } else {
            i_2.a("onCommitteeClick");
            throw null;
        }
    }

    /**
     * Emits nothing for an empty list, so a section with no committees gets no title. Otherwise
     * the title model is passed "title_" plus the group id, e.g. "title_ua", and each committee is
     * passed to a_5 by its own id, in list order.
     */
    private final void addCommittees(List<CommitteeSummary> list, String groupId, String title) {
        if (!list.isEmpty()) {
            TitleModel titleModel = new TitleModel();
            StringBuilder sb = new StringBuilder();
            sb.append("title_");
            sb.append(groupId);
            titleModel.a_5(sb.toString());
            titleModel.f();
            titleModel.titleText = title;
            addInternal(titleModel);
            titleModel.b(this);
            for (CommitteeSummary committeeSummary : list) {
                CommitteeModel committeeModel = new CommitteeModel();
                committeeModel.a_5(committeeSummary.id);
                committeeModel.f();
                committeeModel.committee = committeeSummary;
                Function1 onCommitteeClick = this.onCommitteeClick;
                committeeModel.f();
                committeeModel.committeeClickListener = onCommitteeClick;
                addInternal(committeeModel);
                committeeModel.b(this);
            }
        }
    }

    @Override
    public void buildModels() {
        // Regex.matches requires the whole id to fit the pattern, so "a12" and "ua3" qualify,
        // while "a12b", "12" and "abc" fall through to the other group.
        Regex idPattern = new Regex("[a-zA-Z]+[0-9]+");
        Iterable committees = getCommittees();
        String groupId = LIVE_GROUP_ID;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Live committees form their own group; ids like "a12" are grouped by their letter prefix
        for (Object next : committees) {
            CommitteeSummary committeeSummary = (CommitteeSummary) next;
            // The live flag takes precedence over the id, so a live committee with id "a12"
            // appears only in the live section and not in the "a" section.
            if (committeeSummary.live) {
                groupId = LIVE_GROUP_ID;
            } else if (idPattern.matches(committeeSummary.id)) {
                int i = 0;
                int length = committeeSummary.id.length();
                // Scans for the first digit, which the match above guarantees exists. For "ua3"
                // the loop stops at index 2, and substring(0, 2) gives "ua".
                while (true) {
                    if (i >= length) {
                        i = -1;
                        break;
                    } else if (Character.isDigit(committeeSummary.id.charAt(i))) {
                        break;
                    } else {
                        i++;
                    }
                }
                groupId = committeeSummary.id.substring(0, i);
                Intrinsics.checkNotNullExpressionValue((Object) groupId, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            } else {
                groupId = OTHER_GROUP_ID;
            }
            // Appending into a LinkedHashMap keeps each group's committees in their input order.
            Object group = linkedHashMap.get(groupId);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(groupId, group);
            }
            ((List) group).add(next);
        }
        Map groupedCommittees = new LinkedHashMap(linkedHashMap);
        // Only the live, "a" and "ua" groups are read. The "other" group and any other prefix,
        // such as "b" from "b7", are collected but produce no models.
        List liveCommittees = (List) groupedCommittees.get(LIVE_GROUP_ID);
        // A missing group becomes EmptyList, which addCommittees then skips entirely.
        if (liveCommittees == null) {
            liveCommittees = kotlin.collections.EmptyList.INSTANCE;
        }
        String liveTitle = i.a.b.a.a.d(this.context, R.string.committees_live);
        addCommittees(liveCommittees, LIVE_GROUP_ID, liveTitle);
        List commonCommittees = (List) groupedCommittees.get(COMMON_GROUP_ID);
        if (commonCommittees == null) {
            commonCommittees = kotlin.collections.EmptyList.INSTANCE;
        }
        String commonTitle = i.a.b.a.a.d(this.context, R.string.committees_common);
        addCommittees(commonCommittees, COMMON_GROUP_ID, commonTitle);
        List investigationCommittees = (List) groupedCommittees.get(INVESTIGATION_GROUP_ID);
        if (investigationCommittees == null) {
            investigationCommittees = kotlin.collections.EmptyList.INSTANCE;
        }
        String investigationTitle = i.a.b.a.a.d(this.context, R.string.committees_investigation);
        addCommittees(investigationCommittees, INVESTIGATION_GROUP_ID, investigationTitle);
    }

    public final List<CommitteeSummary> getCommittees() {
        kotlin.properties.ReadWriteProperty delegate = this.committees$delegate;
        KProperty property = $$delegatedProperties[0];
        m.t.a observable = (m.t.a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        return (List) observable.a;
    }

    public final void setCommittees(List<CommitteeSummary> list) {
        if (list != null) {
            kotlin.properties.ReadWriteProperty delegate = this.committees$delegate;
            KProperty property = $$delegatedProperties[0];
            m.t.a observable = (m.t.a) delegate;
            if (property == null) {
                i_2.a("property");
                throw null;
            }
            observable.a = list;
            // Changing the property rebuilds the models
            ((i.a.b.b.a) observable).b.requestModelBuild();
        } else {
            i_2.a("<set-?>");
            throw null;
        }
    }

    /**
     * Has no members, and its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
