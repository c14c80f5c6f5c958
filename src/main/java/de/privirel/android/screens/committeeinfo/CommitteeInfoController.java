/*
 * Builds the committee detail list: an optional image, one chairman entry per element of
 * committeeChairmen, then an optional description. Both properties are delegates created in the
 * constructor; the committee starts as null and the chairmen as an empty list. Each setter stores
 * its value and then calls requestModelBuild, so buildModels runs again against the new state. The
 * two setters can be called in either order, but nothing is shown while the committee is null.
 * Chairman photo clicks go to the callback given at construction.
 */
package de.privirel.android.screens.committeeinfo;

import android.widget.ImageView;

import app.committee2.CommitteeChairmanModel2;
import app.committee2.CommitteeDescriptionModel;
import app.committee2.CommitteeImageModel;
import app.news.data.CommitteeMember2;
import app.news.data.LocalCommittee;

import g.z.b0;

import h.b.a.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import m.s.c.i_2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CommitteeInfoController extends k_2 {
    /**
     * Index 0 is committee and index 1 is committeeChairmen; each getter and setter relies on
     * these positions, so the order in the static block must match.
     */
    public static final KProperty[] $$delegatedProperties;

    public final kotlin.jvm.functions.Function2<Integer, ImageView, kotlin.Unit> onChairmanClick;
    public final ReadWriteProperty committee$delegate;
    public final ReadWriteProperty committeeChairmen$delegate;

    static {
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl committeeProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommitteeInfoController.class), "committee", "getCommittee()Lde/privirel/android/model/db/LocalCommittee;");
        Reflection.mutableProperty1(committeeProperty);
        properties[0] = committeeProperty;
        MutablePropertyReference1Impl committeeChairmenProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommitteeInfoController.class), "committeeChairmen", "getCommitteeChairmen()Ljava/util/List;");
        Reflection.mutableProperty1(committeeChairmenProperty);
        properties[1] = committeeChairmenProperty;
        $$delegatedProperties = properties;
    }

    public CommitteeInfoController(kotlin.jvm.functions.Function2<? super Integer, ? super ImageView, kotlin.Unit> onChairmanClick) {
        // The wildcard-typed callback is cast to the exact Function2 type the field holds. A null
        // callback reaches i_2.a followed by throw null, so construction fails instead.
        if (onChairmanClick != null) {
            this.onChairmanClick = (kotlin.jvm.functions.Function2<Integer, ImageView, kotlin.Unit>) onChairmanClick;
            // A null starting committee means buildModels adds nothing until setCommittee supplies
            // one.
            this.committee$delegate = b0.a((k_2) this, (Object) null);
            this.committeeChairmen$delegate = b0.a(this, kotlin.collections.EmptyList.INSTANCE);
            return;
        }
        i_2.a("onChairmanClick");
        throw null;
    }

    @Override
    public void buildModels() {
        LocalCommittee committee = getCommittee();
        // Every model depends on the committee, so a non-empty chairmen list still yields nothing
        // while the committee is null.
        if (committee != null) {
            String str = committee.image;
            // The image model is added only when the committee has an image string; otherwise the
            // list starts with the chairmen.
            if (str != null) {
                CommitteeImageModel committeeImageModel = new CommitteeImageModel();
                committeeImageModel.a_5("image");
                committeeImageModel.f();
                committeeImageModel.imageUrl = str;
                addInternal(committeeImageModel);
                committeeImageModel.b(this);
            }
            // Chairmen keep list order, and each one is passed to a_5 as "chairman_" plus its
            // memberId, so member 42 gives "chairman_42".
            for (CommitteeMember2 committeeMember2 : getCommitteeChairmen()) {
                CommitteeChairmanModel2 committeeChairmanModel2 = new CommitteeChairmanModel2();
                StringBuilder sb = new StringBuilder();
                sb.append("chairman_");
                sb.append(committeeMember2.memberId);
                committeeChairmanModel2.a_5(sb.toString());
                committeeChairmanModel2.f();
                committeeChairmanModel2.chairman = committeeMember2;
                kotlin.jvm.functions.Function2<Integer, ImageView, kotlin.Unit> onChairmanClick = this.onChairmanClick;
                committeeChairmanModel2.f();
                // Every chairman model gets the same callback, which takes an Integer and the
                // ImageView.
                committeeChairmanModel2.onPhotoClick = onChairmanClick;
                addInternal(committeeChairmanModel2);
                committeeChairmanModel2.b(this);
            }
            String str2 = committee.description;
            // The description comes last and is skipped when null, so a committee with neither an
            // image nor a description shows only its chairmen.
            if (str2 != null) {
                CommitteeDescriptionModel committeeDescriptionModel = new CommitteeDescriptionModel();
                committeeDescriptionModel.a_5("description");
                committeeDescriptionModel.f();
                committeeDescriptionModel.committeeDescription = str2;
                addInternal(committeeDescriptionModel);
                committeeDescriptionModel.b(this);
            }
        }
    }

    public final LocalCommittee getCommittee() {
        ReadWriteProperty delegate = this.committee$delegate;
        KProperty property = $$delegatedProperties[0];
        m.t.a observable = (m.t.a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        // Returns field a of the delegate cast to LocalCommittee. The result can be null, because
        // the starting value is null and setCommittee accepts null.
        return (LocalCommittee) observable.a;
    }

    public final List<CommitteeMember2> getCommitteeChairmen() {
        ReadWriteProperty delegate = this.committeeChairmen$delegate;
        KProperty property = $$delegatedProperties[1];
        m.t.a observable = (m.t.a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        return (List) observable.a;
    }

    /**
     * Unlike setCommitteeChairmen, this setter does not check its argument for null, so passing
     * null empties the list on the next build.
     */
    public final void setCommittee(LocalCommittee localCommittee) {
        ReadWriteProperty delegate = this.committee$delegate;
        KProperty property = $$delegatedProperties[0];
        m.t.a observable = (m.t.a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        observable.a = localCommittee;
        // Changing the property rebuilds the models
        ((i.a.b.b.a) observable).b.requestModelBuild();
    }

    public final void setCommitteeChairmen(List<CommitteeMember2> list) {
        // A null list goes to i_2.a and throw null, so the for-each in buildModels never sees a
        // null list.
        if (list != null) {
            ReadWriteProperty delegate = this.committeeChairmen$delegate;
            KProperty property = $$delegatedProperties[1];
            m.t.a observable = (m.t.a) delegate;
            if (property == null) {
                i_2.a("property");
                throw null;
            }
            observable.a = list;
            ((i.a.b.b.a) observable).b.requestModelBuild();
        } else {
            i_2.a("<set-?>");
            throw null;
        }
    }
}
