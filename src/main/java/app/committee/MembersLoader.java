package app.committee;

/**
 * The members repository (MembersPresenter): injected as SpeakersMarker, read as MembersRepository.
 */
public interface MembersLoader extends SpeakersMarker, MembersRepository {}
