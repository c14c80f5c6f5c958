/*
 * Builds a new MemberInfoViewModel on every get call, passing it the member info string fetched
 * from its provider at that moment.
 */
package app.member.detail;

import javax.inject.Provider;

public final class MemberInfoViewModelFactory implements dagger.internal.Factory<Object> {
    public final Provider<String> memberInfoProvider;

    public MemberInfoViewModelFactory(Provider<String> memberInfoProvider) {
        this.memberInfoProvider = memberInfoProvider;
    }

    @Override
    public Object get() {
        String info = memberInfoProvider.get();
        return new MemberInfoViewModel(info);
    }
}
