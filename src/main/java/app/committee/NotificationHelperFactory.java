/*
 * Dagger factory that builds a MembershipJobScheduler from the settings repository, the committee
 * member filter DAO and an Android Context, each taken from its own provider.
 */
package app.committee;

import android.content.Context;

import app.news.data.CommitteeMembersFilterDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHelperFactory implements Factory {
    public final Provider<SettingsRepository> settingsProvider;
    public final Provider<CommitteeMembersFilterDao> dataProvider;
    public final Provider<Context> contextProvider;


    /**
     * Each call asks all three providers again and returns a new scheduler; the inputs are shared
     * only if the providers are scoped that way.
     */
    @Override
    public Object get() {
        SettingsRepository settings = this.settingsProvider.get();
        CommitteeMembersFilterDao data = this.dataProvider.get();
        Context context = this.contextProvider.get();
        return new MembershipJobScheduler(settings, data, context);
    }

    public NotificationHelperFactory(Provider<SettingsRepository> settingsProvider,
                                     Provider<CommitteeMembersFilterDao> dataProvider,
                                     Provider<Context> contextProvider) {
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
    }
}
