// Stand-in for Anko's design view builders, which no registry serves; written from this project's callers.
package org.jetbrains.anko.design

import android.view.ViewManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.jetbrains.anko.ankoView

fun ViewManager.coordinatorLayout(init: _CoordinatorLayout.() -> Unit): CoordinatorLayout =
    ankoView({ ctx -> _CoordinatorLayout(ctx) }, init)

fun ViewManager.bottomNavigationView(init: BottomNavigationView.() -> Unit): BottomNavigationView =
    ankoView({ ctx -> BottomNavigationView(ctx) }, init)
