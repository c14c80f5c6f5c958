// Stand-in for Anko's sdk view factories (C$$Anko$Factories$Sdk27View), which no registry serves; written from this
// project's callers.
package org.jetbrains.anko;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Hands out view factories, each building a new view of its type from the Context it is given.
 */
public final class C$$Anko$Factories$Sdk27View {
    public static final C$$Anko$Factories$Sdk27View INSTANCE = new C$$Anko$Factories$Sdk27View();

    private C$$Anko$Factories$Sdk27View() {
    }

    public Function1<Context, CheckedTextView> getCHECKED_TEXT_VIEW() {
        return CheckedTextView::new;
    }

    public Function1<Context, EditText> getEDIT_TEXT() {
        return EditText::new;
    }

    public Function1<Context, ImageView> getIMAGE_VIEW() {
        return ImageView::new;
    }

    public Function1<Context, ProgressBar> getPROGRESS_BAR() {
        return ProgressBar::new;
    }

    public Function1<Context, RadioButton> getRADIO_BUTTON() {
        return RadioButton::new;
    }

    public Function1<Context, Space> getSPACE() {
        return Space::new;
    }

    public Function1<Context, TextView> getTEXT_VIEW() {
        return TextView::new;
    }

    public Function1<Context, View> getVIEW() {
        return View::new;
    }
}
