/*
 * Lists land names as selectable rows and reports the tapped name to onLandClick. setLands stores
 * a new list on the property delegate and requests a model build. buildModels then emits one row
 * per entry in list order.
 */
package de.privirel.android.screens.norvetor;

import app.base.SelectableValueModel;

import g.z.b0;

import h.b.a.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import m.s.c.i_2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import m.t.a;
import kotlin.reflect.KProperty;

public final class NorveTorController extends k_2 {

    public static final KProperty[] $$delegatedProperties;
    public final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onLandClick;

    public final kotlin.properties.ReadWriteProperty lands$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl landsProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(NorveTorController.class), "lands", "getLands()Ljava/util/List;");
        Reflection.mutableProperty1(landsProperty);
        properties[0] = landsProperty;
        $$delegatedProperties = properties;
    }

    /**
     * The starting value handed to the delegate is an empty list, so a build before setLands adds
     * no rows.
     */
    public NorveTorController(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onLandClick) {
        if(onLandClick == null) {
            i_2.a("onLandClick");
            throw null;
        }
        this.onLandClick = onLandClick;
        this.lands$delegate = b0.a(this, kotlin.collections.EmptyList.INSTANCE);
    }

    public final List<String> getLands() {
        kotlin.properties.ReadWriteProperty delegate = this.lands$delegate;
        KProperty property = $$delegatedProperties[0];
        a observable = (a) delegate;
        if(property == null) {
            i_2.a("property");
            throw null;
        }
        return (List<String>) observable.a;
    }

    public final void setLands( List<String> lands) {
        // A null list is rejected with a throw before the delegate is touched.
        if(lands == null) {
            i_2.a("<set-?>");
            throw null;
        } else {
            kotlin.properties.ReadWriteProperty delegate = this.lands$delegate;
            KProperty property = $$delegatedProperties[0];
            a observable = (a) delegate;
            if(property == null) {
                i_2.a("property");
                throw null;
            } else {
                observable.a = lands;
                ((i.a.b.b.a) observable).b.requestModelBuild();
            }
        }
    }

    @Override
    public void buildModels() {
        for (final String land : getLands()) {
            SelectableValueModel model = new SelectableValueModel();
            // The land string is both the string passed to a_5 and the shown text, so two equal
            // entries produce two rows with identical strings.
            model.a_5(land);

            model.f();
            model.valueText = land;

            // Captures this row's land, so each click reports its own entry and not the last one
            // in the loop.
            kotlin.jvm.functions.Function0 clickAction = new kotlin.jvm.functions.Function0() {

                @Override
                public Object invoke() {
                    onLandClick.invoke(land);
                    return Unit.INSTANCE;
                }
            };

            model.f();
            model.onClick = clickAction;

            addInternal(model);
            model.b(this);
        }
    }
}
