/*
 * Gathers the app's helpers in one object with @JvmStatic methods, so Java calls them without an
 * instance. Most names forward to a few bodies: text and add build views, start launches intents,
 * showError and showSnackBar show messages, and observe watches preferences. Helpers that take a
 * ViewManager accept either a ViewGroup or an AnkoContext, and they style a view before adding it
 * to its parent.
 */
package app.scroll

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.EditText
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import app.agenda.list.SearchBarView
import app.errors.SilentException
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.Subject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.__TextWatcher
import org.jetbrains.anko.sdk27.coroutines.textChangedListener
import kotlin.coroutines.CoroutineContext
import org.jetbrains.anko.AnkoContext

/**
 * The app's own view, intent, preference and Rx helpers. Java calls them as `ViewUtils.x(..)`; the
 * Kotlin extensions used through `import app.scroll.x` are in ViewExtensions.kt and hand on to these.
 * Several helpers have more than one name (dip/dp/dpToPx, onClick/setOnClick/launchOnClick, ...):
 * each name is kept and the names share one implementation.
 */
object ViewUtils {

    // units and resources

    @JvmStatic
    fun dip(context: Context, value: Int): Int = context.dip(value)

    /**
     * dp and dpToPx give the same pixels as dip, which uses Anko's dip: the value times the screen
     * density, with the fraction dropped. So 16 at density 2.0 gives 32, and 1 at density 0.75
     * gives 0.
     */
    @JvmStatic
    fun dp(context: Context, value: Int): Int = dip(context, value)

    @JvmStatic
    fun dpToPx(context: Context, value: Int): Int = dip(context, value)

    /**
     * getDimensionPixelSize rounds to whole pixels and keeps a non-zero dimension at least 1
     * pixel.
     */
    @JvmStatic
    fun dimen(context: Context, dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun dimenPx(context: Context, dimenRes: Int): Int = dimen(context, dimenRes)

    @JvmStatic
    fun resolveColor(context: Context, colorRes: Int): Int = i.a.b.a.a.b(context, colorRes)

    // views added to a parent

    private fun contextOf(parent: ViewManager): Context = when (parent) {
        is ViewGroup -> parent.context
        is AnkoContext<*> -> parent.ctx
        else -> throw IllegalArgumentException("$parent is not a ViewGroup or an AnkoContext")
    }

    /** Adds the view the way Anko's builders do: styled first, then added to the parent. */
    private fun <T : View> add(parent: ViewManager, view: T, styler: ((T) -> Unit)?): T {
        // The styler sees the view before it has a parent, so any layout params it sets are the
        // ones the parent keeps.
        styler?.invoke(view)
        // A ViewGroup adds the view with the view's own layout params, or with its defaults when
        // the view has none; an AnkoContext gets the view with null params.
        when (parent) {
            is ViewGroup -> parent.addView(view)
            else -> parent.addView(view, null)
        }
        return view
    }

    /** With a text resource, the styler runs first and the resource's text is set after it (TextStyleWithResource). */
    @Suppress("UNCHECKED_CAST")
    private fun text(parent: ViewManager, textRes: Int?, styler: ((TextView) -> Unit)?): TextView =
        add(parent, TextView(contextOf(parent)),
            if (textRes == null) styler else TextStyleWithResource(styler ?: NoOpTextViewAction2.instance, textRes) as (TextView) -> Unit)

    /**
     * Without a text resource the styler goes straight to add, so a null styler leaves the text
     * view exactly as it was created.
     */
    @JvmStatic
    fun textView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun textView(parent: ViewManager, textRes: Int, styler: ((TextView) -> Unit)?): TextView = text(parent, textRes, styler)

    /** Body text; Java passes the default mask of the optional styler. */
    @JvmStatic
    fun bodyText(parent: ViewManager, textRes: Int, styler: ((TextView) -> Unit)?, mask: Int): TextView =
        text(parent, textRes, styler)

    /**
     * The text helpers from here on differ only in name. Those that take a resource id set its
     * text after the styler has run; those without one leave the text to the styler.
     */
    @JvmStatic
    fun titleText(parent: ViewManager, textRes: Int, styler: ((TextView) -> Unit)?): TextView = text(parent, textRes, styler)

    @JvmStatic
    fun subtitleText(parent: ViewManager, textRes: Int, styler: ((TextView) -> Unit)?): TextView = text(parent, textRes, styler)

    @JvmStatic
    fun addTextView(parent: ViewManager, textRes: Int, styler: ((TextView) -> Unit)?): TextView = text(parent, textRes, styler)

    @JvmStatic
    fun addLabel(parent: ViewManager, textRes: Int, styler: ((TextView) -> Unit)?): TextView = text(parent, textRes, styler)

    @JvmStatic
    fun label(parent: ViewManager, textRes: Int, styler: ((TextView) -> Unit)?): TextView = text(parent, textRes, styler)

    @JvmStatic
    fun textViewWithText(parent: ViewManager, textRes: Int, styler: ((TextView) -> Unit)?): TextView = text(parent, textRes, styler)

    @JvmStatic
    fun textViewFromRes(parent: ViewManager, textRes: Int, styler: ((TextView) -> Unit)?): TextView = text(parent, textRes, styler)

    /** A section title: the text in bold at 18sp. */
    @JvmStatic
    fun addTitleText(parent: ViewManager, textRes: Int): TextView = text(parent, textRes) {
        // Like every styler passed to text, this runs before the resource text is set.
        it.textSize = 18f
        it.setTypeface(Typeface.DEFAULT_BOLD)
    }

    @JvmStatic
    fun sectionTitle(parent: ViewManager, textRes: Int): TextView = addTitleText(parent, textRes)

    @JvmStatic
    fun textViewWithAction(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun titleTextView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun styledTextView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun createText(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun createTextView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun createLabelView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun createIconText(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun iconTextView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun formattedTextView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun boldTextView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun bodyTextView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun categoryTextView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun headerTextView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun headlineTextView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun contentTextView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun primaryTextView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun secondaryTextView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    @JvmStatic
    fun constraintTextView(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    /** A chip: a text view the styler gives its text and look. */
    @JvmStatic
    fun addChip(parent: ViewManager, styler: ((TextView) -> Unit)?): TextView = text(parent, null, styler)

    /**
     * A button always goes through ButtonStyleWithResource, with a no-op styler when none is
     * given, so the text resource is passed on even when there is no styler.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addButton(parent: ViewManager, textRes: Int, styler: ((Button) -> Unit)?): Button =
        add(parent, Button(contextOf(parent)), ButtonStyleWithResource(styler ?: NoOpTextViewAction2.instance, textRes) as (Button) -> Unit)

    /**
     * A search bar takes no resource, and a null styler adds it unstyled.
     */
    @JvmStatic
    fun searchBarView(parent: ViewManager, styler: ((SearchBarView) -> Unit)?): SearchBarView =
        add(parent, SearchBarView(contextOf(parent)), styler)

    @JvmStatic
    fun addSearchBarView(parent: ViewManager, styler: ((SearchBarView) -> Unit)?): SearchBarView = searchBarView(parent, styler)

    @JvmStatic
    fun addSearchBar(parent: ViewManager, styler: ((SearchBarView) -> Unit)?): SearchBarView = searchBarView(parent, styler)

    @JvmStatic
    fun addSpace(parent: ViewManager, heightPx: Int): Space {
        val space = Space(contextOf(parent))
        // The params are set before add, so a ViewGroup parent keeps the full width and the given
        // pixel height instead of its defaults.
        space.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
        return add(parent, space, null)
    }

    // padding

    @JvmStatic
    fun setPadding(view: View, px: Int) = view.setPadding(px, px, px, px)

    @JvmStatic
    fun applyPadding(view: View, px: Int) = setPadding(view, px)

    /**
     * Each single-side helper reads the other three paddings from the view and passes them back
     * unchanged.
     */
    @JvmStatic
    fun setPaddingTop(view: View, px: Int) = view.setPadding(view.paddingLeft, px, view.paddingRight, view.paddingBottom)

    @JvmStatic
    fun setTopPadding(view: View, px: Int) = setPaddingTop(view, px)

    @JvmStatic
    fun setPaddingBottom(view: View, px: Int) = view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, px)

    @JvmStatic
    fun setBottomPadding(view: View, px: Int) = setPaddingBottom(view, px)

    /**
     * Start and end go through setPaddingRelative, so in a right-to-left layout start is the right
     * side; the left and right helpers below set fixed sides.
     */
    @JvmStatic
    fun setPaddingStart(view: View, px: Int) =
        view.setPaddingRelative(px, view.paddingTop, view.paddingEnd, view.paddingBottom)

    @JvmStatic
    fun setPaddingEnd(view: View, px: Int) =
        view.setPaddingRelative(view.paddingStart, view.paddingTop, px, view.paddingBottom)

    @JvmStatic
    fun setLeftPadding(view: View, px: Int) = view.setPadding(px, view.paddingTop, view.paddingRight, view.paddingBottom)

    @JvmStatic
    fun setRightPadding(view: View, px: Int) = view.setPadding(view.paddingLeft, view.paddingTop, px, view.paddingBottom)

    @JvmStatic
    fun setHorizontalPadding(view: View, px: Int) = view.setPadding(px, view.paddingTop, px, view.paddingBottom)

    @JvmStatic
    fun setPaddingHorizontal(view: View, px: Int) = setHorizontalPadding(view, px)

    @JvmStatic
    fun setVerticalPadding(view: View, px: Int) = view.setPadding(view.paddingLeft, px, view.paddingRight, px)

    // colours, backgrounds, text

    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) = view.setBackgroundColor(color)

    /**
     * The colour is resolved with the view's context, so a colour that depends on the theme
     * follows that context.
     */
    @JvmStatic
    fun setBackgroundColorRes(view: View, colorRes: Int) = view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))

    @JvmStatic
    fun setBackgroundColorResource(view: View, colorRes: Int) = setBackgroundColorRes(view, colorRes)

    @JvmStatic
    fun applyColor(view: View, colorRes: Int) = setBackgroundColorRes(view, colorRes)

    @JvmStatic
    fun setDividerColor(view: View, colorRes: Int) = setBackgroundColorRes(view, colorRes)

    @JvmStatic
    fun setLineColor(view: View, colorRes: Int) = setBackgroundColorRes(view, colorRes)

    @JvmStatic
    fun setBackgroundRes(view: View, res: Int) = view.setBackgroundResource(res)

    @JvmStatic
    fun setBackgroundDrawableRes(view: View, res: Int) = view.setBackgroundResource(res)

    /** Tints the view's background with the colour; a view without background gets the colour. */
    @JvmStatic
    fun setTintedBackground(view: View, colorRes: Int) {
        val color = ContextCompat.getColor(view.context, colorRes)
        // Tinting needs an existing drawable, so a view with no background is given a plain colour
        // instead.
        if (view.background == null) {
            view.setBackgroundColor(color)
        } else {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
        }
    }

    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int) = view.setTextColor(ContextCompat.getColor(view.context, colorRes))

    @JvmStatic
    fun setTextColor(view: TextView, colorRes: Int) = setTextColorRes(view, colorRes)

    @JvmStatic
    fun setTextColorCompat(view: TextView, colorRes: Int) = setTextColorRes(view, colorRes)

    /** Text colour of a text view; any other view takes the colour as background. */
    @JvmStatic
    fun applyTextColor(view: View, colorRes: Int) {
        if (view is TextView) setTextColorRes(view, colorRes) else setBackgroundColorRes(view, colorRes)
    }

    /** Colours the compound drawables of the text view; 0 removes the colour. */
    @JvmStatic
    fun setIconColor(view: TextView, color: Int) {
        // Both the relative and the absolute compound drawables are walked, so icons set either
        // way get the colour. The top and bottom drawables appear in both arrays and are simply
        // set twice.
        for (drawable in view.compoundDrawablesRelative + view.compoundDrawables) {
            if (drawable != null) {
                // mutate gives the drawable its own state, so the filter does not carry over to
                // other views that use the same resource.
                drawable.mutate().colorFilter = if (color == 0) null else PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    @JvmStatic
    fun setTextRes(view: TextView, textRes: Int) = view.setText(textRes)

    @JvmStatic
    fun setTextResource(view: TextView, textRes: Int) = view.setText(textRes)

    @JvmStatic
    fun setTextCompat(view: TextView, textRes: Int) = view.setText(textRes)

    @JvmStatic
    fun setLineHeight(view: TextView, px: Int) = TextViewCompat.setLineHeight(view, px)

    /** Rounds the corners of the view's (colour) background. */
    @JvmStatic
    fun setCornerRadius(view: View, px: Int) {
        val background = view.background
        // A plain colour background is swapped for a GradientDrawable of the same colour, since a
        // ColorDrawable has no corner radius; for example, px 8 gives a radius of 8.
        if (background is ColorDrawable) {
            val rounded = GradientDrawable()
            rounded.setColor(background.color)
            rounded.cornerRadius = px.toFloat()
            view.background = rounded
        } else if (background is GradientDrawable) {
            // A shape background is mutated first so that the new radius stays on this view.
            background.mutate()
            background.cornerRadius = px.toFloat()
        }
        // Clipping to the background's outline rounds the view's content too. Other kinds of
        // background keep their own shape, and the view is clipped to whatever outline they give.
        view.outlineProvider = ViewOutlineProvider.BACKGROUND
        view.clipToOutline = true
    }

    @JvmStatic
    fun setElevation(view: View, px: Int) {
        // Takes pixels as given, with no dp conversion.
        view.elevation = px.toFloat()
    }

    // typefaces (no font resources: system faces)

    private fun regular(): Typeface = Typeface.DEFAULT

    private fun bold(): Typeface = Typeface.DEFAULT_BOLD

    /**
     * Every typeface helper returns a system face. getTypeface through applyTypeface return bold;
     * chipTypeface through font return regular.
     */
    @JvmStatic
    fun getTypeface(view: View): Typeface = bold()

    @JvmStatic
    fun titleTypeface(view: View): Typeface = bold()

    @JvmStatic
    fun toolbarTypeface(view: View): Typeface = bold()

    @JvmStatic
    fun loadTypeface(view: View): Typeface = bold()

    @JvmStatic
    fun headingTypeface(view: View): Typeface = bold()

    @JvmStatic
    fun boldTypeface(view: View): Typeface = bold()

    @JvmStatic
    fun groupTitleTypeface(view: View): Typeface = bold()

    @JvmStatic
    fun applyTypeface(view: View): Typeface = bold()

    @JvmStatic
    fun chipTypeface(view: View): Typeface = regular()

    @JvmStatic
    fun applyValueTypeface(view: View): Typeface = regular()

    @JvmStatic
    fun applyCheckTypeface(view: View): Typeface = regular()

    @JvmStatic
    fun defaultTypeface(view: View): Typeface = regular()

    @JvmStatic
    fun defaultTypeFace(view: View): Typeface = regular()

    @JvmStatic
    fun bodyTypeface(view: View): Typeface = regular()

    @JvmStatic
    fun typeface(view: View): Typeface = regular()

    @JvmStatic
    fun typefaceOf(view: View): Typeface = regular()

    @JvmStatic
    fun getTfRegular(view: View): Typeface = regular()

    @JvmStatic
    fun font(view: View): Typeface = regular()

    // clicks and text changes

    /** Runs the handler in a coroutine on each click (Anko's coroutine onClick; null = main thread). */
    @JvmStatic
    fun onClick(view: View, context: CoroutineContext?, handler: suspend CoroutineScope.(View?) -> Unit, mask: Int) {
        // Each click launches a new coroutine, so two quick taps run the handler twice.
        // UNDISPATCHED runs the handler at once inside the click callback, up to its first
        // suspension point.
        view.setOnClickListener { v ->
            GlobalScope.launch(context ?: Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
                handler(v)
            }
        }
    }

    /**
     * setOnClick, setClickHandler, launchOnClick and onSlightClick all install this same listener,
     * which replaces any earlier click listener on the view.
     */
    @JvmStatic
    fun setOnClick(view: View, context: CoroutineContext?, handler: suspend CoroutineScope.(View?) -> Unit, mask: Int) =
        onClick(view, context, handler, mask)

    @JvmStatic
    fun setClickHandler(view: View, context: CoroutineContext?, handler: suspend CoroutineScope.(View?) -> Unit, mask: Int) =
        onClick(view, context, handler, mask)

    @JvmStatic
    fun launchOnClick(view: View, context: CoroutineContext?, handler: suspend CoroutineScope.(View?) -> Unit, mask: Int) =
        onClick(view, context, handler, mask)

    @JvmStatic
    fun onSlightClick(view: View, context: CoroutineContext?, handler: suspend CoroutineScope.(View?) -> Unit, mask: Int) =
        onClick(view, context, handler, mask)

    /** Anko's coroutine text watcher: init sets up its callbacks. */
    @JvmStatic
    fun textChangedListener(view: EditText, context: CoroutineContext?, init: (__TextWatcher) -> Unit, mask: Int) =
        view.textChangedListener(context ?: Dispatchers.Main, init)

    /** Makes the first occurrence of [highlight] in the text a link that runs [action]. */
    @JvmStatic
    fun highlightLink(view: TextView, highlight: String?, action: () -> Any?) {
        val text = view.text ?: return
        // A null or empty highlight is ignored, so a zero-length link is never made.
        if (highlight.isNullOrEmpty()) return
        // Only the first match counts, and case must match. For example, in "Read more here" the
        // highlight "here" starts at 10, and the link covers 10 up to 14.
        val start = text.indexOf(highlight)
        if (start < 0) return
        // The copy carries over the spans the text already had.
        val spannable = SpannableString(text)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }
        }, start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    // intents, messages, fragments

    private fun start(fragment: Fragment, intent: Intent): Boolean {
        return try {
            // requireActivity throws IllegalStateException when the fragment has no activity. Only
            // a missing target app is caught, and that case returns false.
            fragment.requireActivity().startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Spaces are removed before the tel: URI is built, so "12 34" dials 1234. Returns false when
     * no app can dial.
     */
    @JvmStatic
    fun dialNumber(fragment: Fragment, number: String): Boolean =
        start(fragment, Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.replace(" ", ""))))

    /** Opens a mail app for the address; Java passes the default mask of subject and text. */
    @JvmStatic
    fun sendEmail(fragment: Fragment, address: String, subject: String?, text: String?, mask: Int): Boolean {
        // ACTION_SENDTO with a mailto: URI is offered only to mail apps. The subject and text
        // extras are added only when they are given.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text)
        return start(fragment, intent)
    }

    /** A highlighted address: mail for an e-mail address, else the web page. */
    @JvmStatic
    fun openHighlight(fragment: Fragment, highlight: String): Boolean {
        // Any "@" anywhere in the text counts as an e-mail address.
        if (highlight.contains("@")) {
            return sendEmail(fragment, highlight, null, null, 6)
        }
        val url = if (highlight.startsWith("http://") || highlight.startsWith("https://")) highlight else "https://$highlight"
        return start(fragment, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Shares the link through the system chooser, with the title as subject. */
    @JvmStatic
    fun shareContent(fragment: Fragment, url: String?, title: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, url)
        // Unlike the other intent helpers this one returns nothing.
        start(fragment, Intent.createChooser(intent, title))
    }

    /** Shows the error's message, or the general error text for one without; silent errors are not shown. */
    @JvmStatic
    fun showError(fragment: Fragment, error: Throwable?) {
        // Null errors and SilentException show nothing at all.
        if (error == null || error is SilentException) return
        // Without a localized message the general error text is used. When the fragment has no
        // context either, the message is null and showSnackBar shows nothing.
        showSnackBar(fragment, error.localizedMessage ?: fragment.context?.getString(de.privirel.android.R.string.general_error))
    }

    /**
     * A Throwable argument picks this overload over the String one and goes through showError's
     * checks.
     */
    @JvmStatic
    fun showSnackBar(fragment: Fragment, error: Throwable?) = showError(fragment, error)

    /** A snackbar on the fragment's view, or a toast while it has none. */
    @JvmStatic
    fun showSnackBar(fragment: Fragment, message: String?) {
        val text = message ?: return
        val view = fragment.view
        // The fragment's view is null before it is created and after it is destroyed, and the
        // toast covers that time.
        if (view != null) {
            Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
        } else {
            val context = fragment.context ?: return
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }
    }

    @JvmStatic
    fun <T : Fragment> withArguments(fragment: T, pairs: Array<out Pair<String, Any?>>): T {
        // Replaces any arguments the fragment had. bundleOf throws IllegalArgumentException for a
        // value type a Bundle cannot hold.
        fragment.arguments = bundleOf(*pairs)
        return fragment
    }

    @JvmStatic
    fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @JvmStatic
    fun alarmManager(context: Context): AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /** The bar's elevation follows the content still to scroll (ElevationUpdater), up to maxPx. */
    @JvmStatic
    fun setupBottomBarElevation(scrollView: NestedScrollView, bar: View, maxPx: Int) {
        val updater = ElevationUpdater(scrollView, bar, maxPx)
        // The updater runs on every layout pass and on every scroll, so the elevation follows both
        // content changes and scrolling.
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(LayoutRefreshListener(updater))
        // setOnScrollChangeListener replaces any scroll listener the view had before.
        scrollView.setOnScrollChangeListener(ScrollListenerAdapter(ScrollRefreshHandler(updater)))
    }

    @JvmStatic
    fun setupBottomBar(scrollView: NestedScrollView, bar: View, maxPx: Int) = setupBottomBarElevation(scrollView, bar, maxPx)

    /** HTML to display text; list bullets become [BulletSpan]s. */
    @JvmStatic
    fun toDisplayText(html: String, context: Context): CharSequence {
        @Suppress("DEPRECATION")
        val spanned = Html.fromHtml(html)
        val text = SpannableStringBuilder(spanned)
        val typedValue = TypedValue()
        // textColorPrimary resolves either to a colour resource (resourceId set) or to a raw
        // colour held in data, and both give a colour int.
        context.theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)
        val color = if (typedValue.resourceId != 0) ContextCompat.getColor(context, typedValue.resourceId) else typedValue.data
        for (span in text.getSpans(0, text.length, android.text.style.BulletSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val flags = text.getSpanFlags(span)
            // The old span is removed before the new one is set over the same start, end and
            // flags, so each bullet carries only the app's BulletSpan.
            text.removeSpan(span)
            text.setSpan(BulletSpan(dip(context, 8), color, dip(context, 3)), start, end, flags)
        }
        return text
    }

    @JvmStatic
    fun fromHtml(html: String, context: Context): CharSequence = toDisplayText(html, context)

    // Rx

    @JvmStatic
    fun addDisposable(disposables: CompositeDisposable, disposable: Disposable) {
        disposables.add(disposable)
    }

    @JvmStatic
    fun addTo(disposables: CompositeDisposable, disposable: Disposable) = addDisposable(disposables, disposable)

    @JvmStatic
    fun plusAssign(disposables: CompositeDisposable, disposable: Disposable) = addDisposable(disposables, disposable)

    @JvmStatic
    fun a(disposables: CompositeDisposable, disposable: Disposable) = addDisposable(disposables, disposable)

    /**
     * Disposables.fromRunnable runs the action on the first dispose only.
     */
    @JvmStatic
    fun disposableOf(action: Runnable): Disposable = Disposables.fromRunnable(action)

    /** The subject seen as a plain Observable. */
    @JvmStatic
    fun <T> asObservable(subject: Subject<T>): Observable<T> = subject.hide()

    @JvmStatic
    fun <T> a(subject: Subject<T>): Observable<T> = asObservable(subject)

    /**
     * This goes through asObservable, so callers get the hide() wrapper and cannot cast it back to
     * the Subject to push values.
     */
    @JvmStatic
    fun <T> cleanStates(subject: Subject<T>): Observable<T> = asObservable(subject)

    /**
     * onAssembly passes the source through any assembly hook set in RxJavaPlugins, and returns it
     * unchanged when no hook is set.
     */
    @JvmStatic
    fun <T> a(maybe: Maybe<T>): Maybe<T> = RxJavaPlugins.onAssembly(maybe)

    @JvmStatic
    fun a(completable: Completable): Completable = RxJavaPlugins.onAssembly(completable)

    // preferences

    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        // apply writes in the background, and a null value removes the key, as
        // SharedPreferences.Editor does for putString.
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putPreference(preferences: SharedPreferences, key: String, value: String?) = putString(preferences, key, value)

    @JvmStatic
    fun a(preferences: SharedPreferences, key: String, value: String?) = putString(preferences, key, value)

    @JvmStatic
    fun putInt(preferences: SharedPreferences, key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /** Adds the value to the string set under the key, or removes it when it is there. */
    @JvmStatic
    fun b(preferences: SharedPreferences, key: String, value: String) {
        // The set is copied because the one getStringSet returns must not be changed. For example,
        // {x} with x gives {}, and {x} with y gives {x, y}.
        val values = HashSet(preferences.getStringSet(key, emptySet<String>()) ?: emptySet<String>())
        // remove returns false when the value was absent, and only then is it added.
        if (!values.remove(value)) {
            values.add(value)
        }
        preferences.edit().putStringSet(key, values).apply()
    }

    /** The value under the key now and after each change (PreferenceObservable). */
    @JvmStatic
    fun <T> observe(
        preferences: SharedPreferences,
        key: String,
        defaultValue: T,
        getter: (SharedPreferences, String, T) -> T?
    ): Observable<T> = Observable.create(PreferenceObservable<T>(preferences, getter, key, defaultValue))

    /**
     * observePreference, observeString and the a overload all build the same PreferenceObservable
     * as observe.
     */
    @JvmStatic
    fun <T> observePreference(
        preferences: SharedPreferences,
        key: String,
        defaultValue: T,
        getter: (SharedPreferences, String, T) -> T?
    ): Observable<T> = observe(preferences, key, defaultValue, getter)

    @JvmStatic
    fun <T> observeString(
        preferences: SharedPreferences,
        key: String,
        defaultValue: T,
        getter: (SharedPreferences, String, T) -> T?
    ): Observable<T> = observe(preferences, key, defaultValue, getter)

    @JvmStatic
    fun <T> a(
        preferences: SharedPreferences,
        key: String,
        defaultValue: T,
        getter: (SharedPreferences, String, T) -> T?
    ): Observable<T> = observe(preferences, key, defaultValue, getter)

    // collections

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <K, V> emptyMap(): Map<K, V> = kotlin.collections.emptyMap()

    /** The size of a collection, else the default (capacity of a mapped copy). */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default

    /**
     * A list of 5 gives 5. An Iterable that is not a Collection gives the default, since its size
     * is not known without walking it.
     */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = collectionSizeOrDefault(iterable, default)

    @JvmStatic
    fun a(iterable: Iterable<*>, default: Int): Int = collectionSizeOrDefault(iterable, default)

    /** Capacity of a hash map that holds the given number of entries without growing. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        // Small sizes get one extra slot, so 0 gives 1 and 2 gives 3.
        expectedSize < 3 -> expectedSize + 1
        // Larger sizes get a third more, so 12 gives 16, which holds 12 entries under HashMap's
        // 0.75 load factor. From 2^30 upward the largest Int is returned.
        expectedSize < (1 shl 30) -> expectedSize + expectedSize / 3
        else -> Int.MAX_VALUE
    }

    /**
     * An empty list gives -1.
     */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    /**
     * Compares with equals and gives -1 when the element is absent; a null element finds the first
     * null.
     */
    @JvmStatic
    fun <T> indexOf(array: Array<out T>, element: T?): Int = array.indexOf(element)

    /**
     * Null sorts before any non-null value, and two nulls compare as equal.
     */
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    @JvmStatic
    fun <T : Comparable<*>> a(a: T?, b: T?): Int = compareValues(a, b)

    /**
     * For a null value it throws NullPointerException with the message "<name> must not be null",
     * for example "list must not be null".
     */
    @JvmStatic
    fun <T> requireNonNull(value: T?, name: String): T = value ?: throw NullPointerException("$name must not be null")
}
