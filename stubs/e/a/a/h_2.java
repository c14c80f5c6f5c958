// Stand-in for Anko's AnkoException (shortened name e.a.a.h_2), which no registry serves; written from this project's callers.
package e.a.a;

public class h_2 extends RuntimeException {
    public h_2(String message) {
        super(message);
    }
}
