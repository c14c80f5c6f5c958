/*
 * Builds a search row with Anko: a search icon, a single-line edit text and a clear icon.
 * createLayout assigns searchText and clearTextIcon while building the row. It then wires a text
 * watcher that toggles the clear icon through ClearIconVisibilityUpdater, and a click handler that
 * empties the text. The lateinit fields are usable only after createLayout has run.
 */
package app.agenda.list

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.StringRes
import app.scroll.ViewUtils
import common.util.getColorCompat
import common.util.setVisible
import de.privirel.android.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.hintResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.padding
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.sdk25.coroutines.textChangedListener
import org.jetbrains.anko.wrapContent

/**
 * This is an anko component view of a search field with a clear icon.
 *
 * @param hintResId the string resource shown as hint
 */
class SearchLayout(
    parent: ViewGroup,
    @StringRes private val hintResId: Int
) : AnkoHolder(parent) {

    /**
     * Both are assigned inside createLayout, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchText: EditText
    lateinit var clearTextIcon: ImageView

    /** The search field (the same view as [searchText]). */
    val searchField: EditText
        get() = searchText

    override fun createLayout(ankoContext: org.jetbrains.anko.AnkoContext<ViewGroup>): View {
        return ankoContext.linearLayout {
            backgroundResource = R.drawable.bgr_edittext
            padding = dip(12)
            gravity = Gravity.CENTER_VERTICAL

            imageView(R.drawable.ic_search) {}

            // Zero width with weight 1 makes the field take all space left between the two icons.
            searchText = editText {
                id = R.id.search_text
                padding = 0 // reduced padding in input field
                background = null // no underline
                hintResource = hintResId
                setTextColor(getColorCompat(R.color.default_text))
                setHintTextColor(getColorCompat(R.color.search_hint))
                typeface = ViewUtils.defaultTypeFace(this)
                setSingleLine(true)
                // Puts a search action key on the soft keyboard; no action listener is attached
                // here.
                imeOptions = EditorInfo.IME_ACTION_SEARCH
            }.lparams(
                width = 0,
                height = wrapContent,
                weight = 1f
            ) { leftMargin = dip(12) }

            // Starts hidden because the field starts empty; the watcher shows it once text is
            // typed.
            clearTextIcon = imageView {
                setVisible(false)
                imageResource = R.drawable.ic_text_clear
            }.lparams(
                    width = wrapContent,
                    height = wrapContent
            ) { leftMargin = dip(12) }
        }.apply {
            // Runs in apply after both views are assigned, so the listeners never touch unset
            // lateinit fields.
            searchText.textChangedListener {
                afterTextChanged {
                    ClearIconVisibilityUpdater(this@SearchLayout).update(it)
                }
            }
            // Setting the text to null empties the field, which fires afterTextChanged and hides
            // this icon again.
            clearTextIcon.onClick { searchText.text = null }
        }
    }
}
