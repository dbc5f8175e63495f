/*
 * Binds community items as rows of a card list. onCreateViewHolder inflates the row, checks every
 * required child and wraps them in a banner binding held by a holder. onBindViewHolder fills that
 * binding from the item at the position. Each bind reads the adapter's current list to decide
 * whether the row is the first, last or only one, then picks which of the top, middle, bottom or
 * single card shows and the spacing to match. The thumbnail loads through the shared Glide request
 * manager, and the whole row gets a click listener for its item.
 */
package app.community;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BannerItemBinding;
import app.checkout.ui.CheckoutUiKt;
import app.community2.CommunityItem;
import kotlinx.datetime.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import app.listener.ClickListener;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.extension.ui.ViewExtensionsKt;
import kr.landebex.solroro.feature.community.CommunityFragment;

import app.binding.ItemHeaderBinding;

import androidx.viewbinding.ViewBindings;
import kr.landebex.solroro.R;

public final class CommunityAdapter extends ListAdapter {
    /**
     * Shared Glide loader used for every row's thumbnail.
     */
    public final RequestManager requestManager;
    /**
     * Zone in which the elapsed time in the subtitle is computed.
     */
    public final TimeZone timeZone;
    public final ItemClickListener itemClickListener;

    public CommunityAdapter(RequestManager requestManager,
                            TimeZone timeZone,
                            CommunityFragment onCommunityItemClickListener) {
        // Rows are matched by id and then compared by full equality, so submitting a new list
        // animates moves and rebinds only rows whose data changed.
        super(new CommunityDiffCallback());
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(onCommunityItemClickListener, "onCommunityItemClickListener");

        this.requestManager = requestManager;
        this.timeZone = timeZone;
        this.itemClickListener = onCommunityItemClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommunityItem communityItem;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Every holder comes from onCreateViewHolder, which only creates BannerViewHolder, so this
        // cast holds.
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        communityItem = (CommunityItem) item;
        BannerItemBinding binding = bannerViewHolder.binding;
        CommunityAdapter adapter = bannerViewHolder.adapter;

        List currentList = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // First is decided by id, not position: any row whose id equals the head item's id counts
        // as first, and an empty list leaves the flag false.
        boolean isFirstCommunity = false;
        Object firstElement = CollectionsKt.firstOrNull(currentList);
        CommunityItem firstCommunityItem = (CommunityItem) firstElement;
        if (firstCommunityItem != null) {
            if (firstCommunityItem.id == communityItem.id) {
                isFirstCommunity = true;
            }
        }

        List lastList = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(lastList, "getCurrentList(...)");
        boolean isLastCommunity = false;
        Object lastItem = CollectionsKt.lastOrNull(lastList);
        CommunityItem lastCommunityItem = (CommunityItem) lastItem;
        if (lastCommunityItem != null) {
            if (lastCommunityItem.id == communityItem.id) {
                isLastCommunity = true;
            }
        }

        // A single row would be both first and last; both flags are cleared so it is handled only
        // as the only item.
        List listSnapshot = adapter.getCurrentList();
        int listSize = listSnapshot.size();
        boolean isOnlyItem = (listSize == 1);
        if (isOnlyItem) {
            isFirstCommunity = false;
            isLastCommunity = false;
        }

        // Example with ids 5, 8, 9: the row for 5 shows the top card, 8 the middle card and 9 the
        // bottom card; with only 5 in the list, just the single card shows.
        View topCardView = binding.cvTop;
        boolean visibilityFlag = isFirstCommunity;
        Intrinsics.checkNotNullExpressionValue(topCardView, "cvTop");
        topCardView.setVisibility(visibilityFlag ? View.VISIBLE : View.GONE);

        View cvBottom = binding.cvBottom;
        visibilityFlag = isLastCommunity;
        Intrinsics.checkNotNullExpressionValue(cvBottom, "cvBottom");
        cvBottom.setVisibility(visibilityFlag ? View.VISIBLE : View.GONE);

        View cvOnly = binding.cvOnly;
        visibilityFlag = isOnlyItem;
        Intrinsics.checkNotNullExpressionValue(cvOnly, "cvOnly");
        cvOnly.setVisibility(visibilityFlag ? View.VISIBLE : View.GONE);

        View cardView = binding.cv;
        // Spacing given as the fourth margin argument, set only on the row that ends the list,
        // whether it is last or only.
        int edgeSpacing = 26;
        if (isLastCommunity) {
            ViewExtensionsKt.setMargins(cvBottom, null, null, null, edgeSpacing);
            View contentRoot = binding.clContent;
            Intrinsics.checkNotNullExpressionValue(contentRoot, "clContent");
            ViewExtensionsKt.setMargins(contentRoot, null, null, null, edgeSpacing);
        } else if (isOnlyItem) {
            Intrinsics.checkNotNullExpressionValue(cardView, "cv");
            cardView.setVisibility(View.GONE);
            topCardView.setVisibility(View.GONE);
            cvBottom.setVisibility(View.GONE);
            ViewExtensionsKt.setMargins(cvOnly, null, null, null, edgeSpacing);
            View contentRoot = binding.clContent;
            Intrinsics.checkNotNullExpressionValue(contentRoot, "clContent");
            ViewExtensionsKt.setMargins(contentRoot, null, null, null, edgeSpacing);
        } else {
            ViewExtensionsKt.setMargins(cvBottom, null, null, null, 0);
            ViewExtensionsKt.setMargins(cvOnly, null, null, null, 0);
            View contentRoot = binding.clContent;
            Intrinsics.checkNotNullExpressionValue(contentRoot, "clContent");
            ViewExtensionsKt.setMargins(contentRoot, 27, 0, 27, 0);
        }

        // The middle card is shown only for items that are neither first, last nor the only one
        View card = binding.cv;
        // Set after the branches above, so this decides the middle card's final visibility.
        int parentVisibility = View.GONE;
        Intrinsics.checkNotNullExpressionValue(card, "cv");
        if (!isOnlyItem && !isFirstCommunity && !isLastCommunity) {
            parentVisibility = View.VISIBLE;
        }
        card.setVisibility(parentVisibility);

        RequestManager requestManagerInstance = adapter.requestManager;
        // into replaces any load still pending on this recycled image view, so a fast scroll
        // cannot show an earlier row's thumbnail.
        RequestBuilder glideOptions = (RequestBuilder) requestManagerInstance.load(communityItem.thumbnailUrl).centerCrop();
        ImageView thumbnailView = binding.thumbnailImage;
        glideOptions.into(thumbnailView);

        String formattedGroupName = UiExtensionsKt.formatGroupName(communityItem.groupName);
        // The formatted group name is appended directly, with no separator added here.
        String titleText = communityItem.celebName + formattedGroupName;
        TextView titleTextView = binding.titleText;
        titleTextView.setText(titleText);

        TextView nameTextView = binding.nameText;
        nameTextView.setText(communityItem.name);

        String formattedMemberCount = UiExtensionsKt.formatCount(communityItem.memberCount);
        TextView memberCountTextView = binding.memberCountText;
        memberCountTextView.setText(formattedMemberCount);

        Context context = bannerViewHolder.context;
        // Elapsed time since the latest action, computed in the adapter's time zone and prefixed
        // with the string resource and a space.
        String timeSinceString = CheckoutUiKt.formatTimeSince(context, communityItem.latestActionDateTime, adapter.timeZone);
        String subtitleText = context.getString(R.string.community_latest_action) + " " + timeSinceString;
        TextView subtitleTextView = binding.subtitleText;
        subtitleTextView.setText(subtitleText);

        boolean official = communityItem.official;
        ImageView officialBadge = binding.officialBadge;
        // Both branches set visibility so a reused row never keeps the badge of an earlier
        // official item.
        if (official) {
            officialBadge.setVisibility(View.VISIBLE);
        } else {
            officialBadge.setVisibility(View.GONE);
        }

        View itemView = bannerViewHolder.itemView;
        // A new listener on each bind ties the click to this row's current item rather than the
        // one it was first created for.
        ClickListener clickListener = new ClickListener(11, communityItem, adapter);
        itemView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching; the RecyclerView adds the row itself.
        View bannerItemRoot = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community, parent, false);
        // missingId is set before each lookup, so when one fails the exception below names that
        // view's id.
        int missingId = R.id.newsSpace;
        View topDividerView = ViewBindings.findChildViewById(bannerItemRoot, R.id.newsSpace);
        if (topDividerView != null) {
            missingId = R.id.newsHeader;
            View headerRoot = ViewBindings.findChildViewById(bannerItemRoot, R.id.newsHeader);
            if (headerRoot != null) {
                ItemHeaderBinding.bind(headerRoot);
                ConstraintLayout rootLayout = (ConstraintLayout) bannerItemRoot;

                missingId = R.id.clContent;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(bannerItemRoot, R.id.clContent);
                if (contentLayout != null) {
                    missingId = R.id.clCommunity;
                    // clCommunity and cv_thumb must exist but are not handed to the binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(bannerItemRoot, R.id.clCommunity) != null) {
                        missingId = R.id.cvNewsTop;
                        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(bannerItemRoot, R.id.cvNewsTop);
                        if (cardView != null) {
                            missingId = R.id.cvBottom;
                            MaterialCardView bottomCardView = (MaterialCardView) ViewBindings.findChildViewById(bannerItemRoot, R.id.cvBottom);
                            if (bottomCardView != null) {
                                missingId = R.id.cvOnly;
                                MaterialCardView onlyCardView = (MaterialCardView) ViewBindings.findChildViewById(bannerItemRoot, R.id.cvOnly);
                                if (onlyCardView != null) {
                                    missingId = R.id.cv_thumb;
                                    if ((MaterialCardView) ViewBindings.findChildViewById(bannerItemRoot, R.id.cv_thumb) != null) {
                                        missingId = R.id.cvNews;
                                        MaterialCardView topCardView = (MaterialCardView) ViewBindings.findChildViewById(bannerItemRoot, R.id.cvNews);
                                        if (topCardView != null) {
                                            missingId = R.id.ivOfficial;
                                            ImageView officialBadge = (ImageView) ViewBindings.findChildViewById(bannerItemRoot, R.id.ivOfficial);
                                            if (officialBadge != null) {
                                                missingId = R.id.iv_thumb;
                                                ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(bannerItemRoot, R.id.iv_thumb);
                                                if (thumbnailImage != null) {
                                                    missingId = R.id.tvSubtitle;
                                                    TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(bannerItemRoot, R.id.tvSubtitle);
                                                    if (subtitleTextView != null) {
                                                        missingId = R.id.tvMemberCount;
                                                        TextView memberCountTextView = (TextView) ViewBindings.findChildViewById(bannerItemRoot, R.id.tvMemberCount);
                                                        if (memberCountTextView != null) {
                                                            missingId = R.id.tvBirthdayVal;
                                                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(bannerItemRoot, R.id.tvBirthdayVal);
                                                            if (titleTextView != null) {
                                                                missingId = R.id.secondaryText;
                                                                TextView nameTextView = (TextView) ViewBindings.findChildViewById(bannerItemRoot, R.id.secondaryText);
                                                                if (nameTextView != null) {
                                                                    // Argument order follows the banner binding's
                                                                    // constructor; swapping two views of the same type
                                                                    // would compile and bind the wrong view.
                                                                    BannerItemBinding bannerBinding = new BannerItemBinding(rootLayout, topDividerView, contentLayout, cardView, bottomCardView, onlyCardView, topCardView, officialBadge, thumbnailImage, subtitleTextView, memberCountTextView, titleTextView, nameTextView);
                                                                    return new BannerViewHolder(this, bannerBinding);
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
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = bannerItemRoot.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
