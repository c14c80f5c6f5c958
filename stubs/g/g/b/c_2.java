// Stands in for ConstraintLayout (androidx.constraintlayout.widget.ConstraintLayout) under its R8-shortened
// name, for its nested LayoutParams `c_2.a`, whose a() is validate().
package g.g.b;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class c_2 {

    private c_2() {
    }

    public static class a extends ConstraintLayout.LayoutParams {

        public a(int width, int height) {
            super(width, height);
        }

        public void a() {
            validate();
        }
    }
}
