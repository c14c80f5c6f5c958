package app.base.interactor;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A view model holding a [CompositeDisposable] that is released when the view model is cleared.
 */
public class TitleViewModelHolder extends ViewModel {

    public CompositeDisposable disposables;

    public TitleViewModelHolder() {
        // Created eagerly, so getDisposables never returns null.
        this.disposables = new CompositeDisposable();
    }

    public final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    /**
     * Runs once, when the owning scope is finally destroyed. Subscriptions added here live as long
     * as the view model, not as long as a view.
     */
    @Override
    public void onCleared() {
        this.disposables.dispose();
    }
}
