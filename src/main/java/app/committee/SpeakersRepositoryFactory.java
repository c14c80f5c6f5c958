/*
 * Dagger factory that builds a new SpeakersRepository on each get call from the API repository and
 * speaker DAO providers. A null from either provider makes the repository constructor throw a
 * NullPointerException.
 */
package app.committee;

import app.news.data.LocalSpeakerDao;
import app.video.repository.VideoStreamRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SpeakersRepositoryFactory implements Factory<SpeakersRepository> {

  public final Provider<VideoStreamRepository> apiInteractorProvider;
  public final Provider<LocalSpeakerDao> speakersDaoProvider;

  @Override
  public SpeakersRepository get() {
    VideoStreamRepository apiInteractor = apiInteractorProvider.get();
    LocalSpeakerDao speakersDao = speakersDaoProvider.get();
    return new SpeakersRepository(apiInteractor, speakersDao);
  }

  public SpeakersRepositoryFactory(Provider<VideoStreamRepository> apiInteractorProvider, Provider<LocalSpeakerDao> speakersDaoProvider) {
    this.apiInteractorProvider = apiInteractorProvider;
    this.speakersDaoProvider = speakersDaoProvider;
  }
}
