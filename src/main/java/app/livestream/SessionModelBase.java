/*
 * Binds a LocalSession to a SessionLayout row. The row shows the start time, an optional top line
 * with its separator, a state badge (colour, label, icon tint, background), an article icon, the
 * name and a click handler. Both bind and getSessionState read the session field and stop with an
 * uninitialized-property exception when it was never assigned, so it must be set before binding.
 * createHolder supplies the SessionLayout that bind later casts back. The bind branches write both
 * the shown and the cleared case because holders are reused between rows.
 */
package app.livestream;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;
import app.news.data.LocalSession;
import app.news.data.SessionState;
import app.scroll.ViewUtils;

import g.z.b0;

import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;

public class SessionModelBase extends TagBoundEpoxyModel<AnkoHolder>
  implements SessionInfoProvider {
  /**
   * Must be assigned before bind or getSessionState; every read checks it for null.
   */
  public LocalSession session;
  /**
   * Only its nullness affects SessionModel equality; bind here never reads it directly.
   */
  public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onClick;

  @Override public SessionState getSessionState() {
    LocalSession localSession = session;

    if (localSession != null) {
      return localSession.state;
    }
    // The helper call always throws, so the throw null after it is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("session");
    throw null;
  }

  /**
   * A null parent never returns normally; otherwise each call builds a fresh SessionLayout against
   * that parent.
   */
  @Override public AnkoHolder createHolder(ViewGroup viewGroup) {
    if (viewGroup != null) {
      return new SessionLayout(viewGroup);
    }
    i_2.a("parent");
    throw null;
  }

  @Override public void bind(AnkoHolder sessionHolder) {
    SessionLayout layout = (SessionLayout) sessionHolder;
    if (layout == null) {
      i_2.a("layout");
      throw null;
    }
    TextView timeText = layout.timeText;

    if (timeText == null) {
      Intrinsics.throwUninitializedPropertyAccessException("timeText");
      throw null;
    }
    LocalSession localSession = session;

    if (localSession == null) {
      Intrinsics.throwUninitializedPropertyAccessException("session");
      throw null;
    }
    // Converts the start time to the device's zone and formats it in the locale's short time
    // style, e.g. 12:30 UTC shows as 14:30 on a device at UTC+2 with a 24-hour locale.
    timeText.setText(localSession.startTime.withZoneSameInstant(org.threeten.bp.ZoneId.systemDefault()).format(
      org.threeten.bp.format.DateTimeFormatter.ofLocalizedTime(org.threeten.bp.format.FormatStyle.SHORT)));
    TextView topText = layout.getTopText();
    LocalSession localSession2 = session;

    if (localSession2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("session");
      throw null;
    }
    String top = localSession2.top;
    // The flag is true only for a non-null, non-blank top, so null, empty and whitespace-only
    // values such as two spaces all pass false.
    b0.a(topText, !(top == null || kotlin.text.StringsKt.isBlank(top)));
    TextView topText2 = layout.getTopText();
    LocalSession localSession3 = session;

    if (localSession3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("session");
      throw null;
    }
    topText2.setText(localSession3.top);

    View view = layout.topSeparator;

    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("topSeparator");
      throw null;
    }
    LocalSession localSession4 = session;

    if (localSession4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("session");
      throw null;
    }
    String top2 = localSession4.top;
    // The separator gets the same flag as the top text, so the two always agree.
    b0.a(view, !(top2 == null || kotlin.text.StringsKt.isBlank(top2)));

    TextView stateText = layout.getStateText();
    LocalSession localSession5 = session;

    if (localSession5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("session");
      throw null;
    }
    ViewUtils.setTextColorCompat(stateText, localSession5.state.getTextColorRes());
    TextView stateText2 = layout.getStateText();
    LocalSession localSession6 = session;

    if (localSession6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("session");
      throw null;
    }
    ViewUtils.setTextCompat(stateText2, localSession6.state.getLabelRes());
    TextView stateText3 = layout.getStateText();
    LocalSession localSession7 = session;

    if (localSession7 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("session");
      throw null;
    }
    b0.a(stateText3, localSession7.state != null);
    LocalSession localSession8 = session;

    if (localSession8 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("session");
      throw null;
    }
    Number number = localSession8.state.getTextColorRes();

    // A missing text colour resource falls back to 0 for the icon tint instead of resolving a
    // colour.
    if (number != null) {
      int i = number.intValue();
      ViewUtils.setIconColor(layout.getStateText(),
        ViewUtils.resolveColor(layout.getContext(), i));
    } else {
      ViewUtils.setIconColor(layout.getStateText(), 0);
    }
    LocalSession localSession9 = session;

    if (localSession9 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("session");
      throw null;
    }
    Number number2 = localSession9.state.getAccentColorRes();

    if (number2 != null) {
      int i = number2.intValue();
      ViewUtils.setBackgroundRes((View)layout.getStateText(), i);
    } else {
      // The background is cleared explicitly so a reused holder does not keep the previous row's
      // accent.
      layout.getStateText().setBackground(null);
    }
    ImageView articleImage = layout.articleImage;

    if (articleImage == null) {
      Intrinsics.throwUninitializedPropertyAccessException("articleImage");
      throw null;
    }
    LocalSession localSession10 = session;

    if (localSession10 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("session");
      throw null;
    }
    Integer integer = localSession10.articleId;
    // A null article id and an id of 0 both count as no article.
    b0.a(articleImage, integer != null && integer.intValue() != 0);
    TextView sessionNameText = layout.sessionNameText;

    if (sessionNameText == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sessionNameText");
      throw null;
    }
    LocalSession localSession11 = session;

    if (localSession11 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("session");
      throw null;
    }
    sessionNameText.setText(localSession11.name);
    LocalSession localSession12 = session;

    if (localSession12 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("session");
      throw null;
    }
    Integer integer2 = localSession12.articleId;

    // Rows with an article get a click handler built from this model. Other rows drop the listener
    // and become non-clickable, so a recycled view does not keep a stale handler.
    if (integer2 != null && integer2.intValue() != 0) {
      ViewUtils.setClickHandler(layout.getItemView(), null,
        new ArticleClickAction(this), 1);
    } else {
      layout.getItemView().setOnClickListener(null);
      layout.getItemView().setClickable(false);
    }
  }
}
