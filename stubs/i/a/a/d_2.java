// Stand-in for anko-constraint-layout's constraint set builder (shortened name i.a.a.d_2), which no registry serves;
// written from this project's callers.
// A connection joins sides of a view to sides of a target (the parent or another view), optionally with a margin.
package i.a.a;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.LinkedHashMap;
import java.util.Map;

public class d_2 extends ConstraintSet {
    /** The parent's id as a connection target. */
    public final int d = PARENT_ID;
    /** Single sides: left, right, top, bottom, start, end. */
    public final int e = LEFT;
    public final int f = RIGHT;
    public final int g = TOP;
    public final int h = BOTTOM;
    public final int j = START;
    public final int k = END;
    /** Sides joined to the same side of the target: lefts, rights, tops, bottoms, starts, ends. */
    public final a l = new a(LEFT, LEFT);
    public final a m_3 = new a(RIGHT, RIGHT);
    public final a n = new a(TOP, TOP);
    public final a o = new a(BOTTOM, BOTTOM);
    public final a p = new a(START, START);
    public final a q = new a(END, END);
    /** Both horizontal sides, both vertical sides, all four sides. */
    public final a r = new a(new int[] {LEFT, LEFT, RIGHT, RIGHT});
    public final a s = new a(new int[] {TOP, TOP, BOTTOM, BOTTOM});
    public final a t = new a(new int[] {LEFT, LEFT, RIGHT, RIGHT, TOP, TOP, BOTTOM, BOTTOM});
    /** The chain style of the chains built here. */
    public final int u = CHAIN_PACKED;

    private final Map<Integer, Constraint> pending = new LinkedHashMap<>();

    /** Pairs of sides: each view side followed by the target side it joins. */
    public class a {
        final int[] pairs;

        public a(int viewSide, int targetSide) {
            this(new int[] {viewSide, targetSide});
        }

        a(int[] pairs) {
            this.pairs = pairs;
        }
    }

    /** Sides joined to the target with the given id. */
    public class c_2 {
        public final a a;
        final int targetId;
        final int margin;

        public c_2(a sides, int targetId) {
            this(sides, targetId, 0);
        }

        c_2(a sides, int targetId, int margin) {
            this.a = sides;
            this.targetId = targetId;
            this.margin = margin;
        }

        int target() {
            return targetId;
        }
    }

    /** Sides joined to the given view. */
    public class b extends c_2 {
        public final View c;

        public b(a sides, View view) {
            this(sides, view, 0);
        }

        b(a sides, View view, int margin) {
            super(sides, View.NO_ID, margin);
            this.c = view;
        }

        @Override
        int target() {
            return c.getId();
        }
    }

    /** Sides joined to the target with the given id, with a margin. */
    public class d_3 extends c_2 {
        public d_3(a sides, int targetId, int margin) {
            super(sides, targetId, margin);
        }
    }

    /** Sides joined to the given view, with a margin. */
    public class e_2 extends b {
        public e_2(a sides, View view, int margin) {
            super(sides, view, margin);
        }
    }

    /** A side of the view with the given id (a chain end). */
    public class g_2 {
        public final int a;
        public final int b;

        public g_2(int side, int viewId) {
            this.a = side;
            this.b = viewId;
        }
    }

    /** A side of the given view (a chain end). */
    public class f_2 extends g_2 {
        public f_2(int side, View view) {
            super(side, view.getId());
        }
    }

    /**
     * Values for one view that are set through fields and given to the set when it is applied: margins D (left),
     * E (right), F (top), G (bottom), I (start), H (end); gone margins K (left), M (right), L (top), N (bottom),
     * P (start), O (end); T the vertical chain style. Fields left unset change nothing.
     */
    public static final class Constraint {
        private static final int UNSET = Integer.MIN_VALUE;
        public int D = UNSET, E = UNSET, F = UNSET, G = UNSET, H = UNSET, I = UNSET;
        public int K = UNSET, L = UNSET, M = UNSET, N = UNSET, O = UNSET, P = UNSET;
        public int T = UNSET;
    }

    /** Copies the constraints of the layout's children (clone). */
    public void b(ConstraintLayout layout) {
        clone(layout);
    }

    /** Applies the set to the layout. */
    public void a(ConstraintLayout layout) {
        for (Map.Entry<Integer, Constraint> entry : pending.entrySet()) {
            int id = entry.getKey();
            Constraint c = entry.getValue();
            int[] sides = {LEFT, RIGHT, TOP, BOTTOM, START, END};
            int[] margins = {c.D, c.E, c.F, c.G, c.I, c.H};
            int[] goneMargins = {c.K, c.M, c.L, c.N, c.P, c.O};
            for (int index = 0; index < sides.length; index++) {
                if (margins[index] != Constraint.UNSET) {
                    setMargin(id, sides[index], margins[index]);
                }
                if (goneMargins[index] != Constraint.UNSET) {
                    setGoneMargin(id, sides[index], goneMargins[index]);
                }
            }
            if (c.T != Constraint.UNSET) {
                setVerticalChainStyle(id, c.T);
            }
        }
        pending.clear();
        applyTo(layout);
    }

    /** Joins the view to its targets as the connections say. */
    public void a(View view, c_2... connections) {
        for (c_2 connection : connections) {
            int[] pairs = connection.a.pairs;
            for (int index = 0; index < pairs.length; index += 2) {
                connect(view.getId(), pairs[index], connection.target(), pairs[index + 1], connection.margin);
            }
        }
    }

    /** Height follows width by the given ratio, e.g. "3:2". */
    public void a(int viewId, String ratio) {
        setDimensionRatio(viewId, ratio);
    }

    /** The view's width is this fraction of the parent's width. */
    public void a(int viewId, float percent) {
        constrainDefaultWidth(viewId, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT);
        constrainPercentWidth(viewId, percent);
    }

    /** The field-set values of the view, given to the set when it is applied. */
    public Constraint a(int viewId) {
        Constraint constraint = pending.get(viewId);
        if (constraint == null) {
            constraint = new Constraint();
            pending.put(viewId, constraint);
        }
        return constraint;
    }

    public void a(int viewId, int side, int targetId, int targetSide, int margin) {
        connect(viewId, side, targetId, targetSide, margin);
    }

    /** A horizontal chain between the two ends, left/right (1, 2) or start/end (6, 7). */
    public void a(int leftId, int leftSide, int rightId, int rightSide, int[] chainIds, float[] weights, int style,
            int left, int right) {
        if (left == START && right == END) {
            createHorizontalChainRtl(leftId, leftSide, rightId, rightSide, chainIds, weights, style);
        } else {
            createHorizontalChain(leftId, leftSide, rightId, rightSide, chainIds, weights, style);
        }
    }
}
