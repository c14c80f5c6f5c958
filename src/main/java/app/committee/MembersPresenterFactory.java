/*
 * Builds a MembersPresenter for dependency injection. Each get() asks both providers for an
 * instance and constructs a new presenter from them; the factory keeps no presenter between calls.
 */
package app.committee;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.video.repository.VideoStreamRepository;
import app.news.data.MemberDao;

/**
 * Factory creating a {@link MembersPresenter} from the provided dependencies.
 */
public final class MembersPresenterFactory implements Factory<MembersPresenter> {
    public final Provider<VideoStreamRepository> apiInteractorProvider;
    public final Provider<MemberDao> membersDaoProvider;

    public MembersPresenterFactory(Provider<VideoStreamRepository> apiInteractorProvider,
            Provider<MemberDao> membersDaoProvider) {
        this.apiInteractorProvider = apiInteractorProvider;
        this.membersDaoProvider = membersDaoProvider;
    }

    @Override
    public MembersPresenter get() {
        // Providers are queried on every get(); whether they return shared instances depends on
        // their own bindings.
        VideoStreamRepository apiInteractor = apiInteractorProvider.get();
        MemberDao membersDao = membersDaoProvider.get();

        return new MembersPresenter(apiInteractor, membersDao);
    }
}
