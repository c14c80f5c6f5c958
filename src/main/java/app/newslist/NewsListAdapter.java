/*
 * RecyclerView adapter that shows one row per NewsItem in the given list. Each row is a
 * NewsCategoryView with category and title text, plus a tap handler built from the row's holder
 * and item. Every bind sets both texts, so a recycled holder keeps nothing from the item it showed
 * before.
 */
package app.newslist;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.news.data.NewsItem;
import app.scroll.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsListAdapter extends RecyclerView.Adapter{
	public final List<NewsItem> newsList;
	public final Function1<NewsItem, Unit> onItemClick;

	@Override
	public int getItemCount(){
		return this.newsList.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
		NewsCategoryView layout = new NewsCategoryView(parent);
		return new NewsListViewHolder(layout);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos){
		NewsListViewHolder viewHolder = (NewsListViewHolder)holder;
		NewsItem news = this.newsList.get(pos);
		NewsCategoryView layout = viewHolder.layout;
		TextView categoryText = layout.getCategoryText();
		CharSequence category = news.getCategory();
		// The visibility flag is true only for a non-null, non-empty category. The text is still
		// set afterwards, even when it is empty.
		g.z.b0.a(categoryText, !(category == null || category.length() == 0));
		layout.getCategoryText().setText(news.getCategory());
		TextView titleText = layout.bodyText;
		titleText.setText(news.getTitle());
		ViewUtils.onSlightClick(layout.getItemView(), null, new NewsActionClickHandler(viewHolder, news), 1);
	}

	public NewsListAdapter(List<? extends NewsItem> newsList, Function1<? super NewsItem, Unit> onItemClick){
		super();
		// Both arguments are stored by reference. The unchecked casts only drop the wildcard
		// types; the adapter reads from the list and never adds to it.
		this.newsList = (List<NewsItem>)newsList;
		this.onItemClick = (Function1<NewsItem, Unit>)onItemClick;
	}


	public final class NewsListViewHolder extends RecyclerView.ViewHolder{
		public final NewsCategoryView layout;
		/**
		 * Exposes the enclosing adapter to code that holds only the view holder.
		 */
		public final NewsListAdapter adapter = NewsListAdapter.this;

		public NewsListViewHolder(NewsCategoryView layout){
			super(layout.createView());
			this.layout = layout;
		}
	}
}
