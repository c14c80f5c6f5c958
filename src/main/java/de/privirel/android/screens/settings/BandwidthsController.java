/*
 * Builds one selectable row per available bandwidth, each labelled with a formatted string and
 * highlighted when it matches the selected value. Both the list and the selection are delegated
 * properties set from outside through setAvailableBandwidths and setSelectedBandwidth. buildModels
 * reads them on each run. Clicking a row passes that row's bandwidth to onBandwidthClick.
 */
package de.privirel.android.screens.settings;

import android.content.Context;

import app.settings.bandwidth.SelectableOptionModel;

import com.airbnb.epoxy.EpoxyController;

import de.privirel.android.R;

import g.z.b0;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Controller that lists the available bandwidths and marks the selected one.
 */
public final class BandwidthsController extends h.b.a.k_2 {

    /**
     * Reflective handles for the two delegated properties: index 0 for availableBandwidths and
     * index 1 for selectedBandwidth.
     */
    public static final KProperty[] $$delegatedProperties;
    public final Context context;
    public final Function1<Integer, Unit> onBandwidthClick;
    public final ReadWriteProperty availableBandwidths$delegate;
    public final ReadWriteProperty selectedBandwidth$delegate;

    static {
        PropertyReference1Impl availableBandwidthsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BandwidthsController.class), "availableBandwidths", "getAvailableBandwidths()Ljava/util/List;");
        Reflection.property1(availableBandwidthsProperty);
        PropertyReference1Impl selectedBandwidthProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BandwidthsController.class), "selectedBandwidth", "getSelectedBandwidth()I");
        Reflection.property1(selectedBandwidthProperty);
        $$delegatedProperties = new KProperty[]{availableBandwidthsProperty, selectedBandwidthProperty};
    }

    public BandwidthsController(Context context, final Function1<? super Integer, Unit> onBandwidthClick) {
        super();
        this.context = context;
        this.onBandwidthClick = (Function1<Integer, Unit>) onBandwidthClick;
        // Starts with no bandwidths and a selection of 0, so the first build adds no rows.
        this.availableBandwidths$delegate = b0.a(this, EmptyList.INSTANCE);
        this.selectedBandwidth$delegate = b0.a(this, 0);
    }

    @Override
    public void buildModels() {
        Iterator<Integer> bandwidthIterator = this.getAvailableBandwidths().iterator();

        while (bandwidthIterator.hasNext()) {
            final int bandwidth = ((Number) bandwidthIterator.next()).intValue();
            SelectableOptionModel model = new SelectableOptionModel();
            // The id is built from the bandwidth value alone, so a list holding the same value
            // twice yields two rows with equal ids.
            model.id(new Number[]{bandwidth});

            // The bandwidth is the format argument of the settings_bandwidth_format string
            // resource.
            String value = this.context.getString(R.string.settings_bandwidth_format, bandwidth);
            model.f();
            model.value = value;

            // This is an exact integer match: with the list 360, 720 and selection 720, only the
            // 720 row is highlighted; the initial 0 matches no row unless 0 is in the list.
            boolean b = this.getSelectedBandwidth() == bandwidth;
            model.f();
            model.highlighted = b;
            model.f();
            // Every bandwidth row is clickable, unlike notification time rows, which depend on a
            // selection being present.
            model.clickable = true;
            model.f();
            // The callback captures this iteration's bandwidth, so each row reports its own value
            // rather than the last one iterated.
            model.onClick = (Function0<Unit>) (new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    BandwidthsController.this.onBandwidthClick.invoke(bandwidth);
                    return Unit.INSTANCE;
                }
            });

            this.addInternal(model);
            model.b(this);
        }

    }

    public final List<Integer> getAvailableBandwidths() {
        return (List) ((ObservableProperty) this.availableBandwidths$delegate).getValue(this, $$delegatedProperties[0]);
    }

    public final int getSelectedBandwidth() {
        return ((Number) ((ObservableProperty) this.selectedBandwidth$delegate).getValue(this, $$delegatedProperties[1])).intValue();
    }

    /**
     * A null list is rejected with an exception before the delegate is updated.
     */
    public final void setAvailableBandwidths(List<Integer> bandwidths) {
        Intrinsics.checkParameterIsNotNull(bandwidths, "<set-?>");

        ((ObservableProperty) this.availableBandwidths$delegate).setValue(this, $$delegatedProperties[0], bandwidths);
    }

    public final void setSelectedBandwidth(int bandwidth) {
        ((ObservableProperty) this.selectedBandwidth$delegate).setValue(this, $$delegatedProperties[1], bandwidth);
    }
}
