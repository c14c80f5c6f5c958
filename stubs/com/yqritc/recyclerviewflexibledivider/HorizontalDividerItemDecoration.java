// Stand-in for the flexible-divider library's HorizontalDividerItemDecoration (com.yqritc
// recyclerview-flexibledivider, which no registry serves) under its real names; written from this
// project's callers. Hands on to the short-named stand-in h.i.a.c_2.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;

public class HorizontalDividerItemDecoration extends h.i.a.c_2 {
    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    public static class Builder extends h.i.a.c_2.a {
        public Builder(Context context) {
            super(context);
        }

        public Builder color(int color) {
            a(color);
            return this;
        }

        public Builder showLastDivider() {
            b();
            return this;
        }

        public Builder size(int size) {
            c(size);
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
