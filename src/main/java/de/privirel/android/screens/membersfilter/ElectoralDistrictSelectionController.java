/*
 * Renders a map from a heading key to its Constituency list as a flat run of list models: for each
 * key, one group item carrying the key, then one selectable item per district. setDistricts stores
 * a new map in an observable delegate and requests a model rebuild. buildModels reads the map back
 * through getDistricts. Clicking a district row runs a DistrictClickAction, which forwards that
 * Constituency to the callback supplied at construction.
 */
package de.privirel.android.screens.membersfilter;

import app.news.data.Constituency;
import app.scroll.ViewUtils;
import app.base.SelectableValueModel;
import app.base.SelectableValuesGroupModel;

import g.z.b0;

import h.b.a.k_2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import m.s.c.i_2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import m.t.a;
import kotlin.reflect.KProperty;

/**
 * Этот контроллер отрисовывает список федеральных земель
 */
public final class ElectoralDistrictSelectionController extends k_2 {

    /**
     * Receives the Constituency of a clicked row; DistrictClickAction reads this field directly
     * when it runs.
     */
    public final kotlin.jvm.functions.Function1<? super Constituency, kotlin.Unit> onElectoralDistrictClick;

    public ElectoralDistrictSelectionController(kotlin.jvm.functions.Function1<? super Constituency, kotlin.Unit> onElectoralDistrictClick) {
        // A null callback is rejected: the call below is followed by throw null, so construction
        // never completes without a callback.
        if (onElectoralDistrictClick == null) {
            i_2.a("onElectoralDistrictClick");
            throw null;
        }

        this.onElectoralDistrictClick = onElectoralDistrictClick;
        // The delegate starts from whatever ViewUtils.emptyMap() returns, and buildModels reads
        // that starting map until setDistricts replaces it.
        districts$delegate = b0.a(this, ViewUtils.emptyMap());
    }

    public final kotlin.properties.ReadWriteProperty districts$delegate;

    public static final KProperty[] $$delegatedProperties;

    static {
        // Entry 0 describes the districts property, and both accessors index it with 0, so the
        // array order must match those indexes.
        MutablePropertyReference1Impl districtsProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ElectoralDistrictSelectionController.class), "districts",
                "getDistricts()Ljava/util/Map;");
        Reflection.mutableProperty1(districtsProperty);
        $$delegatedProperties = new KProperty[]{districtsProperty};
    }

    public final Map<String, List<Constituency>> getDistricts() {
        kotlin.properties.ReadWriteProperty delegate = districts$delegate;
        KProperty property = $$delegatedProperties[0];
        a observable = (a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        return (Map<String, List<Constituency>>) observable.a;
    }

    public final void setDistricts(Map<String, ? extends List<Constituency>> map) {
        if (map == null) {
            i_2.a("<set-?>");
            throw null;
        }

        kotlin.properties.ReadWriteProperty delegate = districts$delegate;
        KProperty property = $$delegatedProperties[0];
        a observable = (a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        // The map is stored in the delegate's a field before the rebuild is requested, so the
        // rebuild sees the new map.
        observable.a = map;
        ((i.a.b.b.a) observable).b.requestModelBuild();
    }

    @Override
    public void buildModels() {
        // Groups appear in the map's own entry order; an empty map adds no items at all.
        for (Map.Entry<String, List<Constituency>> entry : getDistricts().entrySet()) {
            String key = entry.getKey();
            Iterable<Constituency> value = entry.getValue();

            SelectableValuesGroupModel groupItem = new SelectableValuesGroupModel();
            {
                StringBuilder sb = new StringBuilder();
                sb.append("land_");
                sb.append(key);
                groupItem.a_5(sb.toString());
            }
            groupItem.f();
            groupItem.groupText = key;
            // The group item is added before its districts, so each key's rows follow directly
            // beneath it.
            addInternal(groupItem);
            groupItem.b(this);

            for (Constituency district : value) {
                SelectableValueModel districtItem = new SelectableValueModel();
                {
                    StringBuilder sb = new StringBuilder();
                    sb.append("district_");
                    sb.append(key);
                    sb.append('_');
                    sb.append(district.name);
                    sb.append('_');
                    sb.append(district.number);
                    // The string passed to a_5 joins key, name and number: key "North", name
                    // "Lake" and number 12 give "district_North_Lake_12", so districts under one
                    // key differ as long as name or number differs.
                    districtItem.a_5(sb.toString());
                }
                String valueText = district.toString();
                districtItem.f();
                districtItem.valueText = valueText;
                DistrictClickAction clickAction = new DistrictClickAction(district, key, this);
                districtItem.f();
                districtItem.onClick = clickAction;
                addInternal(districtItem);
                districtItem.b(this);
            }
        }
    }
}
