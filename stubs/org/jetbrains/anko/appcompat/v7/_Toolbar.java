// Stand-in for Anko's appcompat _Toolbar, which no registry serves; written from this project's callers.
package org.jetbrains.anko.appcompat.v7;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public class _Toolbar extends Toolbar {
    public _Toolbar(Context context) {
        super(context);
    }
}
