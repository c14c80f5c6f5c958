/*
 * Turns a list of members with their roles into one list model per entry, and wires each model to
 * the member-click callback from the constructor. The list is held in a delegate that starts as an
 * empty list. setCommitteeMembers stores a new list and then calls requestModelBuild, after which
 * buildModels walks the list again in its stored order.
 */
package de.privirel.android.screens.committeememberslist;

import android.widget.ImageView;

import app.committee.detail.CommitteeMemberModel;
import app.news.data.CommitteeMember2;
import app.news.data.MemberWithRoles;

import g.z.b0;

import h.b.a.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import m.t.a;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CommitteeMembersController extends k_2 {
    public static final KProperty[] $$delegatedProperties;

    public final kotlin.jvm.functions.Function2<Integer, ImageView, kotlin.Unit> onMemberClick;
    public final ReadWriteProperty committeeMembers$delegate;

    static {
        // This class has only one delegated property, so the getter and the setter both use index
        // 0.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl committeeMembersProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommitteeMembersController.class), "committeeMembers", "getCommitteeMembers()Ljava/util/List;");
        Reflection.mutableProperty1(committeeMembersProperty);
        properties[0] = committeeMembersProperty;
        $$delegatedProperties = properties;
    }

    public CommitteeMembersController(kotlin.jvm.functions.Function2<? super Integer, ? super ImageView, kotlin.Unit> onMemberClick) {
        // The callback is cast to the exact Function2 type. A null callback goes to i_2.a followed
        // by throw null and is never stored.
        if (onMemberClick != null) {
            this.onMemberClick = (kotlin.jvm.functions.Function2<Integer, ImageView, kotlin.Unit>) onMemberClick;
            this.committeeMembers$delegate = b0.a(this, kotlin.collections.EmptyList.INSTANCE);
            return;
        }
        i_2.a("onMemberClick");
        throw null;
    }

    @Override
    public void buildModels() {
        for (MemberWithRoles memberWithRoles : getCommitteeMembers()) {
            CommitteeMemberModel committeeMemberModel = new CommitteeMemberModel();
            CommitteeMember2 committeeMember2 = memberWithRoles.member;
            // Each entry must carry a non-null member, because its memberId is passed to a_5
            // inside a Number array. A null member makes Intrinsics.throwNpe throw partway through
            // the build, after the models for earlier entries have already been added.
            if (committeeMember2 != null) {
                committeeMemberModel.a_5(new Number[]{committeeMember2.memberId});
                committeeMemberModel.f();
                // The model receives the whole MemberWithRoles, not only the member, so the roles
                // go with it.
                committeeMemberModel.committeeMember = memberWithRoles;
                kotlin.jvm.functions.Function2<Integer, ImageView, kotlin.Unit> onMemberClick = this.onMemberClick;
                committeeMemberModel.f();
                committeeMemberModel.itemClickListener = onMemberClick;
                addInternal(committeeMemberModel);
                committeeMemberModel.b(this);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public final List<MemberWithRoles> getCommitteeMembers() {
        ReadWriteProperty delegate = this.committeeMembers$delegate;
        KProperty property = $$delegatedProperties[0];
        a observable = (a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        return (List) observable.a;
    }

    public final void setCommitteeMembers(List<MemberWithRoles> list) {
        // A null list goes to i_2.a and throw null and is never stored.
        if (list != null) {
            ReadWriteProperty delegate = this.committeeMembers$delegate;
            KProperty property = $$delegatedProperties[0];
            a observable = (a) delegate;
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
}
