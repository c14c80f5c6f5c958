/*
 * Builds a search row in code: a horizontal linear layout with a drawable background and equal
 * padding, an edit text that takes the spare width, and a clear image button on its right. The
 * constructor creates each child through an Anko factory, styles and adds it, sets its layout
 * params and stores it in a final field. Last, it registers a text watcher whose
 * after-text-changed callback is a ClearButtonVisibilityUpdater bound to this view.
 */
package app.agenda.list;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.privirel.android.R;

import org.jetbrains.anko._LinearLayout;

import app.scroll.ViewUtils;

import g.z.b0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.Gravity;
import android.view.ViewGroup;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.sdk27.coroutines.__TextWatcher;

public final class SearchBarView extends _LinearLayout {
    public final ImageView clearButton;
    public final EditText editText;

    // sets up the text watcher of the edit text
    final class TextWatcherSetup extends Lambda implements Function1 {
        /**
         * Arity 1: the lambda takes a single argument, the watcher builder.
         */
        public TextWatcherSetup() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The argument must be an Anko __TextWatcher; any other type fails the cast with
            // ClassCastException.
            __TextWatcher textWatcher = (__TextWatcher) obj;
            textWatcher.afterTextChanged((kotlin.jvm.functions.Function3) new ClearButtonVisibilityUpdater(SearchBarView.this));
            return Unit.INSTANCE;
        }
    }

    public SearchBarView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.bgr_edittext_dark);
        Context context2 = getContext();
        // The same padding value, from ViewUtils.dip with 12, goes on all four sides.
        int padding = ViewUtils.dip(context2, 12);
        setPadding(padding, padding, padding, padding);
        // Keeps the edit text and clear button vertically centered in the row.
        setGravity(Gravity.CENTER_VERTICAL);
        Function1<Context, EditText> editTextFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getEDIT_TEXT();
        Context context3 = getContext();
        View view = editTextFactory.invoke(context3);
        EditText editText2 = (EditText) view;
        // With its own padding zeroed and its background removed, the edit text is framed only by
        // the row's background and padding.
        editText2.setPadding(0, 0, 0, 0);
        editText2.setBackground(null);
        editText2.setHint(R.string.members_filter_any);
        editText2.setTextColor(b0.c(editText2, R.color.white));
        editText2.setHintTextColor(b0.a(editText2, R.color.white, 40));
        editText2.setTypeface(ViewUtils.defaultTypeface(editText2));
        addView(view);
        // Width 0 with weight 1 lets the edit text take all width left after the clear button; -2
        // is WRAP_CONTENT height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        Context context4 = getContext();
        layoutParams.leftMargin = ViewUtils.dip(context4, 12);
        editText2.setLayoutParams(layoutParams);
        this.editText = editText2;
        Function1<Context, ImageView> imageViewFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        Context context5 = getContext();
        View view2 = imageViewFactory.invoke(context5);
        ImageView imageView = (ImageView) view2;
        b0.a(imageView, false);
        imageView.setImageResource(R.drawable.ic_text_clear_white);
        addView(view2);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context context6 = getContext();
        layoutParams2.leftMargin = ViewUtils.dip(context6, 12);
        imageView.setLayoutParams(layoutParams2);
        this.clearButton = imageView;
        // Registered last, once editText and clearButton are both assigned; the remaining
        // arguments, null and 1, are passed through as given.
        ViewUtils.textChangedListener(this.editText, null, new TextWatcherSetup(), 1);
    }

    public final ImageView getClearButton() {
        return clearButton;
    }

    public final EditText getEditText() {
        return editText;
    }
}
