/*
 * Binds a title, an info text and a read-more button to a MemberDetailLayout row. clearHtml
 * chooses between stripping HTML from info and rendering it, maxLines caps the lines shown, and
 * dark chooses the row background. The read-more action is wired again on every bind and reports
 * through linkHandler.
 */
package app.committee.sections;

import android.view.ViewGroup;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;
import app.scroll.ViewUtils;

import de.privirel.android.R;

import g.z.b0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jsoup.Jsoup;
import org.jsoup.safety.Whitelist;

public class MemberInfoModelBase
  extends TagBoundEpoxyModel<MemberDetailLayout>
{
  public String titleText;
  public String info;
  public boolean dark;
  public Function1<? super String, Unit> linkHandler;
  public boolean clearHtml;
  public int maxLines;
  
  /**
   * Defaults: HTML is stripped, the background is light, and three lines are shown.
   */
  public MemberInfoModelBase()
  {
    String str1 = null;
    this.info = str1;
    this.titleText = str1;
    this.clearHtml = true;
    this.dark = false;
    this.maxLines = 3;
  }
  
  @Override
  public void bind(MemberDetailLayout paramAnkoHolder)
  {
    MemberDetailLayout localObject = (MemberDetailLayout)paramAnkoHolder;
    TextView titleView = localObject.landText;
    titleView.setText(this.titleText);
    String str = this.titleText;
    // the title row is only shown when there is a title
    b0.a(localObject.landText, !(str == null || str.length() == 0));
    TextView infoView = localObject.constituencyText;
    CharSequence text;
    if (this.clearHtml)
    {
      // Whitelist.none keeps no tags, so "<b>Hi</b> there" shows as "Hi there".
      text = Jsoup.clean(this.info, Whitelist.none());
    }
    else
    {
      text = ViewUtils.fromHtml(this.info, localObject.getContext());
    }
    infoView.setText(text);
    // Set on every bind, because a recycled view keeps the line cap of the row it showed before.
    localObject.constituencyText.setMaxLines(this.maxLines);
    ViewUtils.onClick(localObject.readMoreButton, null, new MoreInfoClickAction(this), 1);
    if (this.dark)
    {
      ViewUtils.setBackgroundColor(localObject.getItemView(), i.a.b.a.a.b(localObject.getContext(), R.color.decorative_panel));
    }
    else
    {
      // Clearing the background undoes a dark panel left over from a recycled view.
      localObject.getItemView().setBackground(null);
    }
  }
  
  @Override
  public MemberDetailLayout createHolder(ViewGroup paramViewGroup)
  {
    return new MemberDetailLayout(paramViewGroup);
  }

  /**
   * Hands the info text to linkHandler ("read more").
   */
  public final void onMoreClick(String info)
  {
    // No null check, so linkHandler must be set before the read-more action can run.
    this.linkHandler.invoke(info);
  }
}
