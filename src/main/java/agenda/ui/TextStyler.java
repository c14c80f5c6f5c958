/*
 * Styling functions that AgendaItemLayout passes to the text-view builders. Each constant is
 * applied once to a newly created TextView. RUNNING_STYLE gives a badge look with accent
 * background, button text colour, padding and an icon. DATE_STYLE and NAME_STYLE only set text
 * sizes.
 */
package agenda.ui;

import android.widget.TextView;

import app.scroll.ViewUtils;

import de.privirel.android.R;

import g.z.b0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

enum TextStyler implements Function1<TextView, Unit> {
    RUNNING_STYLE {
        @Override
        public Unit invoke(TextView receiver) {
            b0.a(receiver, false);
            // Sizes are in sp: 13 here, 17 for the date and 14 for the name.
            receiver.setTextSize(13f);
            ViewUtils.setBackgroundColorRes(receiver, R.color.accent);
            ViewUtils.setTextColorRes(receiver, R.color.primary_button_text);
            // 6 dp sideways and 2 dp vertically, so the badge is padded wider than it is tall.
            ViewUtils.setHorizontalPadding(receiver, ViewUtils.dip(receiver.getContext(), 6));
            ViewUtils.setVerticalPadding(receiver, ViewUtils.dip(receiver.getContext(), 2));
            // Gap between the icon and the text.
            receiver.setCompoundDrawablePadding(ViewUtils.dip(receiver.getContext(), 6));
            b0.a(receiver, R.drawable.ic_session_running);
            return Unit.INSTANCE;
        }
    },
    DATE_STYLE {
        @Override
        public Unit invoke(TextView receiver) {
            receiver.setTextSize(17f);
            return Unit.INSTANCE;
        }
    },
    NAME_STYLE {
        @Override
        public Unit invoke(TextView receiver) {
            receiver.setTextSize(14f);
            return Unit.INSTANCE;
        }
    };
}
