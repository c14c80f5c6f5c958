package app.base.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import app.scroll.BaseDialogFragment;
import app.scroll.ViewUtils;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A dialog that renders an indeterminate progressbar with a specified message.
 */
public final class ProgressDialogFragment extends BaseDialogFragment {

    public static final Companion Companion = new Companion(null);

    public ProgressDialogFragment() {
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The message comes from the "message" argument set by newInstance. If the arguments or
        // the message are missing, the dialog shows no message. The progress is always
        // indeterminate.
        Context context = getContext();
        ProgressDialog dialog = new ProgressDialog(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String str = arguments.getString("message");
            if (str != null) {
                dialog.setMessage(str);
            }
        }
        setCancelable(false);
        dialog.setIndeterminate(true);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views so nothing from the destroyed view hierarchy is kept.
        clearViews();
    }

    public HashMap viewCache;

    @Override
    public void clearViews() {
        HashMap hashMap = this.viewCache;
        // A null map means nothing was cached, so there is nothing to clear.
        if (hashMap != null) {
            hashMap.clear();
        }

    }

    /**
     * Factory class to create the dialog fragment.
     */
    public static final class Companion {

        /**
         * Call this function in order to create a new instance of this dialog with the desired
         * message displayed.
         *
         * @param message The message to display.
         * @return A new instance of the [ProgressDialogFragment] using [message] as the text being
         * displayed.
         */
        public final ProgressDialogFragment newInstance(String message) {
            // The "message" key must match the one onCreateDialog reads. Fragment arguments are
            // restored when the platform recreates the fragment, so the message is kept.
            ProgressDialogFragment dialog = new ProgressDialogFragment();
            Pair[] fragmentArgs = {new Pair("message", message)};
            ViewUtils.withArguments(dialog, fragmentArgs);
            return dialog;
        }

        /**
         * The marker parameter is unused. Pass null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
