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
import app.community2.CommunityRole;

import app.date.TimeZoneInfo;

import app.ui.theme.ColorTokens;

import app.checkout.ui.CheckoutUiKt;

import app.obritec.ui2.AddressFormKt;

import app.radix.RadixKt;

import app.text.ToStringHelper;

import app.viewbinding.ViewFinder;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;

/**
 * Lists communities in one of two row layouts chosen by compactMode. Only the compact rows show
 * the date line and highlight keyword in the title.
 */
public final class CommunityItemAdapter extends ListAdapter {
    public String keyword;
    public final RequestManager requestManager;
    public final ItemClickListener itemClickListener;
    public final TimeZoneInfo timeZone;
    /**
     * Read on every getItemViewType call, so changing it changes the type of every position at
     * once. Rebind the whole list after changing it, or a holder built for the old layout gets
     * cast to the wrong class.
     */
    public boolean compactMode;

    public CommunityItemAdapter(
            final RequestManager requestManager,
            final TimeZoneInfo timeZone,
            final ItemClickListener onCommunityItemClickListener) {
        super(new CommunityContentDiffCallback());
        AddressFormKt.checkParameterNotNull(onCommunityItemClickListener, "onCommunityItemClickListener");
        AddressFormKt.checkParameterNotNull(timeZone, "timeZone");
        this.requestManager = requestManager;
        this.itemClickListener = onCommunityItemClickListener;
        this.timeZone = timeZone;
        // New adapters start with the compact row layout.
        this.compactMode = true;
    }

    @Override
    public final int getItemViewType(final int position) {
        // Every position has the same type. The card value is also the layout inflated in
        // onCreateViewHolder, so the two numbers must stay equal.
        return compactMode ? 2131558605 : 2131558654;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AddressFormKt.checkParameterNotNull(holder, "holder");
        CommunityItem item = (CommunityItem) this.getItem(position);
        // The type is recomputed from compactMode instead of read from the holder. If compactMode
        // changed since the holder was created, the cast below throws.
        int viewType = this.getItemViewType(position);
        if (viewType == 2131558654) {
            GalnenorViewHolder cardHolder = (GalnenorViewHolder) holder;
            AddressFormKt.requireNonNull(item);
            CommunityItemAdapter owner = cardHolder.owner;
            // Cards pass click mode 1 and compact rows pass 0. The handler captures the item bound
            // now, and each rebind replaces it.
            cardHolder.itemView.setOnClickListener(new ClickHandler(owner, item, 1));

            RequestBuilder request = (RequestBuilder) owner.requestManager.load(item.thumbnailUrl).b();
            ItemCardBinding binding = cardHolder.binding;
            request.into((ImageView) binding.thumbnail);
            ((TextView) binding.title).setText(item.name);
            String count = com.bumptech.glide.e_2.n0(item.memberCount);
            binding.count.setText(count);
            if (item.official) {
                ((ImageView) binding.badge).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) binding.badge).setVisibility(View.GONE);
            }

            View manageLayout = (FrameLayout) binding.manageLayout;
            AddressFormKt.checkNotNullExpressionValue(manageLayout, "ivManage");
            // 매니저 또는 서브매니저인 경우에만 표시
            CommunityRole grade = item.grade;
            manageLayout.setVisibility(
                    (grade == CommunityRole.Manager || grade == CommunityRole.SubManager) ? View.VISIBLE : View.GONE);
        } else {
            ContextViewHolder listHolder = (ContextViewHolder) holder;
            AddressFormKt.requireNonNull(item);
            CommunityItemAdapter owner = listHolder.owner;
            listHolder.itemView.setOnClickListener(new ClickHandler(owner, item, 0));

            RequestBuilder request = (RequestBuilder) owner.requestManager.load(item.thumbnailUrl).b();
            ItemCategoryBinding binding = listHolder.binding;
            request.into(binding.icon);
            String keyword = owner.keyword;
            String name = item.name;
            TextView title = binding.title;
            // The plain title is set first, then highlightKeyword restyles that same text using
            // the primary colour as a "#"-prefixed base-16 string.
            if (keyword != null) {
                title.setText(name);
                String highlight = owner.keyword;
                AddressFormKt.requireNonNull(highlight);
                int color = androidx.compose.ui.graphics.a_2.u(ColorTokens.primaryColor);
                RadixKt.checkRadix(16);
                String colorHex = Integer.toString(color, 16);
                UiExtensionsKt.highlightKeyword(title, highlight, "#".concat(colorHex));
            } else {
                title.setText(name);
            }

            String count = com.bumptech.glide.e_2.n0(item.memberCount);
            binding.count.setText(count);

            Context context = listHolder.context;
            String formatted = CheckoutUiKt.formatTimeSince(context, item.latestActionDateTime, owner.timeZone);
            // The date line is the string resource, then one space, then the time elapsed since
            // the latest action, measured in timeZone.
            String dateInfo = ToStringHelper.concat(
                    context.getString(2132017907), " ", formatted);
            binding.dateText.setText(dateInfo);

            if (item.official) {
                binding.badge.setVisibility(View.VISIBLE);
            } else {
                binding.badge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressFormKt.checkParameterNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Binds the card layout by hand. missingId is set before each lookup, so the exception
        // names the first child that came back null.
        if (viewType == 2131558654) {
            View view = inflater.inflate(2131558654, parent, false);
            int missingId = 2131362214;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131362214, view);
            if (contentLayout != null) {
                missingId = 2131362504;
                MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildViewById(2131362504, view);
                if (cardView != null) {
                    missingId = 2131362641;
                    FrameLayout firstFrame = (FrameLayout) ViewFinder.findChildViewById(2131362641, view);
                    if (firstFrame != null) {
                        missingId = 2131362835;
                        FrameLayout secondFrame = (FrameLayout) ViewFinder.findChildViewById(2131362835, view);
                        if (secondFrame != null) {
                            missingId = 2131362854;
                            ImageView firstImage = (ImageView) ViewFinder.findChildViewById(2131362854, view);
                            if (firstImage != null) {
                                missingId = 2131362871;
                                ImageView secondImage = (ImageView) ViewFinder.findChildViewById(2131362871, view);
                                if (secondImage != null) {
                                    missingId = 2131363961;
                                    TextView firstText = (TextView) ViewFinder.findChildViewById(2131363961, view);
                                    if (firstText != null) {
                                        missingId = 2131364057;
                                        TextView secondText = (TextView) ViewFinder.findChildViewById(2131364057, view);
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
            // Reached only when one of the eight lookups returned null. The card is never built
            // with a missing child.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        // Any other type, including the compact one, uses the generated inflate.
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(inflater, parent);
        return new ContextViewHolder(this, binding);
    }
}
