/*
 * Builds one selectable chip per string in the values list, marks the chips whose text is in
 * selectedValues, and passes each chip click to the callback given at construction. Both
 * collections live in delegates created in the constructor with empty starting contents. Each
 * setter stores the new collection and then calls requestModelBuild, after which buildModels reads
 * both properties again. Chips have no delete behaviour, because their delete handler is the
 * shared NoOpFilterClick instance.
 */
package de.privirel.android.screens.base.epoxy;

import app.base.ChipModel2;

import g.z.b0;

import h.b.a.k_2;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import m.s.c.i_2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import m.t.a;
import kotlin.reflect.KProperty;

public final class SelectableFiltersController extends k_2 {
    /**
     * Entry 0 describes values and entry 1 describes selectedValues; the getters and setters index
     * this array by those positions, so the order set in the static block must stay as it is.
     */
    public static final KProperty[] $$delegatedProperties;

    public final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onFilterClick;
    public final kotlin.properties.ReadWriteProperty values$delegate;
    public final kotlin.properties.ReadWriteProperty selectedValues$delegate;

    static {
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl valuesProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectableFiltersController.class), "values", "getValues()Ljava/util/List;");
        Reflection.mutableProperty1(valuesProperty);
        properties[0] = valuesProperty;
        MutablePropertyReference1Impl selectedValuesProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectableFiltersController.class), "selectedValues", "getSelectedValues()Ljava/util/Set;");
        Reflection.mutableProperty1(selectedValuesProperty);
        properties[1] = selectedValuesProperty;
        $$delegatedProperties = properties;
    }

    public SelectableFiltersController(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onFilterClick) {
        // A null callback is never stored: i_2.a is called with the parameter name, and the throw
        // null that follows ends construction with an exception even if that call returns.
        if (onFilterClick == null) {
            i_2.a("onFilterClick");
            throw null;
        }
        this.onFilterClick = onFilterClick;
        // Because values starts as EmptyList and selectedValues as EmptySet, buildModels produces
        // no chips until setValues is called.
        this.values$delegate = b0.a((k_2) this, (Object) kotlin.collections.EmptyList.INSTANCE);
        this.selectedValues$delegate = b0.a((k_2) this, (Object) kotlin.collections.EmptySet.INSTANCE);
    }

    @Override
    public void buildModels() {
        // Chips appear in list order, and a duplicate string yields two chips with the same text.
        for (String it : getValues()) {
            ChipModel2 chipModel2 = new ChipModel2();
            chipModel2.a_5(it);
            chipModel2.f();
            chipModel2.chipText = it;
            // Selection is decided per chip by set membership, so strings in selectedValues that
            // are absent from values produce nothing.
            boolean contains = getSelectedValues().contains(it);
            chipModel2.f();
            chipModel2.selected = contains;
            chipModel2.f();
            chipModel2.compact = false;
            chipModel2.f();
            chipModel2.highlighted = true;
            kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onFilterClick = this.onFilterClick;
            chipModel2.f();
            chipModel2.onItemClicked = onFilterClick;
            NoOpFilterClick noOpFilterClick = NoOpFilterClick.INSTANCE;
            chipModel2.f();
            chipModel2.onDeleteClicked = noOpFilterClick;
            addInternal(chipModel2);
            chipModel2.b(this);
        }
    }

    public final Set<String> getSelectedValues() {
        kotlin.properties.ReadWriteProperty delegate = this.selectedValues$delegate;
        KProperty property = $$delegatedProperties[1];
        a observable = (a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        // Reads field a of the delegate cast to m.t.a; the unchecked cast to Set depends on
        // setSelectedValues being the only writer.
        return (Set) observable.a;
    }

    public final List<String> getValues() {
        kotlin.properties.ReadWriteProperty delegate = this.values$delegate;
        KProperty property = $$delegatedProperties[0];
        a observable = (a) delegate;
        if (property == null) {
            i_2.a("property");
            throw null;
        }
        return (List) observable.a;
    }

    public final void setSelectedValues(Set<String> set) {
        // A null set goes to i_2.a and throw null and is never stored, so buildModels can always
        // call contains on the stored set.
        if (set != null) {
            kotlin.properties.ReadWriteProperty delegate = this.selectedValues$delegate;
            KProperty property = $$delegatedProperties[1];
            a observable = (a) delegate;
            if (property == null) {
                i_2.a("property");
                throw null;
            }
            observable.a = set;
            // Changing the property rebuilds the models
            ((i.a.b.b.a) observable).b.requestModelBuild();
        } else {
            i_2.a("<set-?>");
            throw null;
        }
    }

    public final void setValues(List<String> list) {
        if (list != null) {
            kotlin.properties.ReadWriteProperty delegate = this.values$delegate;
            KProperty property = $$delegatedProperties[0];
            a observable = (a) delegate;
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
