/*
 * Lookup table indexed by AgendaDisplayMode ordinal: SESSIONS maps to 1, SPEAKRES to 2, and any
 * other mode keeps the array default of 0.
 */
package app.livestream;

public final class ContentTypeSwitchMap {
  // Maps content type ordinals to switch case indices.
  public static final int[] $SwitchMap$app$livestream$LivestreamController$ContentType =
    new int[LiveAgendaPresenter.AgendaDisplayMode.values().length];

  static {
    $SwitchMap$app$livestream$LivestreamController$ContentType[
      LiveAgendaPresenter.AgendaDisplayMode.SESSIONS.ordinal()] = 1;
    $SwitchMap$app$livestream$LivestreamController$ContentType[
      LiveAgendaPresenter.AgendaDisplayMode.SPEAKRES.ordinal()] = 2;
  }
}
