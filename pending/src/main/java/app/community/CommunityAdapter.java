package app.community;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.h2_2;
import androidx.recyclerview.widget.s0_2;

import app.binding.BannerItemBinding;
import app.checkout.ui.CheckoutUiKt;
import app.community2.CommunityItem;
import app.date.TimeZoneInfo;
import app.obritec.ui2.AddressFormKt;
import app.listener.ClickListener;

import collections.CollectionUtils;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.community.CommunityFragment;

import layouts.ItemHeaderBinding;

import text.ToStringHelper;

import views.ViewFinder;

/**
 * Shows communities as cards. Whether the top, bottom, middle or only card is visible depends on
 * where the item sits in the current list.
 */
public final class CommunityAdapter extends s0_2 {
    public final com.bumptech.glide.p_2 requestManager;
    public final TimeZoneInfo timeZone;
    public final ItemClickListener itemClickListener;

    public CommunityAdapter(com.bumptech.glide.p_2 requestManager,
                            TimeZoneInfo timeZone,
                            CommunityFragment onCommunityItemClickListener) {
        // Rows are matched by community id, so an item whose fields change is rebound in place.
        super(new CommunityDiffCallback());
        AddressFormKt.checkParameterNotNull(timeZone, "timeZone");
        AddressFormKt.checkParameterNotNull(onCommunityItemClickListener, "onCommunityItemClickListener");

        this.requestManager = requestManager;
        this.timeZone = timeZone;
        this.itemClickListener = onCommunityItemClickListener;
    }

    @Override
    public final void onBindViewHolder(h2_2 holder, int position) {
        CommunityItem communityItem;
        AddressFormKt.checkParameterNotNull(holder, "holder");
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        Object item = this.b(position);
        AddressFormKt.checkNotNullMessage(item, "getItem(...)");
        communityItem = (CommunityItem) item;
        BannerItemBinding binding = bannerViewHolder.binding;
        CommunityAdapter adapter = bannerViewHolder.adapter;

        // First and last are decided by comparing ids, not positions. Any item sharing the first
        // item's id counts as first.
        List currentList = adapter.i.f;
        AddressFormKt.checkNotNullMessage(currentList, "getCurrentList(...)");
        boolean isFirstCommunity = false;
        Object firstElement = CollectionUtils.firstOrNull(currentList);
        CommunityItem firstCommunityItem = (CommunityItem) firstElement;
        if (firstCommunityItem != null) {
            if (firstCommunityItem.id == communityItem.id) {
                isFirstCommunity = true;
            }
        }

        List lastList = adapter.i.f;
        AddressFormKt.checkNotNullMessage(lastList, "getCurrentList(...)");
        boolean isLastCommunity = false;
        Object lastItem = CollectionUtils.lastOrNull(lastList);
        CommunityItem lastCommunityItem = (CommunityItem) lastItem;
        if (lastCommunityItem != null) {
            if (lastCommunityItem.id == communityItem.id) {
                isLastCommunity = true;
            }
        }

        List listSnapshot = adapter.i.f;
        int listSize = listSnapshot.size();
        // A single item is both first and last. Both flags are cleared so that only cvOnly shows.
        boolean isOnlyItem = (listSize == 1);
        if (isOnlyItem) {
            isFirstCommunity = false;
            isLastCommunity = false;
        }

        // Every card's visibility is set both ways on each bind, because a recycled holder keeps
        // the state from its previous item.
        View topCardView = binding.cvTop;
        boolean visibilityFlag = isFirstCommunity;
        AddressFormKt.checkNotNullMessage(topCardView, "cvTop");
        topCardView.setVisibility(visibilityFlag ? View.VISIBLE : View.GONE);

        View cvBottom = binding.cvBottom;
        visibilityFlag = isLastCommunity;
        AddressFormKt.checkNotNullMessage(cvBottom, "cvBottom");
        cvBottom.setVisibility(visibilityFlag ? View.VISIBLE : View.GONE);

        View cvOnly = binding.cvOnly;
        visibilityFlag = isOnlyItem;
        AddressFormKt.checkNotNullMessage(cvOnly, "cvOnly");
        cvOnly.setVisibility(visibilityFlag ? View.VISIBLE : View.GONE);

        View cardView = binding.cv;
        // The bottom spacing of 26 is applied only to the last card or the only card.
        int edgeSpacing = 26;
        // The last and only branches never both apply, because isLastCommunity is cleared when the
        // list has one item.
        if (isLastCommunity) {
            UiExtensionsKt.updateSpacing(cvBottom, null, null, null, edgeSpacing, 7);
            View contentRoot = binding.clContent;
            AddressFormKt.checkNotNullMessage(contentRoot, "clContent");
            UiExtensionsKt.updateSpacing(contentRoot, null, null, null, edgeSpacing, 7);
        } else if (isOnlyItem) {
            // For the only item, every card except cvOnly is hidden.
            AddressFormKt.checkNotNullMessage(cardView, "cv");
            cardView.setVisibility(View.GONE);
            topCardView.setVisibility(View.GONE);
            cvBottom.setVisibility(View.GONE);
            UiExtensionsKt.updateSpacing(cvOnly, null, null, null, edgeSpacing, 7);
            View contentRoot = binding.clContent;
            AddressFormKt.checkNotNullMessage(contentRoot, "clContent");
            UiExtensionsKt.updateSpacing(contentRoot, null, null, null, edgeSpacing, 7);
        } else {
            // Middle and first items reset the bottom spacing to 0. Without this, a recycled
            // holder would keep the 26 from a last or only item.
            UiExtensionsKt.updateSpacing(cvBottom, null, null, null, 0, 7);
            UiExtensionsKt.updateSpacing(cvOnly, null, null, null, 0, 7);
            View contentRoot = binding.clContent;
            AddressFormKt.checkNotNullMessage(contentRoot, "clContent");
            // The content gets 27 on both horizontal sides and 0 on the other two, in the argument
            // order setSpacing takes.
            UiExtensionsKt.setSpacing(contentRoot, 27, 0, 27, 0);
        }

        // The middle card is shown only for items that are neither first, last nor the only one
        View card = binding.cv;
        int parentVisibility = View.GONE;
        AddressFormKt.checkNotNullMessage(card, "cv");
        if (!isOnlyItem && !isFirstCommunity && !isLastCommunity) {
            parentVisibility = View.VISIBLE;
        }
        // This runs after the branch above, so for the only item it sets GONE again.
        card.setVisibility(parentVisibility);

        com.bumptech.glide.p_2 requestManagerInstance = adapter.requestManager;
        com.bumptech.glide.n_2 glideOptions = (com.bumptech.glide.n_2) requestManagerInstance.l(communityItem.thumbnailUrl).b();
        ImageView thumbnailView = binding.thumbnailImage;
        glideOptions.E(thumbnailView);

        String formattedGroupName = UiExtensionsKt.formatGroupName(communityItem.groupName);
        // The title is celebName followed by the formatted group name.
        String titleText = ToStringHelper.buildString(new StringBuilder(), communityItem.celebName, formattedGroupName);
        TextView titleTextView = binding.titleText;
        titleTextView.setText(titleText);

        TextView nameTextView = binding.nameText;
        nameTextView.setText(communityItem.name);

        String formattedMemberCount = com.bumptech.glide.e_2.n0(communityItem.memberCount);
        TextView memberCountTextView = binding.memberCountText;
        memberCountTextView.setText(formattedMemberCount);

        Context context = bannerViewHolder.context;
        String timeSinceString = CheckoutUiKt.formatTimeSince(context, communityItem.latestActionDateTime, adapter.timeZone);
        // The subtitle is a string resource, a space, then the time since latestActionDateTime in
        // the adapter's time zone.
        String subtitleText = ToStringHelper.concat(context.getString(2132017907), " ", timeSinceString);
        TextView subtitleTextView = binding.subtitleText;
        subtitleTextView.setText(subtitleText);

        boolean official = communityItem.official;
        ImageView officialBadge = binding.officialBadge;
        // Set both ways because holders are reused.
        if (official) {
            officialBadge.setVisibility(View.VISIBLE);
        } else {
            officialBadge.setVisibility(View.GONE);
        }

        View itemView = bannerViewHolder.itemView;
        ClickListener clickListener = new ClickListener(11, communityItem, adapter);
        itemView.setOnClickListener(clickListener);
    }

    @Override
    public final h2_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressFormKt.checkParameterNotNull(parent, "parent");
        View bannerItemRoot = com.google.android.gms.measurement.internal.a_2.c(parent, 2131558611, parent, false);
        // missingId is updated before each lookup, so the exception reports the first view that is
        // absent.
        int missingId = 2131362080;
        View topDividerView = ViewFinder.findView(2131362080, bannerItemRoot);
        if (topDividerView != null) {
            missingId = 2131362084;
            View headerRoot = ViewFinder.findView(2131362084, bannerItemRoot);
            if (headerRoot != null) {
                ItemHeaderBinding.bind(headerRoot);
                // The inflated root must be a ConstraintLayout, or this cast fails.
                ConstraintLayout rootLayout = (ConstraintLayout) bannerItemRoot;

                missingId = 2131362172;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findView(2131362172, bannerItemRoot);
                if (contentLayout != null) {
                    missingId = 2131362214;
                    // This view and the one checked at 2131362504 are only required to exist. They
                    // are not kept in the binding.
                    if ((ConstraintLayout) ViewFinder.findView(2131362214, bannerItemRoot) != null) {
                        missingId = 2131362468;
                        MaterialCardView cardView = (MaterialCardView) ViewFinder.findView(2131362468, bannerItemRoot);
                        if (cardView != null) {
                            missingId = 2131362474;
                            MaterialCardView bottomCardView = (MaterialCardView) ViewFinder.findView(2131362474, bannerItemRoot);
                            if (bottomCardView != null) {
                                missingId = 2131362494;
                                MaterialCardView onlyCardView = (MaterialCardView) ViewFinder.findView(2131362494, bannerItemRoot);
                                if (onlyCardView != null) {
                                    missingId = 2131362504;
                                    if ((MaterialCardView) ViewFinder.findView(2131362504, bannerItemRoot) != null) {
                                        missingId = 2131362508;
                                        MaterialCardView topCardView = (MaterialCardView) ViewFinder.findView(2131362508, bannerItemRoot);
                                        if (topCardView != null) {
                                            missingId = 2131362854;
                                            ImageView officialBadge = (ImageView) ViewFinder.findView(2131362854, bannerItemRoot);
                                            if (officialBadge != null) {
                                                missingId = 2131362871;
                                                ImageView thumbnailImage = (ImageView) ViewFinder.findView(2131362871, bannerItemRoot);
                                                if (thumbnailImage != null) {
                                                    missingId = 2131363854;
                                                    TextView subtitleTextView = (TextView) ViewFinder.findView(2131363854, bannerItemRoot);
                                                    if (subtitleTextView != null) {
                                                        missingId = 2131363961;
                                                        TextView memberCountTextView = (TextView) ViewFinder.findView(2131363961, bannerItemRoot);
                                                        if (memberCountTextView != null) {
                                                            missingId = 2131363978;
                                                            TextView titleTextView = (TextView) ViewFinder.findView(2131363978, bannerItemRoot);
                                                            if (titleTextView != null) {
                                                                missingId = 2131364057;
                                                                TextView nameTextView = (TextView) ViewFinder.findView(2131364057, bannerItemRoot);
                                                                if (nameTextView != null) {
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
        // Reached only when a required view is missing.
        String resourceName = bannerItemRoot.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
