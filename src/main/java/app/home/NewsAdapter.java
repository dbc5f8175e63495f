/*
 * Drives the home news RecyclerView from a list of NewsViewData, picking one of three row layouts
 * from each item's newsViewType ordinal. onCreateViewHolder inflates the layout for the type and
 * builds a binding, failing if a required child view is absent; onBindViewHolder then fills that
 * binding. The favor and special rows each host a nested list, fed by one of two NewsListAdapter
 * instances shared by the whole adapter. Plain rows show a single news entry, with its image
 * loaded through the RequestManager. The view model supplies the time zone for dates and a saved
 * scroll state for the special row.
 */
package app.home;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewbinding.ViewBindings;

import app.binding.IncludeSearchBarBinding;
import app.binding.ListItemBinding;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.datetime.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import app.binding.ItemHeaderBinding;
import app.listener.ClickListener;
import app.model2.News;
import app.news.NewsListAdapter;
import app.news.NewsListener;
import app.news.NewsTabFragment;
import app.news.NewsViewData;
import app.news.NewsViewModel3;
import app.newslist.ListType;
import app.ui5.ComponentsKt;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import kr.landebex.solroro.extension.ui.ViewExtensionsKt;
import me.relex.circleindicator.CircleIndicator2;
import kr.landebex.solroro.R;

public final class NewsAdapter extends ListAdapter {
    /**
     * Shared Glide manager, used for the plain rows' images and passed to both nested adapters.
     */
    public final RequestManager requestManager;
    public final NewsListener onNewsClickListener;
    public final NewsViewModel3 viewModel;
    /**
     * One instance for the whole adapter: every favor row bind points its nested list at it and
     * replaces its contents with that row's news.
     */
    public final NewsListAdapter favorAdapter;
    /**
     * Feeds the special row's nested list and its page indicator; the constructor switches it out
     * of single-column mode.
     */
    public final NewsListAdapter podoinAdapter;
    /**
     * Holds the listener added on the latest special-row bind, so the next bind can remove it
     * first; it is null until the first such bind.
     */
    private SpecialNewsScrollListener specialNewsScrollListener;

    /**
     * Rejects a null listener. Both nested adapters receive the same request manager and listener,
     * plus a time zone read from the provider once for each, at construction time.
     */
    public NewsAdapter(
            RequestManager requestManager,
            NewsTabFragment onNewsClickListener,
            NewsViewModel3 viewModel
    ) {
        // ItemDiffCallback is handed to ListAdapter as the diff callback used when a new list is
        // submitted.
        super(new ItemDiffCallback());
        Intrinsics.checkNotNullParameter(onNewsClickListener, "onNewsClickListener");
        this.requestManager = requestManager;
        this.onNewsClickListener = onNewsClickListener;
        this.viewModel = viewModel;
        this.favorAdapter = new NewsListAdapter(
                requestManager,
                onNewsClickListener,
                ListType.FAVOR,
                viewModel.timeZoneProvider.loadSettings()
        );
        NewsListAdapter podoinAdapter = new NewsListAdapter(
                requestManager,
                onNewsClickListener,
                ListType.PODOIN,
                viewModel.timeZoneProvider.loadSettings()
        );
        // Only the special-news adapter turns off single-column mode; the favor adapter keeps
        // NewsListAdapter's own setting.
        podoinAdapter.isSingleColumn = false;

        this.podoinAdapter = podoinAdapter;
    }

    /**
     * Returns layout resource IDs as view types, so the create and bind methods can switch on the
     * layout directly. Ordinal 0 maps to item_news_favor, 1 to item_news_special and 2 to
     * item_news; any other ordinal throws NoWhenBranchMatchedException.
     */
    @Override
    public final int getItemViewType(int index) {
        NewsViewData newsViewData = (NewsViewData) getItem(index);
        int newsViewType = newsViewData.newsViewType.ordinal();
        int type;
        if (newsViewType == 0) {
            type = R.layout.item_news_favor;
        } else if (newsViewType == 1) {
            type = R.layout.item_news_special;
        } else {
            if (newsViewType != 2) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            type = R.layout.item_news;
        }
        return type;
    }

    /**
     * Works out the view type again from the item at this position and casts the holder to the
     * class onCreateViewHolder builds for that type, so these casts depend on both methods mapping
     * types the same way.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        NewsAdapter adapter = this;
        NewsViewData data = (NewsViewData) adapter.getItem(position);
        switch (adapter.getItemViewType(position)) {
            case R.layout.item_news_favor: {
                ItemViewHolder holderItem = (ItemViewHolder) holder;
                NewsViewData item = (NewsViewData) data;
                NewsAdapter fragment = holderItem.fragment;
                Intrinsics.checkNotNull(item);

                IncludeSearchBarBinding binding = holderItem.binding;
                RecyclerView rvNews = (RecyclerView) binding.sampleViewVehicle;
                // Reattaches the shared favorAdapter on every bind, so whichever favor row was
                // bound last decides what that adapter shows.
                rvNews.setAdapter(fragment.favorAdapter);

                // toList takes a snapshot, so later changes to item.newsList cannot disturb what
                // the adapter diffs against. The more button is then wired with
                // ButtonClickListener code 0.
                List<News> list = CollectionsKt.toList(item.newsList);
                fragment.favorAdapter.submitList(list);

                ((AppCompatImageButton) binding.titliView)
                        .setOnClickListener(new ButtonClickListener(fragment, 0));
                break;
            }
            case R.layout.item_news_special: {
                BinderViewHolder viewHolder = (BinderViewHolder) holder;
                NewsViewData item = (NewsViewData) data;
                NewsAdapter fragment = viewHolder.fragment;
                Intrinsics.checkNotNull(item);

                // The title gets 16 as its second margin argument at binding position 0 and 10 at
                // any later position; the other three arguments are null.
                if (viewHolder.getBindingAdapterPosition() == 0) {
                    TextView newsTitle = viewHolder.binding.pollRobot;
                    Intrinsics.checkNotNullExpressionValue(newsTitle, "tvSpecialNews");
                    ViewExtensionsKt.setMargins(newsTitle, null, 16, null, null);
                } else {
                    TextView newsTitle = viewHolder.binding.pollRobot;
                    Intrinsics.checkNotNullExpressionValue(newsTitle, "tvSpecialNews");
                    ViewExtensionsKt.setMargins(newsTitle, null, 10, null, null);
                }

                IncludeSearchBarBinding binding = viewHolder.binding;

                // The binding class is shared with the favor row, so the field cast to
                // RecyclerView here is not the same one the favor case casts.
                RecyclerView rvSpecialNewsList = (RecyclerView) binding.titliView;
                rvSpecialNewsList.setAdapter(fragment.podoinAdapter);
                // Removes the listener from the previous special-row bind before creating and
                // adding a new one, so rebinding the same nested list does not pile up these
                // listeners.
                rvSpecialNewsList.removeOnScrollListener(fragment.specialNewsScrollListener);
                fragment.specialNewsScrollListener = new SpecialNewsScrollListener(fragment);
                rvSpecialNewsList.addOnScrollListener(fragment.specialNewsScrollListener);


                List<News> list = CollectionsKt.toList(item.newsList);
                NewsListAdapter podoinAdapter = fragment.podoinAdapter;
                podoinAdapter.submitList(list);

                // Restores the saved scroll state and attaches the page indicator; a failure is only wrapped, not rethrown.
                try {
                    // The saved state is restored only when both it and the nested list's layout
                    // manager are non-null; otherwise the list keeps its current scroll position.
                    Parcelable listState = fragment.viewModel.savedState;
                    RecyclerView recyclerView = (RecyclerView) binding.titliView;
                    if (listState != null) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.onRestoreInstanceState(listState);
                        }
                    }

                    // A new PagerSnapHelper is created on each bind, which makes the nested list
                    // settle on one item per fling.
                    PagerSnapHelper snapHelperNews2 = new PagerSnapHelper();
                    snapHelperNews2.attachToRecyclerView(recyclerView);
                    CircleIndicator2 ciNews2 = (CircleIndicator2) binding.sampleViewVehicle;
                    // The indicator follows the snapped page; attaching again removes its earlier
                    // scroll listener first, so binding this row again does not register it twice.
                    ciNews2.attachToRecyclerView(recyclerView, snapHelperNews2);
                    // Registers the indicator's observer on the shared podoinAdapter, so its dots
                    // follow item changes in that list.
                    podoinAdapter.registerAdapterDataObserver(ciNews2.getAdapterDataObserver());
                } catch (Throwable error) {
                    // The wrapped Result is thrown away, so a failure partway through leaves only
                    // the earlier steps in effect; for example, the scroll state may be restored
                    // with no indicator attached.
                    ResultKt.createFailure(error);
                }
                break;
            }
            case R.layout.item_news: {
                // For plain news rows, news may be null; each field read below is guarded for that
                // case.
                LinearViewHolder holderNewsItem = (LinearViewHolder) holder;
                NewsViewData newsViewData = (NewsViewData) data;
                Intrinsics.checkNotNull(newsViewData);
                NewsAdapter fragment = holderNewsItem.fragment;
                News news = newsViewData.news;

                // The header hides only on the last item, the panel shows only on the first, and
                // the badge shows on every item except the first. For example, the first item of a
                // longer list shows the header and panel but no badge.
                ListItemBinding binding = holderNewsItem.binding;
                ((ItemHeaderBinding) binding.header).getRoot().setVisibility(!newsViewData.isLastItem ? View.VISIBLE : View.GONE);
                binding.panel.setVisibility(newsViewData.isFirstItem ? View.VISIBLE : View.GONE);
                ((View) binding.badge).setVisibility(!newsViewData.isFirstItem ? View.VISIBLE : View.GONE);

                // Placeholder and error use the same drawable, so a null, loading or failed image
                // URL all look the same.
                String newsImageUrl = news != null ? news.image : null;
                ((RequestBuilder) ((RequestBuilder) fragment.requestManager.load(newsImageUrl).placeholder(R.drawable.img_news_placeholder))
                        .error(R.drawable.img_news_placeholder))
                        .into(binding.accent);

                String newsTitle = news != null ? news.title : null;
                binding.caption.setText(newsTitle);

                String newsMedia = news != null ? news.media : null;
                binding.label.setText(newsMedia);

                // The date is formatted with the pattern from string resources and the time zone
                // the provider returns at bind time; when news is null, the date text is left
                // untouched.
                if (news != null) {
                    Context context = ((LinearLayout) binding.container).getContext();
                    String timeStampToDateFormat = context.getString(R.string.time_stamp_to_date_format);
                    Intrinsics.checkNotNullExpressionValue(timeStampToDateFormat, "getString(...)");
                    TimeZone zone = fragment.viewModel.timeZoneProvider.loadSettings();
                    String newsPublishDate = ComponentsKt.formatDateTime(
                            news.publishDate,
                            timeStampToDateFormat,
                            zone
                    );
                    ((TextView) binding.icon).setText(newsPublishDate);
                }

                // Row clicks go to a ClickListener built with code 24, this item and the adapter.
                holderNewsItem.itemView.setOnClickListener(new ClickListener(24, newsViewData, fragment));

                // The separator shows only on the item flagged as the first normal news entry. The
                // more button below gets ButtonClickListener code 1, against 0 on the favor row.
                boolean isPodoin = newsViewData.isFirstNormalNewsItem;
                ((View) binding.separator).setVisibility(!isPodoin ? View.GONE : View.VISIBLE);

                ((View) binding.action).setOnClickListener(new ButtonClickListener(fragment, 1));
                break;
            }
        }
    }

    /**
     * Inflates the layout whose ID matches viewType, then checks each required child in order.
     * resId records the ID being tried, so the exception names the first missing view. For
     * example, if rvFavorNews is absent, the message ends with that resource name.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int resId;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        NewsAdapter adapter = this;

        if (viewType == R.layout.item_news_favor) {
            View rootView = inflater.inflate(R.layout.item_news_favor, parent, false);

            resId = R.id.tvFavorNews;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFavorNews);
            if (titleText != null) {

                resId = R.id.cvFavorNews;
                MaterialCardView extraView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvFavorNews);
                if (extraView != null) {

                    resId = R.id.rvFavorNews;
                    RecyclerView secondView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvFavorNews);
                    if (secondView != null) {

                        resId = R.id.btnNewsMore;
                        AppCompatImageButton thirdView = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.btnNewsMore);
                        if (thirdView != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            // The same binding class wraps two different layouts, and
                            // onBindViewHolder casts its fields to the view types it expects for
                            // each. The argument order here must therefore stay in step with those
                            // casts.
                            IncludeSearchBarBinding binding = new IncludeSearchBarBinding(
                                    rootLayout, titleText, extraView, secondView, thirdView
                            );
                            return new ItemViewHolder(adapter, binding);
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId));
            throw new NullPointerException(message);
        }
        if (viewType == R.layout.item_news_special) {
            View rootView = inflater.inflate(R.layout.item_news_special, parent, false);

            resId = R.id.cvSpecialNews;
            MaterialCardView titleCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvSpecialNews);
            if (titleCard != null) {

                resId = R.id.ciSpecialNews;
                CircleIndicator2 indicator = (CircleIndicator2) ViewBindings.findChildViewById(rootView, R.id.ciSpecialNews);
                if (indicator != null) {

                    resId = R.id.rvSpecialNews;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvSpecialNews);
                    if (recyclerView != null) {

                        resId = R.id.tvSpecialNews;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSpecialNews);
                        if (titleText != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            IncludeSearchBarBinding binding = new IncludeSearchBarBinding(
                                    rootLayout, titleCard, indicator, recyclerView, titleText
                            );
                            return new BinderViewHolder(adapter, binding);
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId));
            throw new NullPointerException(message);
        }
        // Any type other than favor or special falls through to item_news, matching the final
        // branch of getItemViewType.
        View rootView = inflater.inflate(R.layout.item_news, parent, false);

        resId = R.id.newsSpace;
        View typeView = ViewBindings.findChildViewById(rootView, R.id.newsSpace);
        if (typeView != null) {

            resId = R.id.newsHeader;
            View headerView = ViewBindings.findChildViewById(rootView, R.id.newsHeader);
            if (headerView != null) {
                // The header is an included layout, so it gets its own ItemHeaderBinding before
                // the outer binding is built.
                ItemHeaderBinding header = ItemHeaderBinding.bind(headerView);

                resId = R.id.clNewsContent;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clNewsContent);
                if (contentLayout != null) {

                    resId = R.id.cvNewsTop;
                    MaterialCardView cvTop = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvNewsTop);
                    if (cvTop != null) {

                        resId = R.id.cvNewsImage;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvNewsImage);
                        if (cardView != null) {

                            resId = R.id.cvNews;
                            MaterialCardView cv = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvNews);
                            if (cv != null) {

                                resId = R.id.ivNews;
                                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivNews);
                                if (icon != null) {

                                    resId = R.id.clNewsText;
                                    ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clNewsText);
                                    if (innerLayout != null) {

                                        resId = R.id.tvNewsPrimary;
                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNewsPrimary);
                                        if (title != null) {

                                            resId = R.id.btnNewsMore;
                                            AppCompatImageButton moreButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.btnNewsMore);
                                            if (moreButton != null) {

                                                resId = R.id.tvNewsMedia;
                                                TextView media = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNewsMedia);
                                                if (media != null) {

                                                    resId = R.id.secondaryText;
                                                    TextView publishDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondaryText);
                                                    if (publishDate != null) {

                                                        resId = R.id.tvNewsTertiary;
                                                        TextView clMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNewsTertiary);
                                                        if (clMore != null) {
                                                            LinearLayout rootLayout = (LinearLayout) rootView;
                                                            ListItemBinding binding = new ListItemBinding(
                                                                    rootLayout, typeView, header, contentLayout, cvTop,
                                                                    cardView, cv, icon, innerLayout, title,
                                                                    moreButton, media, publishDate, clMore
                                                            );
                                                            return new LinearViewHolder(adapter, binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup in the item_news chain returns null.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId));
        throw new NullPointerException(message);
    }
}
