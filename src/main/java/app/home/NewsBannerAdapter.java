/*
 * Adapts a list of Slide items to a banner that looks endless. It reports Integer.MAX_VALUE items
 * and maps each position back to a slide with modulo the list size. Rows are inflated from
 * item_summary into a SummaryItemBinding. Binding shows the slide's type name in upper case and
 * its title, and sets a click listener that carries the slide. Item diffs go through
 * NewsBannerDiffCallback.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SummaryItemBinding;
import app.listener.ClickListener;
import app.model.Slide;
import kr.landebex.solroro.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class NewsBannerAdapter extends androidx.recyclerview.widget.ListAdapter {
    public final NewsBannerClickListener listener;

    /**
     * The fragment is stored in a NewsBannerClickListener field, so the fragment itself must be a
     * NewsBannerClickListener.
     */
    public NewsBannerAdapter(final HomePopularPostsFragment onNewsBannerClickListener) {
        super(new NewsBannerDiffCallback());
        Intrinsics.checkNotNullParameter(onNewsBannerClickListener, "onNewsBannerClickListener");
        this.listener = onNewsBannerClickListener;
    }

    @Override
    public final int getItemCount() {
        // Integer.MAX_VALUE is reported even when the list is empty, so the RecyclerView still
        // asks for rows, and onBindViewHolder leaves them unbound.
        return Integer.MAX_VALUE;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final NewsBannerViewHolder newsBannerViewHolder = (NewsBannerViewHolder) holder;
        Intrinsics.checkNotNullParameter(newsBannerViewHolder, "viewHolder");
       
        // An empty list would make the modulo divide by zero, so binding is skipped and a recycled
        // row keeps whatever it showed before.
        if (getCurrentList().size() != 0) {
            // Position wraps around the list: with 3 slides, position 7 shows slide 7 % 3 = 1.
            final Slide slide = (Slide) getCurrentList().get(n % getCurrentList().size());
            Intrinsics.checkNotNull(slide);
            // A new listener is set on every bind and replaces the one left from the holder's
            // previous slide.
            newsBannerViewHolder.itemView.setOnClickListener(new ClickListener(23, newsBannerViewHolder.adapter, slide));
            final SummaryItemBinding binding = newsBannerViewHolder.binding;
            final TextView secondaryText = binding.secondaryText;
            final String name = slide.type.name();
            // Upper-casing uses the device's default locale, so the label can differ between
            // locales, for example in how the letter i is cased in Turkish.
            final Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            final String upperCase = name.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            secondaryText.setText(upperCase);
            binding.primaryText.setText(slide.title);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int n) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary, parent, false);
        // missingId tracks which child lookup is in progress, primaryText first and then
        // secondaryText, so the exception below names the view that was not found.
        int missingId = R.id.primaryText;
        final TextView primaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.primaryText);
        if (primaryText != null) {
            missingId = R.id.secondaryText;
            final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.secondaryText);
            if (textView != null) {
                final SummaryItemBinding summaryItemBinding = new SummaryItemBinding((ConstraintLayout) inflate, primaryText, textView, 3);
                return new NewsBannerViewHolder(this, summaryItemBinding);
            }
        }
        // Reached when either child view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
