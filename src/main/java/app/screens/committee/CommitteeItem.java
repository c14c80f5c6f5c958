/*
 * Epoxy list model for one committee row. createHolder builds a CommitteeItemLayout, and bind
 * copies the committee's short name, teaser and live flag into that layout's views, then sets a
 * click handler on the row's item view. The handler is a CommitteeClick built around this model,
 * and onCommitteeClick forwards a committee id to committeeClickListener. Both public fields must
 * be set before bind or a click, because bind throws when committee is unset.
 */
package app.screens.committee;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;
import app.news.data.CommitteeSummary;
import app.scroll.ViewUtils;

import g.z.b0;

import kotlin.Unit;
import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;

public class CommitteeItem extends TagBoundEpoxyModel<CommitteeItemLayout> {
	/**
	 * Set before binding. bind reads it three times and throws an uninitialized-property exception
	 * on each read if it is null.
	 */
	public CommitteeSummary committee;
	/**
	 * Receives the committee id when a row is clicked. onCommitteeClick invokes it with no null
	 * check.
	 */
	public kotlin.jvm.functions.Function1<? super String, Unit> committeeClickListener;

	@Override
	public CommitteeItemLayout createHolder(ViewGroup parent) {
		// A null parent ends in an exception and never reaches the layout constructor.
		if (parent == null) {
			i_2.a("parent");
			throw null;
		}
		return new CommitteeItemLayout(parent);
	}

	@Override
	public void bind(CommitteeItemLayout target) {

        CommitteeItemLayout holderLayout
                = (CommitteeItemLayout) target;
        if (holderLayout == null) {
            i_2.a("layout");
            throw null;
        }
        TextView holderNameView = holderLayout.nameView2;
        if (holderNameView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
        CommitteeSummary committeeValue = this.committee;
        if (committeeValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("committee");
            throw null;
        }
        // The short name, not a full name, goes into the name view.
        holderNameView.setText(committeeValue.shortName);
        TextView descriptionView = holderLayout.descriptionView3;
        if (descriptionView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        CommitteeSummary committeeValue2 = this.committee;
        if (committeeValue2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("committee");
            throw null;
        }
		
		descriptionView.setText(committeeValue2.teaser);
		View liveBanner = holderLayout.liveBanner;
		if (liveBanner == null) {
			Intrinsics.throwUninitializedPropertyAccessException("liveBanner");
			throw null;
		}
        CommitteeSummary committeeValue3 = this.committee;

		if (committeeValue3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("committee");
			throw null;
		}
		// The banner view is passed together with committee.isLive(), so the banner follows the
		// committee's live flag on every bind.
		b0.a(liveBanner, committeeValue3.isLive());

		// The handler covers the whole row's item view, not just one child, and is built around
		// this model.
		ViewUtils.onClick(holderLayout.getItemView(), null, new CommitteeClick(this), 1);
	}

	/**
	 * Hands the clicked committee's id to committeeClickListener.
	 */
	public final void onCommitteeClick(String committeeId) {
		this.committeeClickListener.invoke(committeeId);
	}
}
