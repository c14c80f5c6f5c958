/*
 * A zero-argument Kotlin function object that serves as one district row's click handler. Invoking
 * it passes the stored Constituency to the controller's onElectoralDistrictClick callback and
 * returns Unit. ElectoralDistrictSelectionController builds one per district and passes in itself.
 */
package de.privirel.android.screens.membersfilter;

import app.news.data.Constituency;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DistrictClickAction extends Lambda implements Function0 {
    public final ElectoralDistrictSelectionController controller;
    public final Constituency constituency;

    @Override
    public Object invoke() {
        this.controller.onElectoralDistrictClick.invoke(this.constituency);

        return Unit.INSTANCE;
    }

    public DistrictClickAction(Constituency constituency, String districtId, ElectoralDistrictSelectionController controller) {
        super(0);
        this.constituency = constituency;
        this.controller = controller;
    }
}
