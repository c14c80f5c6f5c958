/*
 * On each get call, supplies the member info string read from the current MemberDetailFragment2
 * through MemberInfoModule.
 */
package app.member.detail;

import g.z.b0;

import javax.inject.Provider;

public final class MemberInfoFactory implements dagger.internal.Factory<Object> {
    public final Provider<MemberDetailFragment2> fragmentProvider;

    public MemberInfoFactory(Provider<MemberDetailFragment2> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        MemberDetailFragment2 fragment = fragmentProvider.get();
        String info = MemberInfoModule.Companion.provideMemberInfo(fragment);
        // The module falls back to an empty string, so the value passed here is not null.
        b0.a((Object) info, "Cannot return null from a non-@Nullable @Provides method");
        return info;
    }
}
