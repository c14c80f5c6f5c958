// Stand-in for Anko's recyclerview _RecyclerView (shortened name e.a.a.g0.a.b), which no registry serves; written from
// this project's callers.
package e.a.a.g0.a;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class b extends RecyclerView {
    public b(Context context) {
        super(context);
    }

    /** addItemDecoration, under RecyclerView's shortened name */
    public void a(RecyclerView.ItemDecoration decoration) {
        addItemDecoration(decoration);
    }
}
