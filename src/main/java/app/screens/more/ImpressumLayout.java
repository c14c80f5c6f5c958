/*
 * Builds the scrolling body of the legal notice screen in code. A NestedScrollView wraps one
 * vertical LinearLayout, and every text block, the logo and the gaps between them go into that
 * layout from top to bottom in the order written. Blocks are separated only by bottom margins. A
 * block with no margin sits directly on the next one, which is how the phone and fax lines, and
 * the email, second email and internet lines, form tight groups. Seven of the text views are kept
 * in public fields so ImpressumFragment can attach contact links to them after the view exists.
 */
package app.screens.more;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.agenda.list.AppBarScreen;
import app.scroll.NoOpTextViewAction5;
import app.scroll.ViewUtils;

import de.privirel.android.R;

import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.C$$Anko$Factories$CustomViews;
import org.jetbrains.anko.support.v4.C$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;

public final class ImpressumLayout extends AppBarScreen {
    /**
     * These seven fields stay null until createContent runs, and each call reassigns them to the
     * views of the newest tree.
     */
    public TextView developerEmailText;
    public TextView developerPhoneText;
    public TextView privirelInternetText;
    public TextView privirelDemailText;
    public TextView privirelEmailText;
    public TextView privirelFaxText;
    public TextView privirelPhoneText;

    public ImpressumLayout(ViewGroup parent) {
        super(parent);
    }

    /**
     * Takes the Anko manager, builds the whole tree against its context, attaches the scroll view
     * to the manager, and returns that same scroll view.
     */
    @Override
    public View createContent(org.jetbrains.anko.AnkoContext<?> manager) {
        kotlin.jvm.functions.Function1<Context, _NestedScrollView> scrollFactory = C$$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
        // The manager is either a ViewGroup or an AnkoContextImpl. This check picks where the context comes
        // from and is reused at the end to pick how the scroll view is attached, so both branches
        // must stay in step.
        boolean isViewGroup = manager instanceof ViewGroup;
        Context ctx;
        if (isViewGroup) {
            ctx = ((ViewGroup) manager).getContext();
        } else {
            ctx = ((AnkoContextImpl) manager).getCtx();
        }
        // The factory only constructs the view. It is held as a ViewGroup so the content layout
        // can be added to it once all blocks exist.
        View scrollView = scrollFactory.invoke(ctx);
        ViewGroup scrollManager = (_NestedScrollView) scrollView;

        kotlin.jvm.functions.Function1<Context, _LinearLayout> linearFactory = C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        // The vertical layout is created from the scroll view's context, so both views use the
        // same context.
        Context linearCtx = scrollManager.getContext();
        View linearView = linearFactory.invoke(linearCtx);
        _LinearLayout content = (_LinearLayout) linearView;
        // The one value from dpToPx is used on all four sides, framing every block below.
        int padding = ViewUtils.dpToPx(content.getContext(), 16);
        content.setPadding(padding, padding, padding, padding);

        View title = ViewUtils.titleText(content, R.string.other_impressum_title, NoOpTextViewAction5.INSTANCE);
        // Each child gets LinearLayout params because its parent is the vertical layout.
        // MATCH_PARENT width lets long text wrap at the padded edge, and the bottom margin alone
        // sets the gap to the next block.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 22);
        title.setLayoutParams(titleParams);

        View privirelAddress = ViewUtils.bodyText(content, R.string.other_impressum_privirel_address, null, 2);
        LinearLayout.LayoutParams privirelAddressParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        privirelAddressParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 22);
        privirelAddress.setLayoutParams(privirelAddressParams);

        // Phone carries no bottom margin, so the fax line follows with no gap, and the 22 margin
        // on fax closes the pair.
        TextView privirelPhone = ViewUtils.bodyText(content, R.string.other_impressum_privirel_phone, null, 2);
        privirelPhone.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Kept so the fragment can link the phone highlight inside this text.
        privirelPhoneText = privirelPhone;

        TextView privirelFax = ViewUtils.bodyText(content, R.string.other_impressum_privirel_fax, null, 2);
        LinearLayout.LayoutParams privirelFaxParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        privirelFaxParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 22);
        privirelFax.setLayoutParams(privirelFaxParams);
        privirelFaxText = privirelFax;

        // Email and second email also have no margin. The group ends at the internet line's margin
        // of 20.
        TextView privirelEmail = ViewUtils.bodyText(content, R.string.other_impressum_privirel_email, null, 2);
        privirelEmail.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        privirelEmailText = privirelEmail;

        TextView privirelDemail = ViewUtils.bodyText(content, R.string.other_impressum_privirel_demail, null, 2);
        privirelDemail.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        privirelDemailText = privirelDemail;

        TextView privirelInternet = ViewUtils.bodyText(content, R.string.other_impressum_privirel_internet, null, 2);
        LinearLayout.LayoutParams privirelInternetParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        privirelInternetParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 20);
        privirelInternet.setLayoutParams(privirelInternetParams);
        privirelInternetText = privirelInternet;

        // boldSmallLabel is case 5 of ImpressumTextStyle, which sets 14 sp and a bold typeface.
        // The margin of 8 keeps a subtitle close to the body text it labels.
        View legalRepresentativeTitle = ViewUtils.subtitleText(content, R.string.other_impressum_legal_representative_title, ImpressumTextStyle.boldSmallLabel);
        LinearLayout.LayoutParams legalRepresentativeTitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        legalRepresentativeTitleParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 8);
        legalRepresentativeTitle.setLayoutParams(legalRepresentativeTitleParams);

        View legalRepresentative = ViewUtils.bodyText(content, R.string.other_impressum_legal_representative, null, 2);
        LinearLayout.LayoutParams legalRepresentativeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        legalRepresentativeParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 22);
        legalRepresentative.setLayoutParams(legalRepresentativeParams);

        // boldSmallHeading is case 6, which gives the same 14 sp bold look as the label above.
        View vatTitle = ViewUtils.subtitleText(content, R.string.other_impressum_legal_vat_title, ImpressumTextStyle.boldSmallHeading);
        LinearLayout.LayoutParams vatTitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        vatTitleParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 8);
        vatTitle.setLayoutParams(vatTitleParams);

        View vatNumber = ViewUtils.bodyText(content, R.string.other_impressum_legal_vat_number, null, 2);
        LinearLayout.LayoutParams vatNumberParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        vatNumberParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 20);
        vatNumber.setLayoutParams(vatNumberParams);

        // largeText is case 0, which only sets 17 sp and does not change the typeface.
        View onlineServicesTitle = ViewUtils.titleText(content, R.string.other_impressum_online_services_title, ImpressumTextStyle.largeText);
        LinearLayout.LayoutParams onlineServicesTitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        onlineServicesTitleParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 8);
        onlineServicesTitle.setLayoutParams(onlineServicesTitleParams);

        // boldSmallText is case 1, which sets 14 sp and bold.
        View responsibleTitle = ViewUtils.subtitleText(content, R.string.other_impressum_online_services_responsible_title, ImpressumTextStyle.boldSmallText);
        LinearLayout.LayoutParams responsibleTitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        responsibleTitleParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 8);
        responsibleTitle.setLayoutParams(responsibleTitleParams);

        View responsible = ViewUtils.bodyText(content, R.string.other_impressum_online_services_responsible, null, 2);
        LinearLayout.LayoutParams responsibleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        responsibleParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 20);
        responsible.setLayoutParams(responsibleParams);

        // smallText is case 2, which also sets 14 sp and a bold typeface.
        View authorsTitle = ViewUtils.subtitleText(content, R.string.other_impressum_authors, ImpressumTextStyle.smallText);
        LinearLayout.LayoutParams authorsTitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        authorsTitleParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 8);
        authorsTitle.setLayoutParams(authorsTitleParams);

        View authors = ViewUtils.bodyText(content, R.string.other_impressum_authors_names, null, 2);
        LinearLayout.LayoutParams authorsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        authorsParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 67);
        authors.setLayoutParams(authorsParams);

        // largeLabel is case 3, which sets 17 sp.
        View developerTitle = ViewUtils.titleText(content, R.string.other_impressum_developer_title, ImpressumTextStyle.largeLabel);
        LinearLayout.LayoutParams developerTitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        developerTitleParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 22);
        developerTitle.setLayoutParams(developerTitleParams);

        View developerAddress = ViewUtils.bodyText(content, R.string.other_impressum_developer_address, null, 2);
        LinearLayout.LayoutParams developerAddressParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        developerAddressParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 22);
        developerAddress.setLayoutParams(developerAddressParams);

        TextView developerPhone = ViewUtils.bodyText(content, R.string.other_impressum_developer_phone, null, 2);
        developerPhone.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        developerPhoneText = developerPhone;

        TextView developerEmail = ViewUtils.bodyText(content, R.string.other_impressum_developer_email, null, 2);
        LinearLayout.LayoutParams developerEmailParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        developerEmailParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 20);
        developerEmail.setLayoutParams(developerEmailParams);
        developerEmailText = developerEmail;

        kotlin.jvm.functions.Function1<Context, ImageView> imageFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        Context imageCtx = content.getContext();
        View logo = imageFactory.invoke(imageCtx);
        ((ImageView) logo).setImageResource(R.drawable.img_logo_ackee);
        content.addView(logo);
        // WRAP_CONTENT in both directions keeps the drawable at its own size instead of stretching
        // it across the padded width.
        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 67);
        logo.setLayoutParams(logoParams);

        // largeHeading is case 4, which sets 17 sp.
        View copyrightTitle = ViewUtils.titleText(content, R.string.other_impressum_copyright_title, ImpressumTextStyle.largeHeading);
        LinearLayout.LayoutParams copyrightTitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        copyrightTitleParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 22);
        copyrightTitle.setLayoutParams(copyrightTitleParams);

        View copyrightMessage = ViewUtils.bodyText(content, R.string.other_impressum_copyright_message, null, 2);
        LinearLayout.LayoutParams copyrightMessageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        copyrightMessageParams.bottomMargin = ViewUtils.dpToPx(content.getContext(), 22);
        copyrightMessage.setLayoutParams(copyrightMessageParams);

        // The content layout is added only after all its children exist. A NestedScrollView
        // accepts a single direct child, so every block has to go into content. Since
        // NestedScrollView is a FrameLayout, the next line gives content FrameLayout params with
        // WRAP_CONTENT height, so it can grow taller than the screen and scroll.
        scrollManager.addView(linearView);
        ((LinearLayout) linearView).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Attach the scroll view either to the parent view group or through the context itself
        if (isViewGroup) {
            ((ViewGroup) manager).addView(scrollView);
        } else {
            // On the AnkoContext path the scroll view is added with null layout params.
            manager.addView(scrollView, null);
        }
        // Returns the scroll view that was just attached, which is the root of this content.
        return (NestedScrollView) scrollView;
    }
}
