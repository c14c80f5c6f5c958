package de.privirel.android.screens.membersfilter;

import app.news.data.Constituency;

import m.m_2;
import m.s.b.a;
import m.s.c.j_2;

/**
 * Click action for one district row. It hands the captured constituency to the controller's
 * onElectoralDistrictClick.
 */
public final class DistrictClickAction extends j_2 implements a {
    public final ElectoralDistrictSelectionController controller;
    public final Constituency constituency;

    @Override
    public Object b() {
        this.controller.onElectoralDistrictClick.invoke(this.constituency);

        return m_2.a;
    }

    public DistrictClickAction(Constituency constituency, String districtId, ElectoralDistrictSelectionController controller) {
        super(0);
        this.constituency = constituency;
        this.controller = controller;
    }
}
