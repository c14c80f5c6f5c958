/*
 * Lists the three states a session can be in. Each state carries Android resource ids for
 * rendering it: a label string, a text colour and an icon.
 */
package app.news.data;

import de.privirel.android.R;

public enum SessionState {
  PAST(R.string.melmenia_session_past, R.color.label_text, R.drawable.ic_session_past),
  RUNNING(R.string.melmenia_session_current, R.color.primary_button_text,
      R.drawable.ic_session_running, R.dimen.state_text_horizontal_padding, R.color.accent),
  FUTURE(R.string.melmenia_session_future, R.color.default_text, R.drawable.ic_session_future);

  public final int labelRes;
  public final int textColorRes;
  public final int iconRes;
  /**
   * Only RUNNING sets paddingRes and accentColorRes; PAST and FUTURE get null, so callers must
   * check before unboxing either value.
   */
  public final Integer paddingRes;
  public final Integer accentColorRes;

  SessionState(
      int labelRes,
      int textColorRes,
      int iconRes,
      Integer paddingRes,
      Integer accentColorRes) {
    this.labelRes = labelRes;
    this.textColorRes = textColorRes;
    this.iconRes = iconRes;
    this.paddingRes = paddingRes;
    this.accentColorRes = accentColorRes;
  }

  /**
   * Passes null for both optional resources.
   */
  SessionState(
      int labelRes, int textColorRes, int iconRes) {
    this(labelRes, textColorRes, iconRes, null, null);
  }

  public int getLabelRes() {
    return labelRes;
  }

  public int getTextColorRes() {
    return textColorRes;
  }

  public int getIconRes() {
    return iconRes;
  }

  public Integer getPaddingRes() {
    return paddingRes;
  }

  public Integer getAccentColorRes() {
    return accentColorRes;
  }
}
