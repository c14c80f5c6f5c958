package app.members.filter;

import app.news.data.Constituency;

import l.a.i0.n_2;

import m.s.c.i_2;

public final class FilterStringMapper<T, R> implements n_2<T, R> {
    public static final FilterStringMapper INSTANCE = new FilterStringMapper<>();

    @Override
    public Object apply(Object o) {
        // Maps a Constituency to its toString() text. A null value ends in a throw.
        Constituency constituency = (Constituency) o;
        if (constituency != null) {
            return constituency.toString();
        }
        i_2.a("it");
        throw null;
    }
}
