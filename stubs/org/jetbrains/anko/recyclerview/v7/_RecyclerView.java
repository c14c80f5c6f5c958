// Stand-in for Anko's recyclerview _RecyclerView, which no registry serves; written from this project's callers.
package org.jetbrains.anko.recyclerview.v7;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Anko's _RecyclerView also has lparams helpers for laying out children, but this one has only the
 * constructor.
 */
public class _RecyclerView extends RecyclerView {
    public _RecyclerView(Context context) {
        super(context);
    }
}
