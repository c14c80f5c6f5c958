/*
 * On each get call, takes the current MemberDetailFragment from its provider and returns the
 * member id read through MemberIdModule, boxed as an Object.
 */
package app.member.detail;

import javax.inject.Provider;

public final class MemberIdFactory implements dagger.internal.Factory<Object> {
    public final Provider<MemberDetailFragment> fragmentProvider;

    public MemberIdFactory(Provider<MemberDetailFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        MemberDetailFragment fragment = fragmentProvider.get();
        return MemberIdModule.Companion.provideMemberId(fragment);
    }
}
