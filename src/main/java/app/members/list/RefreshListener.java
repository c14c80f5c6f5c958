package app.members.list;

/**
 * Forwards each refresh to callback, which must not be null.
 */
public final class RefreshListener implements g.y.a.e_2.h_2
{
    public final m.s.b.a callback;

    public RefreshListener(m.s.b.a callback)
    {
        super();
        this.callback = callback;
    }

    @Override
    public final void a()
    {
        this.callback.b();
    }
}
