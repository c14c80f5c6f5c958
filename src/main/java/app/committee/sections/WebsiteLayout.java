/*
 * Builds the view for a website row: a horizontal LinearLayout, vertically centred, with a
 * selectable item background. It holds an icon ImageView followed by a title TextView styled by
 * WebsiteTitleStyle. createLayout keeps both children in icon and webTitle, which
 * WebsiteModel.bind fills, and then attaches the row to the given parent. Both fields are null
 * until createLayout has run.
 */
package app.committee.sections;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.R;

import g.z.b0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.$$Anko$Factories$Sdk15View;
import org.jetbrains.anko.$$Anko$Factories$Sdk15ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko._LinearLayout;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;

public final class WebsiteLayout extends AnkoHolder {
  /**
   * Added with the LinearLayout's default params, so it sizes to its drawable.
   */
  public ImageView icon;

  public TextView webTitle;

  public WebsiteLayout(ViewGroup parent) {
    super(parent);
  }

  @Override
  public View createLayout(AnkoContext<? extends ViewGroup> ankoContext) {
    Function1<Context, _LinearLayout> linearLayoutFactory =
        $$Anko$Factories$Sdk15ViewGroup.INSTANCE.getLINEAR_LAYOUT();
    // resolve the context of the view manager
    Context context;
    // The context comes straight from a ViewGroup parent, otherwise from the Anko context.
    if (ankoContext instanceof ViewGroup) {
      context = ((ViewGroup) ankoContext).getContext();
    } else {
      if (!(ankoContext instanceof AnkoContext)) {
        throw new AnkoException(ankoContext + " is the wrong parent");
      }
      context = ((AnkoContextImpl<?>) ankoContext).getCtx();
    }
    View view = linearLayoutFactory.invoke(context);
    _LinearLayout linearLayout = (_LinearLayout) view;
    linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // Centres the icon and the text against each other when their heights differ.
    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
    // selectableItemBackground gives touch feedback on the row, which WebsiteModel makes
    // clickable.
    linearLayout.setBackgroundDrawable(b0.b(linearLayout, R.attr.selectableItemBackground));
    ViewUtils.setHorizontalPadding(linearLayout, ViewUtils.dip(linearLayout.getContext(), 16));
    ViewUtils.setVerticalPadding(linearLayout, ViewUtils.dip(linearLayout.getContext(), 4));

    Function1<Context, ImageView> imageViewFactory =
        $$Anko$Factories$Sdk15View.INSTANCE.getIMAGE_VIEW();
    Context imageContext;
    if (linearLayout instanceof ViewGroup) {
      imageContext = linearLayout.getContext();
    } else {
      if (!(((Object) linearLayout) instanceof AnkoContext)) {
        throw new AnkoException(linearLayout + " is the wrong parent");
      }
      imageContext = ((AnkoContextImpl<?>) (Object) linearLayout).getCtx();
    }
    View imageView = imageViewFactory.invoke(imageContext);
    if (linearLayout instanceof ViewGroup) {
      // The icon goes in first, so it sits at the start of the row.
      linearLayout.addView(imageView);
    } else {
      if (!(((Object) linearLayout) instanceof AnkoContext)) {
        throw new AnkoException(linearLayout + " is the wrong parent");
      }
      linearLayout.addView(imageView, null);
    }
    icon = (ImageView) imageView;

    TextView textView = ViewUtils.styledTextView(linearLayout, WebsiteTitleStyle.INSTANCE);
    // MATCH_PARENT in a horizontal LinearLayout lets the title take the width left over after the
    // icon.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // This leaves a 16dp gap between the icon and the title.
    params.leftMargin = ViewUtils.dip(linearLayout.getContext(), 16);
    textView.setLayoutParams(params);
    webTitle = textView;

    // add the layout to the view manager
    if (ankoContext instanceof ViewGroup) {
      ((ViewGroup) ankoContext).addView(view);
    } else {
      if (!(ankoContext instanceof AnkoContext)) {
        throw new AnkoException(ankoContext + " is the wrong parent");
      }
      ankoContext.addView(view, null);
    }
    // This is the same row that was just attached to the parent.
    return (LinearLayout) view;
  }

  /**
   * Read by WebsiteModel.bind to set either a string resource or the raw url.
   */
  public final TextView getWebTitle() {
    return webTitle;
  }
}
