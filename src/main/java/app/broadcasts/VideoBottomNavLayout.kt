/*
 * Builds the screen's view tree in code: a full-size coordinator layout that holds an optional
 * toolbar, a fragment container and a bottom navigation bar pinned to the bottom. The container is
 * inset by the bar's height at the bottom, and by the action bar size at the top when
 * withTopMargin is set, so the bar and toolbar don't cover fragment content. After the menu is
 * inflated, small dot images are added into three of the bar's item views and exposed both as
 * lateinit properties and as nullable badge fields. None of these are set until createLayout runs,
 * so reading the lateinit ones earlier throws.
 */
package app.broadcasts

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.util.StateSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import de.privirel.android.R
import app.agenda.list.AnkoHolder
import app.agenda.list.FragmentContainerView
import app.agenda.list.ToolbarView
import app.scroll.ViewUtils
import g.z.b0
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.design.bottomNavigationView
import org.jetbrains.anko.design.coordinatorLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView

class VideoBottomNavLayout(parent: ViewGroup, private val withTopMargin: Boolean) : AnkoHolder(parent) {
    /**
     * Private setters mean only createLayout assigns these views.
     */
    lateinit var bottomNavigation: BottomNavigationView
        private set
    lateinit var liveDot: View
        private set
    lateinit var firstTabDot: View
        private set
    lateinit var thirdTabDot: View
        private set

    /** The dots by the tab they mark, as MainActivity reads them: melmenia, committees, news. */
    @JvmField
    var melmeniaLiveBadge: View? = null
    /**
     * As Java fields these are read without getters, and they stay null until createLayout has
     * run.
     */
    @JvmField
    var committeesLiveBadge: View? = null
    @JvmField
    var newsLiveBadge: View? = null

    @SuppressLint("PrivateResource")
    override fun createLayout(ankoContext: AnkoContext<ViewGroup>): View = with(ankoContext) {
        val view = coordinatorLayout {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            backgroundColor = b0.c(this, R.color.white)

            // The toolbar and the top margin applied further down are tied to the same flag, so
            // the container starts just below the toolbar.
            if (withTopMargin) {
                addView(ToolbarView(this).createView())
            }

            val fragmentContainer = FragmentContainerView(this).createView()
            val fragmentContainerParams = CoordinatorLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            if (withTopMargin) {
                fragmentContainerParams.topMargin = b0.a(this, R.attr.actionBarSize)
            }
            // The bar's height below uses this same dimension, so the container ends where the bar
            // begins.
            fragmentContainerParams.bottomMargin = ViewUtils.dimenPx(context, R.dimen.design_bottom_navigation_height)
            fragmentContainer.layoutParams = fragmentContainerParams
            addView(fragmentContainer)

            val navigationView = bottomNavigationView {
                id = R.id.bottom_nav

                inflateMenu(R.menu.nav_menu)
                setItemBackgroundResource(R.color.bottom_nav_background)
                setBackgroundResource(R.color.bottom_nav_background)

                // A ColorStateList uses the first state set that matches, so checked items get the
                // bottom_nav_item color and WILD_CARD catches every other state with light; with
                // WILD_CARD listed first, checked items would turn light too.
                val colorStateList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        StateSet.WILD_CARD
                    ),
                    intArrayOf(
                        b0.c(this, R.color.bottom_nav_item),
                        b0.c(this, R.color.light)
                    )
                )
                itemTextColor = colorStateList
                itemIconTintList = colorStateList

                // Labels show under every item, whatever the number of items.
                labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED

                // Dot indicators inside the menu item views of the navigation
                val secondTabItemLayout = getChildAt(0).let { it as ViewGroup }
                    .getChildAt(1).let { it as ViewGroup }
                // The code reads the bar's first child as the menu view, with one item view per
                // menu entry in menu order, so index 1 is the second entry; this only works after
                // inflateMenu, or the child lookup returns null and the cast fails.
                liveDot = createLiveDot(secondTabItemLayout)

                val fourthTabItemLayout = getChildAt(0).let { it as ViewGroup }
                    .getChildAt(3).let { it as ViewGroup }
                // Index 3 selects the fourth item view.
                thirdTabDot = createLiveDot(fourthTabItemLayout)

                val firstTabItemLayout = getChildAt(0).let { it as ViewGroup }
                    .getChildAt(0).let { it as ViewGroup }
                firstTabDot = createLiveDot(firstTabItemLayout)
                // The badge fields alias the same view objects as the properties, so changing one
                // changes the other.
                melmeniaLiveBadge = liveDot
                committeesLiveBadge = thirdTabDot
                newsLiveBadge = firstTabDot
            }
            // The bar's height is fixed to the same dimension as the container's bottom margin,
            // and BOTTOM gravity pins it to the bottom edge.
            navigationView.layoutParams = CoordinatorLayout.LayoutParams(
                MATCH_PARENT,
                ViewUtils.dimenPx(context, R.dimen.design_bottom_navigation_height)
            ).apply {
                gravity = Gravity.BOTTOM
            }
            bottomNavigation = navigationView
        }
        view
    }

    /**
     * Adds a 5dp square dot to the item view, placed at its top centre, 8dp down, with a 16dp left
     * margin.
     */
    private fun createLiveDot(parent: ViewGroup): ImageView {
        return parent.imageView {
            layoutParams = FrameLayout.LayoutParams(
                ViewUtils.dpToPx(context, 5),
                ViewUtils.dpToPx(context, 5)
            ).apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                topMargin = ViewUtils.dpToPx(context, 8)
                leftMargin = ViewUtils.dpToPx(context, 16)
            }
            b0.a(this, false)
            imageResource = R.drawable.ic_live_dot
        }
    }
}
