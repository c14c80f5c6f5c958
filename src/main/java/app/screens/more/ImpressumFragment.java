/*
 * Shows the legal notice screen. onCreateView builds an ImpressumLayout inside the container, and
 * onViewCreated then turns seven of its text views into tappable links. Each link is a highlight
 * string read from resources. Phone and fax highlights go to dialNumber, the three email-type
 * highlights go to sendEmail, and the web highlight starts a browser view intent. The layout field
 * is state shared between the two lifecycle methods, so onViewCreated depends on onCreateView
 * having run first on the same instance.
 */
package app.screens.more;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.base.ui.BaseFragment;
import app.scroll.ViewUtils;

import de.privirel.android.R;

import java.util.HashMap;

import kotlin.Unit;

public final class ImpressumFragment extends BaseFragment {
    public HashMap viewCache8;
    /**
     * Set by onCreateView and read by onViewCreated. Its seven public text view fields must have
     * been filled by ImpressumLayout.createContent before the links are attached.
     */
    public ImpressumLayout layout;

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.other_impressum);
        return string;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null container throws here, because the layout is built from a parent view group.
        if (container == null) {
            throw new NullPointerException();
        }
        this.layout = new ImpressumLayout(container);
        return this.layout.createView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImpressumLayout impressumLayout = this.layout;

        // Each highlight string is captured by its own callback, so the text that is highlighted
        // is exactly the number or address that is dialled or written to.
        String phoneHighlight = getString(R.string.other_impressum_privirel_phone_highlight);
        ViewUtils.highlightLink(impressumLayout.privirelPhoneText, phoneHighlight, () -> {
            ViewUtils.dialNumber(this, phoneHighlight);
            return Unit.INSTANCE;
        });

        String faxHighlight = getString(R.string.other_impressum_privirel_fax_highlight);
        ViewUtils.highlightLink(impressumLayout.privirelFaxText, faxHighlight, () -> {
            ViewUtils.dialNumber(this, faxHighlight);
            return Unit.INSTANCE;
        });

        String emailHighlight = getString(R.string.other_impressum_privirel_email_highlight);
        // The three email-type callbacks return whatever sendEmail returns. The phone and fax
        // callbacks return Unit instead.
        ViewUtils.highlightLink(impressumLayout.privirelEmailText, emailHighlight,
                () -> ViewUtils.sendEmail(this, emailHighlight, null, null, 6));

        String demailHighlight = getString(R.string.other_impressum_privirel_demail_highlight);
        ViewUtils.highlightLink(impressumLayout.privirelDemailText, demailHighlight,
                () -> ViewUtils.sendEmail(this, demailHighlight, null, null, 6));

        String developerPhoneHighlight = getString(R.string.other_impressum_developer_phone_highlight);
        ViewUtils.highlightLink(impressumLayout.developerPhoneText, developerPhoneHighlight, () -> {
            ViewUtils.dialNumber(this, developerPhoneHighlight);
            return Unit.INSTANCE;
        });

        String developerEmailHighlight = getString(R.string.other_impressum_developer_email_highlight);
        ViewUtils.highlightLink(impressumLayout.developerEmailText, developerEmailHighlight,
                () -> ViewUtils.sendEmail(this, developerEmailHighlight, null, null, 6));

        String internetHighlight = getString(R.string.other_impressum_privirel_internet_highlight);
        // This callback reports whether a browser opened. It is true once startActivity returns,
        // and false when no activity handles the view intent, in which case the exception is only
        // printed.
        ViewUtils.highlightLink(impressumLayout.privirelInternetText, internetHighlight, () -> {
            // Opens the highlighted address in a browser
            String url = "https://" + internetHighlight;
            boolean opened = true;
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the link is tapped.
            Context context = requireActivity();
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                // The URI is the https scheme followed by the highlight text. The resource
                // therefore has to hold the address without a scheme, or the scheme would appear
                // twice.
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                opened = false;
            }
            return opened;
        });
    }

    @Override
    public void configureActionBar(androidx.appcompat.app.ActionBar actionBar, Toolbar toolbar) {
        setUpActionBar(actionBar);
    }

    @Override
    public void onDestroyView() {
        // The superclass teardown runs first, and only then is the view cache emptied.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache8;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
