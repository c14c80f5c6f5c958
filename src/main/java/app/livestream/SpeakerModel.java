/*
 * Fills one recycled speaker row (SpeakerItemUi) with a speaker's photo, name, party, function,
 * start time and state badge, and makes the row clickable when the speaker has a member id. The
 * public speaker field must be set before bind or getSessionState run, because both read it
 * without a null check. createHolder builds the row that bind then fills.
 */
package app.livestream;

import android.view.ViewGroup;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;
import g.z.b0;
import app.news.data.LocalSpeaker;
import app.news.data.SessionState;
import app.scroll.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class SpeakerModel extends TagBoundEpoxyModel<SpeakerItemUi> implements app.livestream.SessionInfoProvider {


    @Override
    public SessionState getSessionState() {
        return speaker.state;
    }

    /**
     * Only whether this is null counts in SpeakerModelItem's equals and hashCode, so replacing one
     * handler with another is not seen as a model change.
     */
    public Function1<? super Integer, Unit> clickHandler;
    public LocalSpeaker speaker;

    @Override
    public void bind(final SpeakerItemUi ui) {

        // Cleared first so that a reused row whose new speaker has a blank foto does not keep the
        // previous speaker's photo.
        ui.getPhotoImage().setImageDrawable(null);
        if (!StringsKt.isBlank(speaker.foto)) {
            b0.a(ui.getPhotoImage(), this.speaker.foto, true, null, 4);
        }
        ui.nameText.setText(this.speaker.name);
        ui.getPartyText().setText(this.speaker.party);
        b0.a(ui.getPartyText(), !(speaker.party == null || StringsKt.isBlank(speaker.party)));
        ui.getFunctionText().setText(this.speaker.function);

        // The function is only shown when it differs from the party.
        boolean function = !StringsKt.isBlank(speaker.function) && !Intrinsics.areEqual((Object)speaker.function, (Object)speaker.party);
        b0.a(ui.getFunctionText(), function );


        // Converts the stored instant to the device's zone and formats it in the short localized
        // time style. For example, 14:30 UTC on a UTC+2 device shows 16:30, or 4:30 PM in some
        // locales.
        ui.timeText.setText(this.speaker.startTime.withZoneSameInstant(org.threeten.bp.ZoneId.systemDefault()).format(org.threeten.bp.format.DateTimeFormatter.ofLocalizedTime(org.threeten.bp.format.FormatStyle.SHORT)));
        ViewUtils.setTextRes(ui.getStateText(), this.speaker.state.getLabelRes());
        ViewUtils.setTextColor(ui.getStateText(), this.speaker.state.getTextColorRes());
        b0.a(ui.getStateText(), this.speaker.state.getIconRes());

        // Every branch here and below sets a value, even when the state has none, so that padding
        // or background left by an earlier state on a reused view is removed.
        Integer paddingRes = speaker.state.getPaddingRes();
        if (paddingRes != null) {
            ViewUtils.setPaddingStart(ui.getStateText(), ViewUtils.dimen(ui.getContext(), paddingRes));
        } else {
            ViewUtils.setPaddingStart(ui.getStateText(), 0);

        }

        Integer accentRes = speaker.state.getAccentColorRes();

        if (accentRes != null) {
            ViewUtils.setBackgroundColorRes(ui.getStateText(), accentRes);
        } else {
            ui.getStateText().setBackground(null);

        }
            // The row is clickable only for a non-null, non-zero memberId. A memberId of 0 removes
            // the listener and turns off clickability.
            Integer memberId = this.speaker.memberId;
            if (!(memberId == null || memberId == 0)) {
                ViewUtils.setOnClick(ui.getItemView(), null, new SpeakerClickAction(this), 1);
            } else {
                ui.getItemView().setOnClickListener(null);
                ui.getItemView().setClickable(false);
            }

    }

    @Override
    public SpeakerItemUi createHolder(ViewGroup parent) {
        return new SpeakerItemUi(parent);
    }

}
