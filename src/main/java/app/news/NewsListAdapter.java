/*
 * RecyclerView adapter that shows news items either as one card per row or as two per row, chosen
 * by isSingleColumn. That flag drives getItemCount, getItemViewType and the bind path together, so
 * the row count and the view type change as one. onCreateViewHolder inflates the layout for the
 * type and wires its child views into a binding. onBindViewHolder loads images through Glide with
 * a shared placeholder, formats publish dates in the adapter's time zone and attaches click
 * listeners. ItemDiffCallback compares submitted lists.
 */
package app.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding;
import app.binding.PostCardBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import app.ui5.ComponentsKt;
import kotlin.collections.CollectionsKt;
import kr.landebex.solroro.extension.ui.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.model2.News;
import app.binding.ItemHeaderBinding;
import app.newslist.ListType;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.request.BaseRequestOptions;
import kotlinx.datetime.Instant;
import kotlinx.datetime.TimeZone;
import kr.landebex.solroro.R;

public final class NewsListAdapter extends ListAdapter {
   /**
    * Drawable used both as the Glide placeholder and as the error image for every news picture.
    */
   public final int placeholderRes;
   public final NewsListener newsClickListener;
   public final RequestManager requestManager;
   public final boolean animateItems;
   /**
    * Layout switch that starts true and is mutable. After changing it, the data must be refreshed
    * so RecyclerView reads the item count and view types again.
    */
   public boolean isSingleColumn;
   /**
    * Time zone passed to formatDateTime for every publish date shown.
    */
   public final TimeZone timeZone;

   public NewsListAdapter(RequestManager requestManager, NewsListener onNewsClickListener, ListType settings, TimeZone timeZone) {
      // ItemDiffCallback decides which news items changed when a new list is submitted.
      super(new ItemDiffCallback());
      Intrinsics.checkNotNullParameter(onNewsClickListener, "onNewsClickListener");
      Intrinsics.checkNotNullParameter(timeZone, "timeZone");
      this.requestManager = requestManager;
      this.newsClickListener = onNewsClickListener;
      this.timeZone = timeZone;
      this.placeholderRes = R.drawable.img_news_placeholder;
      this.isSingleColumn = true;
      this.animateItems = true;
   }

   @Override
   public int getItemCount() {
      // super.getItemCount() is the number of news items in the submitted list, not the number of
      // rows.
      int itemCount = super.getItemCount();
      int rows;
      // In the two-column layout each row holds two news items.
      if(!this.isSingleColumn) {
         // Rows round up. 5 items give 5/2 = 2 full rows plus 5%2 = 1 partial row, so 3; 4 items
         // give 2 rows; 0 items give 0.
         rows = itemCount / 2;
         itemCount = itemCount % 2 + rows;
      }

      return itemCount;
   }

   @Override
   public int getItemViewType(int position) {
      // Layout resource ids double as view type values, so onCreateViewHolder compares the type
      // directly against R.layout ids. Every position gets the same type.
      int viewType;
      if(this.isSingleColumn) {
         viewType = R.layout.item_news_card;
      } else {
         viewType = R.layout.item_news_two_column;
      }

      return viewType;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Layouts are inflated with attachToRoot false, because RecyclerView attaches holder views
      // itself.
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      RecyclerView.ViewHolder holder;
      View view;
      // missingId is set before each lookup, so at the first null child it names the absent view
      // and the error message reports it.
      int missingId;
      // Single-column card: each child id is looked up in turn, and the binding is built only when
      // all of them exist.
      if(viewType == R.layout.item_news_card) {
         view = inflater.inflate(R.layout.item_news_card, parent, false);
         missingId = R.id.newsSpace;
         View spaceView = ViewBindings.findChildViewById(view, R.id.newsSpace);
         if(spaceView != null) {
            missingId = R.id.newsHeader;
            View headerView = ViewBindings.findChildViewById(view, R.id.newsHeader);
            if(headerView != null) {
               // The header child gets its own ItemHeaderBinding so the bind step can show or hide
               // its root.
               ItemHeaderBinding headerBinding = ItemHeaderBinding.bind(headerView);
               missingId = R.id.cvNewsImage;
               CardView imageCard = (CardView)ViewBindings.findChildViewById(view, R.id.cvNewsImage);
               if(imageCard != null) {
                  missingId = R.id.ivNews;
                  ImageView newsImage = (ImageView)ViewBindings.findChildViewById(view, R.id.ivNews);
                  if(newsImage != null) {
                     missingId = R.id.clNewsText;
                     ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.clNewsText);
                     if(contentLayout != null) {
                        missingId = R.id.tvNewsPrimary;
                        TextView dateText = (TextView)ViewBindings.findChildViewById(view, R.id.tvNewsPrimary);
                        if(dateText != null) {
                           missingId = R.id.secondaryText;
                           TextView headlineText = (TextView)ViewBindings.findChildViewById(view, R.id.secondaryText);
                           if(headlineText != null) {
                              missingId = R.id.tvNewsTertiary;
                              TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, R.id.tvNewsTertiary);
                              if(subtitleText != null) {
                                 // The inflated root itself is the card's ConstraintLayout and
                                 // becomes the binding root.
                                 ConstraintLayout rootLayout = (ConstraintLayout)view;
                                 ItemCardBinding binding = new ItemCardBinding(rootLayout, spaceView, headerBinding, imageCard, newsImage, contentLayout, dateText, headlineText, subtitleText);
                                 if(!this.animateItems) {
                                    Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                    ViewExtensionsKt.applyPaddings(rootLayout, 27, null, 27, null);
                                 }

                                 // The holder keeps this adapter as owner, and the bind step reads
                                 // Glide, the placeholder and the time zone through it.
                                 holder = new ItemViewHolder(this, binding);
                                 return holder;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // This is reached only when a lookup returned null. getResourceName turns the id into its
         // resource name for the message.
         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      } else {
         // Any other view type falls into the two-column layout, which has paired left and right
         // views for every field.
         view = inflater.inflate(R.layout.item_news_two_column, parent, false);
         missingId = R.id.clNewsLeft;
         ConstraintLayout leftLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.clNewsLeft);
         if(leftLayout != null) {
            missingId = R.id.clNewsRight;
            ConstraintLayout rightLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.clNewsRight);
            if(rightLayout != null) {
               missingId = R.id.cvNewsLeft;
               MaterialCardView leftCard = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.cvNewsLeft);
               if(leftCard != null) {
                  missingId = R.id.cvNewsRight;
                  MaterialCardView rightCard = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.cvNewsRight);
                  if(rightCard != null) {
                     missingId = R.id.ivNews;
                     ImageView leftImage = (ImageView)ViewBindings.findChildViewById(view, R.id.ivNews);
                     if(leftImage != null) {
                        missingId = R.id.ivNewsRight;
                        ImageView rightImage = (ImageView)ViewBindings.findChildViewById(view, R.id.ivNewsRight);
                        if(rightImage != null) {
                           missingId = R.id.tvNewsPrimary;
                           TextView leftDate = (TextView)ViewBindings.findChildViewById(view, R.id.tvNewsPrimary);
                           if(leftDate != null) {
                              missingId = R.id.tvNewsPrimaryRight;
                              TextView rightDate = (TextView)ViewBindings.findChildViewById(view, R.id.tvNewsPrimaryRight);
                              if(rightDate != null) {
                                 missingId = R.id.secondaryText;
                                 TextView leftHeadline = (TextView)ViewBindings.findChildViewById(view, R.id.secondaryText);
                                 if(leftHeadline != null) {
                                    missingId = R.id.secondaryTextRight;
                                    TextView rightHeadline = (TextView)ViewBindings.findChildViewById(view, R.id.secondaryTextRight);
                                    if(rightHeadline != null) {
                                       missingId = R.id.tvNewsTertiary;
                                       TextView leftSubtitle = (TextView)ViewBindings.findChildViewById(view, R.id.tvNewsTertiary);
                                       if(leftSubtitle != null) {
                                          missingId = R.id.tvNewsTertiaryRight;
                                          TextView rightSubtitle = (TextView)ViewBindings.findChildViewById(view, R.id.tvNewsTertiaryRight);
                                          if(rightSubtitle != null) {
                                             // The root is cast to LinearLayout here, so the
                                             // two-column layout's root must be a LinearLayout.
                                             PostCardBinding binding = new PostCardBinding((LinearLayout)view, leftLayout, rightLayout, leftCard, rightCard, leftImage, rightImage, leftDate, rightDate, leftHeadline, rightHeadline, leftSubtitle, rightSubtitle);
                                             holder = new LinearItemViewHolder(this, binding);
                                             return holder;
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

         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // getItem(position) is the shown item only in the single-column path. In the two-column path
      // position is a row index, and the items come from the windowed rows.
      News news = (News)this.getItem(position);
      if(this.getItemViewType(position) == R.layout.item_news_card) {
         // The cast holds because this position's view type made onCreateViewHolder create an
         // ItemViewHolder.
         ItemViewHolder itemHolder = (ItemViewHolder)holder;
         Intrinsics.checkNotNull(news);
         NewsListAdapter adapter = itemHolder.owner;
         boolean isLast;
         // isLast compares position + 1 with the list size, so with 3 items only position 2 is
         // last.
         if(adapter.getCurrentList().size() == position + 1) {
            isLast = true;
         } else {
            isLast = false;
         }

         ItemCardBinding binding = itemHolder.binding;
         View headerRoot = ((ItemHeaderBinding)binding.header).getRoot();
         Intrinsics.checkNotNullExpressionValue(headerRoot, "getRoot(...)");
         // The header divider is hidden on the last item.
         int visibility;
         if(isLast ^ true) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         headerRoot.setVisibility(visibility);
         // Glide loads the image with the same drawable as placeholder and as error fallback, then
         // targets the card's image view.
         BaseRequestOptions request = adapter.requestManager.load(news.image);
         int placeholder = adapter.placeholderRes;
         ((RequestBuilder)((RequestBuilder)request.placeholder(placeholder)).error(placeholder)).into((ImageView)binding.accent);
         ((TextView)binding.caption).setText(news.title);
         ((TextView)binding.footer).setText(news.media);
         // The date pattern comes from a string resource and is applied to publishDate in the
         // adapter's time zone.
         String format = binding.root.getContext().getString(R.string.time_stamp_to_date_format);
         Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
         String dateText = ComponentsKt.formatDateTime(news.publishDate, format, adapter.timeZone);
         binding.label.setText(dateText);
         // The listener receives the adapter, the item and the value 2. The left and right panes
         // of a two-column row use 0 and 1.
         itemHolder.itemView.setOnClickListener(new NewsItemClickListener(adapter, news, 2));
      } else {
         // The whole current list is regrouped on every bind, so row positions follow the most
         // recently submitted list.
         List currentList = this.getCurrentList();
         Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
         // Group the list into rows of two: left item and optional right item.
         List rows = CollectionsKt.windowed((Iterable)currentList, 2, 2, true);
         // windowed with size 2, step 2 and partial windows kept turns [a,b,c,d,e] into
         // [[a,b],[c,d],[e]]. Row 2 then has e on the left, and getOrNull gives null on the right.
         Object first = ((List)rows.get(position)).get(0);
         Intrinsics.checkNotNullExpressionValue(first, "get(...)");
         News leftNews = (News)first;
         News rightNews = (News)CollectionsKt.getOrNull((List)rows.get(position), 1);
         // In the same way, the two-column type produced a LinearItemViewHolder in
         // onCreateViewHolder.
         LinearItemViewHolder linearHolder = (LinearItemViewHolder)holder;
         NewsListAdapter adapter = linearHolder.owner;
         BaseRequestOptions request = adapter.requestManager.load(leftNews.image);
         int placeholder = adapter.placeholderRes;
         RequestBuilder leftRequest = (RequestBuilder)((RequestBuilder)request.placeholder(placeholder)).error(placeholder);
         PostCardBinding binding = linearHolder.binding;
         // The left pane uses the same placeholder and error setup as the single-column card.
         leftRequest.into(binding.postIcon);
         ((TextView)binding.postHeader).setText(leftNews.title);
         ((TextView)binding.postPoint).setText(leftNews.media);
         String format = ((LinearLayout)binding.postLayout).getContext().getString(R.string.time_stamp_to_date_format);
         Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
         Instant publishDate = leftNews.publishDate;
         TimeZone timeZone = adapter.timeZone;
         String dateText = ComponentsKt.formatDateTime(publishDate, format, timeZone);
         binding.postTitle.setText(dateText);
         NewsItemClickListener leftClickListener = new NewsItemClickListener(adapter, leftNews, 0);
         // The left item's listener goes on the row root, while the right item gets its own
         // listener on clRight.
         binding.root.setOnClickListener(leftClickListener);
         View clRight = binding.postDetail;
         Intrinsics.checkNotNullExpressionValue(clRight, "clRight");
         int rightMissing;
         if(rightNews == null) {
            rightMissing = 1;
         } else {
            rightMissing = 0;
         }

         int rightVisibility;
         if(rightMissing != 0) {
            // INVISIBLE: the empty right slot still keeps its space in the row.
            rightVisibility = View.INVISIBLE;
         } else {
            rightVisibility = View.VISIBLE;
         }

         clRight.setVisibility(rightVisibility);
         // Right-pane views are filled only when a right item exists. When it is null, a recycled
         // holder keeps its previous right content, hidden by INVISIBLE.
         if(rightNews != null) {
            ((RequestBuilder)((RequestBuilder)adapter.requestManager.load(rightNews.image).placeholder(placeholder)).error(placeholder)).into(binding.postImage);
            ((TextView)binding.postLoadAddress).setText(rightNews.title);
            ((TextView)binding.postShareLayout).setText(rightNews.media);
            // The right date reuses the format and time zone read for the left item.
            String rightDateText = ComponentsKt.formatDateTime(rightNews.publishDate, format, timeZone);
            binding.postValue.setText(rightDateText);
            clRight.setOnClickListener(new NewsItemClickListener(adapter, rightNews, 1));
         }
      }

   }
}
