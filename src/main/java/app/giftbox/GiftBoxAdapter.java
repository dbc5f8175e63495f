/*
 * Renders Gift items as cards in a RecyclerView and diffs list updates with GiftBoxDiffCallback.
 * onCreateViewHolder inflates the row and looks up six child views, failing with the name of the
 * first one that is missing. onBindViewHolder fills in the title, the end date formatted in the
 * adapter's time zone, the amount, and a currency label and card tint, both chosen by the runtime
 * type of the gift's ralveNo. A tap on a card goes to a DispatchingClickListener that carries this
 * adapter and the gift.
 */
package app.giftbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.model.ProportionConfig;
import app.model.ProportionSettings;

import databinding.GiftBoxItemBinding;

import app.ui5.ComponentsKt;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.present.GiftBoxFragment;

import app.notice.search.DispatchingClickListener;

import app.model2.Gift;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.TimeZone;

/**
 * The gift box list adapter. Each row renders a {@link Gift} as a card whose
 * background tint reflects its type, with its name, formatted end date, amount
 * and localized status, and forwards taps to the click listener.
 */
public final class GiftBoxAdapter extends ListAdapter {
    /**
     * The receiver of gift taps. The constructor takes the fragment itself in this role.
     */
    public final OnGiftBoxClickListener listener;
    /**
     * The time zone in which every gift's end date is rendered.
     */
    public final TimeZone timeZone;

    public GiftBoxAdapter(GiftBoxFragment onGiftBoxClickListener, TimeZone timeZone) {
        super(new GiftBoxDiffCallback());
        // Null arguments fail here instead of later, during binding.
        Intrinsics.checkNotNullParameter(onGiftBoxClickListener, "onGiftBoxClickListener");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        this.listener = onGiftBoxClickListener;
        this.timeZone = timeZone;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftBoxViewHolder giftBoxViewHolder = (GiftBoxViewHolder) holder;
        Intrinsics.checkNotNullParameter(giftBoxViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Gift gift = (Gift) item;
        GiftBoxItemBinding giftBoxItemBinding = giftBoxViewHolder.binding;
        ((TextView) giftBoxItemBinding.titleView).setText(gift.name);
        // The date pattern is read from a string resource, so it follows the app's localized
        // resources.
        String date_time_format = giftBoxItemBinding.getRoot().getContext().getString(kr.landebex.solroro.R.string.time_stamp_to_date_format);
        Intrinsics.checkNotNullExpressionValue(date_time_format, "getString(...)");
        Context context = giftBoxItemBinding.getRoot().getContext();
        // The time zone is read through the holder's adapter, which is this adapter for every
        // holder made by onCreateViewHolder.
        GiftBoxAdapter adapter = giftBoxViewHolder.adapter;
        // The formatted end date is the only argument substituted into the gift_end_date string.
        Object[] objArr = {ComponentsKt.formatDateTime(gift.endDateTime, date_time_format, adapter.timeZone)};
        String string = context.getString(kr.landebex.solroro.R.string.gift_end_date, objArr);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ((TextView) giftBoxItemBinding.dateView).setText(string);
        ((TextView) giftBoxItemBinding.amountView).setText(UiExtensionsKt.formatCount(Long.valueOf(gift.amount)));
        TextView textView = (TextView) giftBoxItemBinding.statusView;
        // The type check runs once and is reused for the tint below. Only ProportionConfig and
        // ProportionSettings are handled; any other type throws NoWhenBranchMatchedException.
        boolean isConfig = gift.ralveNo instanceof ProportionConfig;
        String currencyName;
        if (isConfig) {
            currencyName = giftBoxItemBinding.getRoot().getContext().getString(kr.landebex.solroro.R.string.gift_currency_solroro);
        } else if (gift.ralveNo instanceof ProportionSettings) {
            currencyName = giftBoxItemBinding.getRoot().getContext().getString(kr.landebex.solroro.R.string.gift_currency_podojelly);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        textView.setText(currencyName);
        MaterialCardView materialCardView = (MaterialCardView) giftBoxItemBinding.cardView;
        int tokenValue;
        // ColorTokens' two gift card colours, as colour resources. Tint follows the same type split as the status text.
        if (isConfig) {
            tokenValue = materialCardView.getContext().getColor(kr.landebex.solroro.R.color.gift_card_config);
        } else if (gift.ralveNo instanceof ProportionSettings) {
            tokenValue = materialCardView.getContext().getColor(kr.landebex.solroro.R.color.gift_card_settings);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        materialCardView.setCardBackgroundColor(tokenValue);
        // The listener is rebuilt on every bind, so it always carries the gift that is currently
        // at this position.
        materialCardView.setOnClickListener(new DispatchingClickListener(5, adapter, gift));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot set to false, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(kr.landebex.solroro.R.layout.item_gift_box, parent, false);
        // i tracks the ID currently being looked up, so the exception below names the first child
        // that was not found.
        int i = kr.landebex.solroro.R.id.cvGift;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, kr.landebex.solroro.R.id.cvGift);
        if (materialCardView != null) {
            i = kr.landebex.solroro.R.id.ivGift;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, kr.landebex.solroro.R.id.ivGift);
            if (imageView != null) {
                i = kr.landebex.solroro.R.id.tvGiftName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, kr.landebex.solroro.R.id.tvGiftName);
                if (textView != null) {
                    i = kr.landebex.solroro.R.id.tvNewsPrimary;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, kr.landebex.solroro.R.id.tvNewsPrimary);
                    if (textView2 != null) {
                        i = kr.landebex.solroro.R.id.secondaryText;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, kr.landebex.solroro.R.id.secondaryText);
                        if (textView3 != null) {
                            i = kr.landebex.solroro.R.id.tvGiftCurrency;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, kr.landebex.solroro.R.id.tvGiftCurrency);
                            if (textView4 != null) {
                                // The binding receives the root, the card, the image, the name
                                // text, and then the three remaining text views in lookup order.
                                return new GiftBoxViewHolder(this, new GiftBoxItemBinding((ConstraintLayout) view, materialCardView, imageView, textView, textView2, textView3, textView4));
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvGiftName is missing, i still holds its ID, and the message ends with
        // that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
