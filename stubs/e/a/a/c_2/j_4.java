// Stand-in for Anko's sdk view factories (C$$Anko$Factories$Sdk27View, shortened name e.a.a.c_2.j_4), which no
// registry serves; written from this project's callers.
package e.a.a.c_2;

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

public final class j_4 {
    private j_4() {
    }

    public static Function1<Context, CheckedTextView> b() {
        return CheckedTextView::new;
    }

    public static Function1<Context, EditText> c() {
        return EditText::new;
    }

    public static Function1<Context, ImageView> d() {
        return ImageView::new;
    }

    public static Function1<Context, ProgressBar> e() {
        return ProgressBar::new;
    }

    public static Function1<Context, RadioButton> f() {
        return RadioButton::new;
    }

    public static Function1<Context, Space> g() {
        return Space::new;
    }

    public static Function1<Context, TextView> h() {
        return TextView::new;
    }

    public static Function1<Context, View> i() {
        return View::new;
    }
}
