/*
 * Shows one website link row. bind sets the icon from type, shows the type's fixed title or else
 * the url itself, and makes the whole row clickable through WebsiteClickAction.
 */
package app.committee.sections;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;
import app.scroll.ViewUtils;
import de.privirel.android.R;

public class WebsiteModel extends TagBoundEpoxyModel<WebsiteLayout> {
  public String url;
  public WebsiteType type;
  public Function1<? super String, Unit> urlClickListener;

  @Override public void bind(WebsiteLayout layout) {
    // type must be set before binding, because it is read without a null check.
    layout.icon.setImageResource(type.iconRes);
    // Only WEB has no title resource, so a plain website shows its url while the social types show
    // a label.
    if (type.getTitleRes() != null) {
      ViewUtils.setTextResource(layout.getWebTitle(), type.getTitleRes().intValue());
    } else {
      layout.getWebTitle().setText(url);
    }
    ViewUtils.onClick(layout.getItemView(), null,
        new WebsiteClickAction(this), 1);
  }

  @Override public WebsiteLayout createHolder(ViewGroup parent) {
    return new WebsiteLayout(parent);
  }

  /**
   * Hands the url to urlClickListener.
   */
  public final void onWebsiteClick(String url) {
    // urlClickListener must be set before a click reaches here.
    this.urlClickListener.invoke(url);
  }

  public enum WebsiteType {
    WEB(R.drawable.ic_profile_web, null),
    FACEBOOK(R.drawable.ic_profile_fb, R.string.member_profile_fb),
    TWITTER(R.drawable.ic_profile_twitter, R.string.member_profile_twitter),
    INSTAGRAM(R.drawable.ic_profile_instagram, R.string.member_profile_instagram);

    public final int iconRes;
    /**
     * Null means the row falls back to showing the url.
     */
    public final Integer titleRes;

    WebsiteType(int iconRes, Integer titleRes) {
      this.iconRes = iconRes;
      this.titleRes = titleRes;
    }

    public final Integer getTitleRes() {
      return titleRes;
    }
  }
}
