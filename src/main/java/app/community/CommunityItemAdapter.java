/*
 * Lists CommunityItem rows in a RecyclerView in one of two layouts, a compact list row or a card,
 * chosen for the whole list by compactMode. onCreateViewHolder inflates the layout for the view
 * type and wraps it in ContextViewHolder or GalnenorViewHolder. onBindViewHolder casts the holder
 * back by the same type and fills in the thumbnail, name, member count and official mark, plus a
 * manager badge on cards or a keyword highlight and latest-activity text on list rows. Images load
 * through the shared Glide RequestManager, clicks go to ClickHandler objects, and diffing is
 * delegated to CommunityContentDiffCallback.
 */
package app.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding;
import app.binding.ItemCategoryBinding;

import app.community2.CommunityItem;
import network.community.model.MemberGrade;

import kotlinx.datetime.TimeZone;


import app.checkout.ui.CheckoutUiKt;

import kotlin.jvm.internal.Intrinsics;



import androidx.viewbinding.ViewBindings;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.extension.ui.ViewExtensionsKt;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import kr.landebex.solroro.R;

public final class CommunityItemAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * The search text to highlight in list-row names; null turns highlighting off. Assigning it
     * triggers no rebind by itself.
     */
    public String keyword;
    public final RequestManager requestManager;
    public final ItemClickListener itemClickListener;
    public final TimeZone timeZone;
    /**
     * Starts true, so rows use the compact list layout until a caller sets it false. It is read
     * each time getItemViewType runs.
     */
    public boolean compactMode;

    /**
     * A null listener or time zone fails at once through the Kotlin parameter checks;
     * requestManager is not checked.
     */
    public CommunityItemAdapter(
            final RequestManager requestManager,
            final TimeZone timeZone,
            final ItemClickListener onCommunityItemClickListener) {
        super(new CommunityContentDiffCallback());
        Intrinsics.checkNotNullParameter(onCommunityItemClickListener, "onCommunityItemClickListener");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        this.requestManager = requestManager;
        this.itemClickListener = onCommunityItemClickListener;
        this.timeZone = timeZone;
        this.compactMode = true;
    }

    @Override
    public final int getItemViewType(final int position) {
        // The position is ignored: the layout resource id itself serves as the view type, and
        // every row shares it.
        return compactMode ? R.layout.item_channel_community : R.layout.item_community_card;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is cast to CommunityItem, so the submitted list must hold only CommunityItem
        // objects, or this line throws ClassCastException.
        CommunityItem item = (CommunityItem) this.getItem(position);
        // The type is re-derived from compactMode rather than read from the holder, so the holder
        // casts below assume compactMode is unchanged since the holder was created.
        int viewType = this.getItemViewType(position);
        if (viewType == R.layout.item_community_card) {
            GalnenorViewHolder cardHolder = (GalnenorViewHolder) holder;
            Intrinsics.checkNotNull(item);
            CommunityItemAdapter owner = cardHolder.owner;
            // The listener is replaced on every bind so a recycled view reports the item it now
            // shows. The 1 here and the 0 on the list-row path tell the two call sites apart
            // inside ClickHandler.
            cardHolder.itemView.setOnClickListener(new ClickHandler(owner, item, 1));

            RequestBuilder request = (RequestBuilder) owner.requestManager.load(item.thumbnailUrl).centerCrop();
            ItemCardBinding binding = cardHolder.binding;
            request.into((ImageView) binding.accent);
            ((TextView) binding.caption).setText(item.name);
            String count = UiExtensionsKt.formatCount(item.memberCount);
            binding.label.setText(count);
            // Visibility is set both ways on every bind because a recycled view keeps whatever the
            // previous item left.
            if (item.official) {
                ((ImageView) binding.divider).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) binding.divider).setVisibility(View.GONE);
            }

            View manageLayout = (FrameLayout) binding.footer;
            Intrinsics.checkNotNullExpressionValue(manageLayout, "ivManage");
            // 매니저 또는 서브매니저인 경우에만 표시
            MemberGrade grade = item.grade;
            manageLayout.setVisibility(
                    (grade == MemberGrade.Manager || grade == MemberGrade.SubManager) ? View.VISIBLE : View.GONE);
        } else {
            ContextViewHolder listHolder = (ContextViewHolder) holder;
            Intrinsics.checkNotNull(item);
            CommunityItemAdapter owner = listHolder.owner;
            listHolder.itemView.setOnClickListener(new ClickHandler(owner, item, 0));

            RequestBuilder request = (RequestBuilder) owner.requestManager.load(item.thumbnailUrl).centerCrop();
            ItemCategoryBinding binding = listHolder.binding;
            request.into(binding.icon);
            String keyword = owner.keyword;
            String name = item.name;
            TextView title = binding.count;
            // With a keyword, the name is set and then highlighted. Without one, the plain name is
            // set, which also replaces any highlighted text left on a recycled view.
            if (keyword != null) {
                title.setText(name);
                String highlight = owner.keyword;
                Intrinsics.checkNotNull(highlight);
                // The keyword colour of the app's lists, as ChannelAdapter reads it.
                int color = title.getContext().getColor(kr.landebex.solroro.R.color.keyword_highlight);
                // toHexString keeps the alpha byte and drops leading zero digits. For example,
                // opaque red 0xFFFF0000 gives "ffff0000" and so "#ffff0000", but an alpha below
                // 0x10 yields fewer than eight digits.
                String colorHex = Integer.toHexString(color);
                ViewExtensionsKt.highlight(title, highlight, "#".concat(colorHex));
            } else {
                title.setText(name);
            }

            String count = UiExtensionsKt.formatCount(item.memberCount);
            binding.subtitle.setText(count);

            Context context = listHolder.context;
            // formatTimeSince turns latestActionDateTime into text using the adapter's time zone,
            // and the result follows the community_latest_action string after one space.
            String formatted = CheckoutUiKt.formatTimeSince(context, item.latestActionDateTime, owner.timeZone);
            String dateInfo = context.getString(R.string.community_latest_action) + " " + formatted;
            binding.title.setText(dateInfo);

            if (item.official) {
                binding.thumbnail.setVisibility(View.VISIBLE);
            } else {
                binding.thumbnail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The card layout is bound by hand: each required child is looked up in turn, and
        // missingId is advanced before each lookup so the first absent view is the one named in
        // the exception.
        if (viewType == R.layout.item_community_card) {
            View view = inflater.inflate(R.layout.item_community_card, parent, false);
            int missingId = R.id.clCommunity;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clCommunity);
            if (contentLayout != null) {
                missingId = R.id.cv_thumb;
                MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_thumb);
                if (cardView != null) {
                    missingId = R.id.galnenorRankingState;
                    FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.galnenorRankingState);
                    if (firstFrame != null) {
                        missingId = R.id.cardManage;
                        FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.cardManage);
                        if (secondFrame != null) {
                            missingId = R.id.ivOfficial;
                            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivOfficial);
                            if (firstImage != null) {
                                missingId = R.id.iv_thumb;
                                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_thumb);
                                if (secondImage != null) {
                                    missingId = R.id.tvMemberCount;
                                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.tvMemberCount);
                                    if (firstText != null) {
                                        missingId = R.id.secondaryText;
                                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.secondaryText);
                                        if (secondText != null) {
                                            ItemCardBinding binding = new ItemCardBinding((ConstraintLayout) view,
                                                    contentLayout, cardView, firstFrame, secondFrame, firstImage,
                                                    secondImage, firstText, secondText);
                                            return new GalnenorViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns missingId into its
            // resource name for the message.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        // Any other type, which given getItemViewType is the compact list-row id, gets the
        // category binding.
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(inflater, parent);
        return new ContextViewHolder(this, binding);
    }
}
