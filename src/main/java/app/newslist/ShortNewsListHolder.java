/*
 * Builds, in code, a vertical section with a title header above a horizontal RecyclerView, and
 * keeps that RecyclerView in newsList. createLayout resolves a Context from its parent and creates
 * the container, header and list. It then attaches the list to the container and the container to
 * the parent, and returns the container. ShortNewsListItemModel.bind sets an adapter on newsList,
 * so createLayout must have run first; until then the field is null.
 */
package app.newslist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;
import kotlin.jvm.functions.Function1;

import de.privirel.android.R;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.C$$Anko$Factories$CustomViews;
import org.jetbrains.anko.recyclerview.v7.C$$Anko$Factories$RecyclerviewV7ViewGroup;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;
import org.jetbrains.anko.CustomLayoutPropertiesKt;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

/**
 * Short News Items
 * =================
 *
 * A view with a header followed by a horizontal list of short news items.
 */
public final class ShortNewsListHolder extends AnkoHolder{
	public RecyclerView newsList;

	@Override
	public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext){
		Function1<Context, _LinearLayout> linearLayoutFactory = C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
		Context ownerContext;
		// A parent that is a ViewGroup supplies its own Context. Otherwise the parent must be an
		// Anko context, whose wrapped Context is used; anything else throws AnkoException.
		if(ankoContext instanceof ViewGroup) {
			ownerContext = ((ViewGroup)ankoContext).getContext();
		} else {
			if(!(ankoContext instanceof AnkoContext)) {
				throw new AnkoException(ankoContext + " is the wrong parent");
			}
			ownerContext = ((AnkoContextImpl)ankoContext).getCtx();
		}
		View v = linearLayoutFactory.invoke(ownerContext);
		_LinearLayout container = (_LinearLayout)v;
		container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		View header = ViewUtils.sectionTitle((ViewManager)container, R.string.news_short_news);
		LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		Context context = container.getContext();
		// The header gets the ViewUtils.dip value for 16 on both sides and for 12 below it, which
		// separates it from the list.
		CustomLayoutPropertiesKt.setHorizontalMargin(headerParams, ViewUtils.dip(context, 16));
		context = container.getContext();
		headerParams.bottomMargin = ViewUtils.dip(context, 12);
		header.setLayoutParams(headerParams);
		Function1<Context, _RecyclerView> recyclerFactory = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
		Context containerContext;
		if(container instanceof ViewGroup) {
			containerContext = container.getContext();
		} else {
			if(!(container instanceof AnkoContext)) {
				throw new AnkoException(container + " is the wrong parent");
			}
			containerContext = ((AnkoContextImpl)(Object)container).getCtx();
		}
		View recycler = recyclerFactory.invoke(containerContext);
		_RecyclerView list = (_RecyclerView)recycler;
		list.setId(R.id.short_news_list);
		// The list's size does not depend on its items, because its height is fixed further down.
		list.setHasFixedSize(true);
		context = list.getContext();
		ViewUtils.setHorizontalPadding(list, ViewUtils.dip(context, 8));
		// With clipping turned off, items scroll through the 8 padding instead of being cut off at
		// the padding edge.
		list.setClipToPadding(false);
		// Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal start-to-end
		// order.
		list.setLayoutManager(new LinearLayoutManager(list.getContext(), 0, false));
		FlexibleDividerDecoration.Builder dividerBuilder = (VerticalDividerItemDecoration.Builder)new VerticalDividerItemDecoration.Builder(list.getContext()).colorResId(R.color.primary);
		context = list.getContext();
		// Draws a divider one dip wide, in the primary color, between adjacent items.
		list.addItemDecoration(((VerticalDividerItemDecoration.Builder)dividerBuilder.size(ViewUtils.dip(context, 1))).build());
		if(container instanceof ViewGroup) {
			container.addView(recycler);
		} else {
			if(!(container instanceof AnkoContext)) {
				throw new AnkoException(container + " is the wrong parent");
			}
			container.addView(recycler, null);
		}
		RecyclerView recyclerView = (RecyclerView)recycler;
		// These params are set after addView, so they replace the default params the container
		// gave the list. -1 is a MATCH_PARENT width, and the height is fixed at 96 dip.
		recyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, ViewUtils.dip(container.getContext(), 96)));
		this.newsList = recyclerView;
		// The whole section is attached to the parent in the same way its context was resolved,
		// and is then returned as the holder's root view.
		if(ankoContext instanceof ViewGroup) {
			((ViewGroup)ankoContext).addView(v);
		} else {
			if(!(ankoContext instanceof AnkoContext)) {
				throw new AnkoException(ankoContext + " is the wrong parent");
			}
			ankoContext.addView(v, null);
		}
		return (LinearLayout)v;
	}

	public ShortNewsListHolder(ViewGroup parent){
		super(parent);
	}
}
