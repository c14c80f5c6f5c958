/*
 * Builds one selectable row per available notification lead time in minutes, with each label
 * formatted through a string resource. The selected time is an Optional: its data decides which
 * row is highlighted, and its hasData flag decides whether any row is clickable. Both values are
 * delegated properties that the setters replace and buildModels reads on each run. A click hands
 * that row's minutes to onTimeClick.
 */
package de.privirel.android.screens.settings;

import android.content.Context;

import app.scroll.Optional;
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

public final class NotificationTimesController extends h.b.a.k_2 {

    /**
     * Index 0 is the availableTimes handle and index 1 the selectedTime handle, matching the
     * getters and setters.
     */
    public static final KProperty[] $$delegatedProperties;

    static {
        PropertyReference1Impl availableTimesProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NotificationTimesController.class), "availableTimes", "getAvailableTimes()Ljava/util/List;");
        Reflection.property1(availableTimesProperty);
        PropertyReference1Impl selectedTimeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NotificationTimesController.class), "selectedTime", "getSelectedTime()Lde/privirel/android/utils/Optional;");
        Reflection.property1(selectedTimeProperty);
        $$delegatedProperties = new KProperty[]{availableTimesProperty, selectedTimeProperty};
    }

    public final Context context;
    public final Function1<Integer, Unit> onTimeClick;
    public final ReadWriteProperty availableTimes$delegate;
    public final ReadWriteProperty selectedTime$delegate;

    public NotificationTimesController(Context context, final Function1<? super Integer, Unit> onTimeClick) {
        super();

        this.context = context;
        this.onTimeClick = (Function1<Integer, Unit>) onTimeClick;
        this.availableTimes$delegate = b0.a(this, EmptyList.INSTANCE);
        // The initial state is an empty list and Optional.Companion.empty(), so the first build
        // adds nothing.
        this.selectedTime$delegate = b0.a(this, Optional.Companion.empty());
    }

    @Override
    public void buildModels() {
        Iterator<Integer> integerIterator = getAvailableTimes().iterator();
        while (integerIterator.hasNext()) {
            final int minutes = ((Number) integerIterator.next()).intValue();

            SelectableOptionModel model = new SelectableOptionModel();
            // Ids come from the minute value, so repeated values produce equal ids.
            model.id(new Number[]{minutes});

            String value = this.context.getString(R.string.settings_notifications_time_format, minutes);
            model.f();
            model.value = value;

            // Highlighting needs non-null data equal to this row's minutes; e.g. times 5, 15, 30
            // with 15 selected highlight only the 15 row, and null data highlights none.
            Integer selectedMinutes = (Integer) this.getSelectedTime().data;
            boolean b = selectedMinutes != null && selectedMinutes.intValue() == minutes;
            model.f();
            model.highlighted = b;
            // Clickability follows hasData for all rows alike, independent of which row is
            // highlighted; when hasData is false, no row can be clicked.
            boolean clickable = this.getSelectedTime().hasData;
            model.f();
            model.clickable = clickable;
            model.f();
            model.onClick = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // minutes is captured per iteration, so each row reports its own value.
                    NotificationTimesController.this.onTimeClick.invoke(minutes);
                    return Unit.INSTANCE;
                }
            };

            this.addInternal(model);
            model.b(this);
        }
    }

    public final List<Integer> getAvailableTimes() {
        return (List) ((ObservableProperty) this.availableTimes$delegate).getValue(this, $$delegatedProperties[0]);
    }

    public final Optional<Integer> getSelectedTime() {
        return (Optional) ((ObservableProperty) this.selectedTime$delegate).getValue(this, $$delegatedProperties[1]);
    }

    public final void setAvailableTimes(List<Integer> times) {
        Intrinsics.checkParameterIsNotNull(times, "<set-?>");

        ((ObservableProperty) this.availableTimes$delegate).setValue(this, $$delegatedProperties[0], times);
    }

    /**
     * A null Optional is rejected with an exception, so an absent selection must be passed as an
     * Optional without data.
     */
    public final void setSelectedTime(Optional<Integer> time) {
        Intrinsics.checkParameterIsNotNull(time, "<set-?>");

        ((ObservableProperty) this.selectedTime$delegate).setValue(this, $$delegatedProperties[1], time);
    }
}
