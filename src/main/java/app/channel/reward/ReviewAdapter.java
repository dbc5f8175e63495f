/*
 * A RecyclerView list adapter that shows reward history entries. Each row has a rank icon, a date
 * formatted in a given time zone, a title with rank text, and a review view shown only when the
 * entry has a review link. ReviewDiffCallback decides item identity and content changes.
 * onCreateViewHolder inflates item_channel_reward and checks each child view. onBindViewHolder
 * fills the row from getCurrentList and wires the review view's click to a ClickListener built
 * with the entry and this adapter.
 */
package app.channel.reward;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReviewItemBinding;
import app.community2.GalnenorRewardsHistory;
import kotlinx.datetime.TimeZone;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.listener.ClickListener;
import lambda.SwitchLambda;
import app.ui5.ComponentsKt;
import androidx.viewbinding.ViewBindings;

import java.util.Arrays;

import kr.landebex.solroro.R;

public final class ReviewAdapter extends ListAdapter {

    public final Function1 reviewClickListener;

    public final TimeZone timeZone;

    /**
     * Both arguments must be non-null; the diff callback is created here, so every instance
     * compares items the same way.
     */
    public ReviewAdapter(SwitchLambda switchLambda, TimeZone timeZoneInfo) {
        super(new ReviewDiffCallback());
        Intrinsics.checkNotNullParameter(switchLambda, "reviewClickRunnable");
        Intrinsics.checkNotNullParameter(timeZoneInfo, "timeZone");
        this.reviewClickListener = switchLambda;
        this.timeZone = timeZoneInfo;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(reviewViewHolder, "holder");
        // The adapter is read from the holder; it is this adapter, since onCreateViewHolder passes
        // this.
        ReviewAdapter reviewAdapter = reviewViewHolder.adapter;
        // The entry is found by getBindingAdapterPosition rather than by the position argument.
        GalnenorRewardsHistory galnenorRewardsHistory = (GalnenorRewardsHistory) reviewAdapter.getCurrentList().get(reviewViewHolder.getBindingAdapterPosition());
        ReviewItemBinding reviewItemBinding = reviewViewHolder.binding;
        // Rank 1 and rank 2 get their own icons; any other rank, including 0 or anything above 3,
        // shows the rank-3 icon.
        reviewItemBinding.rankIcon.setImageResource(galnenorRewardsHistory.rank != 1 ? galnenorRewardsHistory.rank != 2 ? R.drawable.ic_reward_rank_3 : R.drawable.ic_reward_rank_2 : R.drawable.ic_reward_rank_1);
        String string = ((FrameLayout) reviewItemBinding.root).getContext().getString(R.string.channel_reward_date_format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The date pattern comes from a string resource and is applied in the adapter's time zone.
        String formatDateTime = ComponentsKt.formatDateTime(galnenorRewardsHistory.createDateTime, string, reviewAdapter.timeZone);
        TextView textView = reviewItemBinding.dateText;
        textView.setText(formatDateTime);
        TextView textView2 = reviewItemBinding.countText;
        String string2 = textView2.getResources().getString(R.string.channel_reward_rank_format);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The rank text fills the single format argument; for example, rank 2 passes "2", and the
        // result is appended to the title after a space.
        String format = String.format(string2, Arrays.copyOf(new Object[]{String.valueOf(galnenorRewardsHistory.rank)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        textView2.setText(galnenorRewardsHistory.galnenorTitle + " " + format);
        View view = reviewItemBinding.llReview;
        Intrinsics.checkNotNullExpressionValue(view, "llReview");
        // An empty review link hides the view with GONE, so it takes no space; any non-empty link
        // shows it.
        view.setVisibility(galnenorRewardsHistory.rewardReviewLink.length() > 0 ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, so a recycled row always refers to the entry it
        // currently shows.
        view.setOnClickListener(new ClickListener(10, galnenorRewardsHistory, reviewAdapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching, because RecyclerView adds the item view to the parent
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_channel_reward, viewGroup, false);
        // missingId tracks the view being looked up, so the exception below can name the first one
        // that is absent.
        int missingId = R.id.rank_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.rank_icon);
        if (imageView != null) {
            missingId = R.id.review_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.review_icon);
            if (imageView2 != null) {
                missingId = R.id.root;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.root);
                if (constraintLayout != null) {
                    missingId = R.id.dateText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.dateText);
                    if (textView != null) {
                        missingId = R.id.titleText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleText);
                        if (textView2 != null) {
                            missingId = R.id.count_text;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.count_text);
                            if (textView3 != null) {
                                missingId = R.id.ll_review;
                                View find = ViewBindings.findChildViewById(inflate, R.id.ll_review);
                                if (find != null) {
                                    return new ReviewViewHolder(this, new ReviewItemBinding((FrameLayout) inflate, imageView, imageView2, constraintLayout, textView, textView2, textView3, find));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven child views is absent; the message carries that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
