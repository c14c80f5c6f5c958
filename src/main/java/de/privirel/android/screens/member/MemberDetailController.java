/*
 * Turns one member detail into an ordered list of display models for a member profile.
 * setMemberDetail stores the detail on a property delegate and requests a model build. buildModels
 * then reads it back through getMemberDetail and adds, in order: location, website, Facebook,
 * Twitter and Instagram links, biography, committee memberships, other memberships and other
 * experience. Each part is skipped when its data is missing or blank. Memberships are split by
 * gremium id into two sections and grouped by membership type through addMemberships, and the four
 * constructor callbacks are handed to the models for their clicks.
 */
package de.privirel.android.screens.member;

import android.content.Context;

import app.news.data.GremiumMembership;
import app.news.data.MemberDetail2;
import app.base.TitleModel;
import app.committee.sections.MemberInfoModel;
import app.committee.sections.MemberLocationModel;
import app.committee.sections.MemberMembershipModel;
import app.committee.sections.MemberMembershipTitleModel;
import app.committee.sections.MemberWebsiteModel;
import app.committee.sections.WebsiteModel;

import de.privirel.android.R;

import g.z.b0;

import h.b.a.k_2;

import i.a.b.a.a;

import java.util.ArrayList;
import java.util.Iterator;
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

public final class MemberDetailController extends k_2 {
    /**
     * Holds the single property reference for memberDetail; the getter and setter both use index
     * 0.
     */
    public static final KProperty[] $$delegatedProperties;

    /**
     * Shared by the website, Facebook, Twitter and Instagram rows.
     */
    public final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onWebsiteClick;
    public final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onBioClick;
    public final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onGremiumClick;
    public final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onOtherExperienceClick;
    /**
     * Passed along with a string resource id whenever a section title is built.
     */
    public final Context context;

    public final kotlin.properties.ReadWriteProperty memberDetail$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl memberDetailProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(MemberDetailController.class), "memberDetail",
                "getMemberDetail()Lde/privirel/android/model/db/LocalMemberDetail;");
        Reflection.mutableProperty1(memberDetailProperty);
        properties[0] = memberDetailProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Every argument is required. The first null one, checked in declaration order, ends in a
     * throw before any field is set.
     */
    public MemberDetailController(Context context, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onWebsiteClick, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onBioClick, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onGremiumClick, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onOtherExperienceClick) {
        if(context == null) {
            i_2.a("context");
            throw null;
        } else if(onWebsiteClick == null) {
            i_2.a("onWebsiteClick");
            throw null;
        } else if(onBioClick == null) {
            i_2.a("onBioClick");
            throw null;
        } else if(onGremiumClick == null) {
            i_2.a("onGremiumClick");
            throw null;
        } else if(onOtherExperienceClick == null) {
            i_2.a("onOtherExperienceClick");
            throw null;
        } else {
            this.context = context;
            this.onWebsiteClick = onWebsiteClick;
            this.onBioClick = onBioClick;
            this.onGremiumClick = onGremiumClick;
            this.onOtherExperienceClick = onOtherExperienceClick;
            this.memberDetail$delegate = b0.a(this, null);
        }
    }


    /**
     * May return null, which buildModels treats as nothing to show.
     */
    public final MemberDetail2 getMemberDetail() {
        kotlin.properties.ReadWriteProperty delegate = this.memberDetail$delegate;
        KProperty property = $$delegatedProperties[0];
        m.t.a observable = (m.t.a)delegate;
        if(property == null) {
            i_2.a("property");
            throw null;
        } else {
            return (MemberDetail2)observable.a;
        }
    }

    /**
     * Stores the new value and then calls requestModelBuild, so the models are rebuilt from it. A
     * null value is accepted and leads buildModels to add nothing.
     */
    public final void setMemberDetail( MemberDetail2 value) {
        kotlin.properties.ReadWriteProperty delegate = this.memberDetail$delegate;
        KProperty property = $$delegatedProperties[0];
        m.t.a observable = (m.t.a)delegate;
        if(property == null) {
            i_2.a("property");
            throw null;
        } else {
            observable.a = value;
            ((i.a.b.b.a) observable).b.requestModelBuild();
        }
    }

    @Override
    public void buildModels() {
        MemberDetail2 it = this.getMemberDetail();
        if(it != null) {
            // A location row is added only when the member has a land; the model receives the
            // whole detail, not just the land.
            if((it.member != null ? it.member.land : null) != null) {
                MemberLocationModel model = new MemberLocationModel();
                model.a_5("land");
                model.f();
                model.member = it;
                addInternal(model);
                model.b(this);
            }

            String url = it.member != null ? it.member.website : null;
            // A null, empty or whitespace-only website adds no row.
            if(url != null && !kotlin.text.StringsKt.isBlank(url)) {
                MemberWebsiteModel model = new MemberWebsiteModel();
                model.a_5("web");
                if(url == null) {
                    i_2.a("$this$normalizeUrl");
                    throw null;
                }

                // Strip the scheme and a trailing slash for display
                String url3;
                if(m.x.f_2.b(url, "https://", false, 2)) {
                    url3 = m.x.f_2.a(url, "https://", "", false, 4);
                } else {
                    url3 = url;
                }

                if(m.x.f_2.b(url3, "http://", false, 2)) {
                    url3 = m.x.f_2.a(url3, "http://", "", false, 4);
                }

                if(m.x.f_2.a(url3, "/", false, 2)) {
                    // substring drops exactly one last character, so only a single trailing slash
                    // is removed.
                    url3 = url3.substring(0, url3.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(url3, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                }

                model.f();
                model.url = url3;

                WebsiteModel.WebsiteType type = WebsiteModel.WebsiteType.WEB;

                model.f();
                model.type = type;

                kotlin.jvm.functions.Function1<? super String, kotlin.Unit> listener = this.onWebsiteClick;
                model.f();
                model.urlClickListener = listener;

                addInternal(model);
                model.b(this);
            }

            // Unlike the website row, the Facebook, Twitter and Instagram rows store their values
            // unchanged.
            if(it.member != null && it.member.facebook != null && !kotlin.text.StringsKt.isBlank(it.member.facebook)) {

                MemberWebsiteModel model = new MemberWebsiteModel();
                model.a_5("facebook");
                model.f();
                model.url = it.member.facebook;

                WebsiteModel.WebsiteType type = WebsiteModel.WebsiteType.FACEBOOK;
                model.f();
                model.type = type;
                kotlin.jvm.functions.Function1<? super String, kotlin.Unit> listener = this.onWebsiteClick;
                model.f();
                model.urlClickListener = listener;

                addInternal(model);
                model.b(this);
            }

            if(it.member != null && it.member.twitter != null && !kotlin.text.StringsKt.isBlank(it.member.twitter)) {

                MemberWebsiteModel model = new MemberWebsiteModel();
                model.a_5("twitter");
                model.f();
                model.url = it.member.twitter;

                WebsiteModel.WebsiteType type = WebsiteModel.WebsiteType.TWITTER;
                model.f();
                model.type = type;
                kotlin.jvm.functions.Function1<? super String, kotlin.Unit> listener = this.onWebsiteClick;
                model.f();
                model.urlClickListener = listener;

                addInternal(model);
                model.b(this);
            }

            if(it.member != null && it.member.instagram != null && !kotlin.text.StringsKt.isBlank(it.member.instagram)) {

                MemberWebsiteModel model = new MemberWebsiteModel();
                model.a_5("instagram");
                model.f();
                model.url = it.member.instagram;

                WebsiteModel.WebsiteType type = WebsiteModel.WebsiteType.INSTAGRAM;
                model.f();
                model.type = type;
                kotlin.jvm.functions.Function1<? super String, kotlin.Unit> listener = this.onWebsiteClick;
                model.f();
                model.urlClickListener = listener;

                addInternal(model);
                model.b(this);
            }

            if(it.member != null) {
                String bio = it.member.bio;
                if(bio != null && !kotlin.text.StringsKt.isBlank(bio)) {
                    TitleModel title = new TitleModel();
                    title.a_5("title_bio");

                    // The bio heading is a separate model, so the bio model itself gets a null
                    // titleText.
                    String bioTitle = a.d(this.context, R.string.member_bio);
                    title.f();
                    title.titleText = bioTitle;

                    addInternal(title);
                    title.b(this);
                    MemberInfoModel model = new MemberInfoModel();

                    model.a_5("bio");
                    model.f();
                    model.titleText = null;
                    model.f();
                    model.info = bio;
                    model.f();
                    // Bio text uses clearHtml, the light style and three lines. Other experience
                    // below uses the opposite flags, keeps its title inside the model and allows
                    // twelve lines.
                    model.clearHtml = true;
                    model.f();
                    model.dark = false;
                    model.f();
                    model.maxLines = 3;
                    kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onBioClick = this.onBioClick;
                    model.f();
                    model.linkHandler = onBioClick;

                    addInternal(model);
                    model.b(this);
                }
            }

            // Committee memberships have gremium ids starting with "a" or "ua"
            Iterable<GremiumMembership> memberships = it.memberships;
            // it.memberships must not be null, since both filter loops iterate it directly.
            List<GremiumMembership> committeeMemberships = new ArrayList<>();
            for (GremiumMembership membership : memberships) {
                if(m.x.f_2.b(membership.gremiumId, "a", false, 2) || m.x.f_2.b(membership.gremiumId, "ua", false, 2)) {
                    committeeMemberships.add(membership);
                }
            }

            if(!committeeMemberships.isEmpty()) {

                TitleModel committeesTitle = new TitleModel();

                committeesTitle.a_5("title_committeess");
                String committeesText = a.d(this.context, R.string.member_committees);
                committeesTitle.f();
                committeesTitle.titleText = committeesText;

                addInternal(committeesTitle);
                committeesTitle.b(this);

                // Committee rows are clickable; the other section passes false.
                this.addMemberships(committeeMemberships, true, "committees");
            }

            memberships = it.memberships;
            List<GremiumMembership> otherMemberships = new ArrayList<>();
            for (GremiumMembership membership : memberships) {
                // This condition is the exact negation of the committee filter, so each membership
                // lands in exactly one of the two sections.
                if(!m.x.f_2.b(membership.gremiumId, "a", false, 2) && !m.x.f_2.b(membership.gremiumId, "ua", false, 2)) {
                    otherMemberships.add(membership);
                }
            }

            if(!otherMemberships.isEmpty()) {
                TitleModel otherTitle = new TitleModel();

                otherTitle.a_5("title_other_memberships");
                String otherText = a.d(this.context, R.string.member_other_gremiums);
                otherTitle.f();
                otherTitle.titleText = otherText;

                addInternal(otherTitle);
                otherTitle.b(this);

                this.addMemberships(otherMemberships, false, "other");
            }

            if(it.member != null && it.member.otherExperience != null && !kotlin.text.StringsKt.isBlank(it.member.otherExperience)) {
                MemberInfoModel experienceModel = new MemberInfoModel();

                experienceModel.a_5("other_experience");
                String experienceTitle = a.d(this.context, R.string.member_other_experience);
                experienceModel.f();
                experienceModel.titleText = experienceTitle;
                experienceModel.f();
                experienceModel.info = it.member.otherExperience;
                experienceModel.f();
                experienceModel.clearHtml = false;
                experienceModel.f();
                experienceModel.dark = true;
                experienceModel.f();
                experienceModel.maxLines = 12;
                kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onOtherExperienceClick = this.onOtherExperienceClick;
                experienceModel.f();
                experienceModel.linkHandler = onOtherExperienceClick;

                addInternal(experienceModel);
                experienceModel.b(this);
            }
        }
    }

    /**
     * Emits one title model per membership type, followed by that type's gremium rows. A
     * LinkedHashMap does the grouping, so types appear in order of first occurrence and rows keep
     * their input order: for Chair A, Member B, Chair C the output is title Chair, A, C, then
     * title Member, B. The id argument is part of every string passed to a_5, so the committee and
     * other sections give different strings for the same type.
     */
    private final void addMemberships(List<GremiumMembership> memberships, boolean clickable, String id) {
        Map typedMemberships = new LinkedHashMap();

        // Group memberships by type, keeping their order
        for (Iterator it = memberships.iterator(); it.hasNext(); ) {

            Object element = it.next();

            GremiumMembership area = (GremiumMembership) element;

            String key = area.membershipType;
            // A null membershipType is a valid map key and forms its own group, whose title is
            // null and whose strings contain "null".
            List e = (List) ((Map) typedMemberships).get(key);

            if (e == null) {
                e = new ArrayList();
                ((Map) typedMemberships).put(key, e);
            }

            e.add(element);

        }

        Iterator at = ((Map) typedMemberships).entrySet().iterator();

        MemberMembershipModel model2;
        while (at.hasNext()) {
            final Map.Entry type = (Map.Entry) at.next();

            final String membership = (String) type.getKey();
            Iterable model2s2 = (Iterable) type.getValue();

            MemberMembershipTitleModel model = new MemberMembershipTitleModel();
            model.a_5("membership_" + membership + "_" + id + "_title");
            model.f();
            model.membershipTitle = membership;

            addInternal(model);
            model.b(this);


           for (GremiumMembership membership2 : (Iterable<GremiumMembership>) model2s2) {
               model2 = new MemberMembershipModel();
               model2.a_5("membership_" + membership + "_" + id + '_' + membership2.gremiumName);

               String gremiumId = membership2.gremiumId;
               model2.f();
               model2.gremiumId = gremiumId;

               String gremium = membership2.gremiumName;
               model2.f();
               model2.gremiumTitle = gremium;

               kotlin.jvm.functions.Function1<? super String, kotlin.Unit> gremiumClickListener = this.onGremiumClick;
               model2.f();
               // Every row gets onGremiumClick in both sections; only the clickable flag set next
               // differs between them.
               model2.clickListener = gremiumClickListener;

               model2.f();
               model2.clickable = clickable;

               addInternal(model2);
               model2.b(this);

           }

        }

    }
}
