package app.scroll;

public class BaseDialogFragment extends g.n.a.b {
    
    /**
     * A null manager ends in an exception.
     */
    @Override
    public void a(g.n.a.i_2 manager, String str) {
        if (manager != null) {
            g.n.a.j_2 managerImpl = (g.n.a.j_2) manager;
            g.n.a.a transaction = new g.n.a.a(managerImpl);
            m.s.c.i_2.a(transaction, "manager.beginTransaction()");
            transaction.a(0, this, str, 1);
            transaction.a(true);
            return;
        }
        m.s.c.i_2.a("manager");
        throw null;
    }
    
    /** Subclasses clear their cached views here. */
    public void clearViews() {
        throw null;
    }
    
    @Override
    public void B() {
        super.B();
        clearViews();
    }
}
