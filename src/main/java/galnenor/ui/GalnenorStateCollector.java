/*
 * Flow collector that updates the header view holder, with the constructor overload choosing the
 * kind. Kind 0 sets the filter label from each ui state. Kind 1 takes the honor list, shows or
 * hides the honor section, sets the four header click listeners and fills up to three honor cards.
 * Each emission sets every listener again, and setOnClickListener replaces the previous one rather
 * than adding to it.
 */
package galnenor.ui;

import java.util.Collection;
import java.util.List;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.card.MaterialCardView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.binding.CardItemBinding;
import app.binding.CardItemBinding2;
import app.binding.ListItemBinding;


import filters.FilterTypeLabels;
import kotlinx.coroutines.flow.FlowCollector;

import app.comment.GalnenorHonor;


import kotlin.Unit;
import kr.landebex.solroro.R;

public final class GalnenorStateCollector implements FlowCollector {
    public final int kind;
    public final GalnenorAdapter adapter;
    public final GalnenorViewHolder holder;

    /**
     * Argument order alone picks the kind, so swapping the two arguments changes which branch emit
     * runs.
     */
    public GalnenorStateCollector(GalnenorViewHolder holder, GalnenorAdapter adapter) {
        this.kind = 1;
        this.holder = holder;
        this.adapter = adapter;
    }

    public GalnenorStateCollector(GalnenorAdapter adapter, GalnenorViewHolder holder) {
        this.kind = 0;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The first parameter is the emitted value: an OfficialGalnenorUiState for kind 0 and a List
     * of GalnenorHonor for kind 1. The continuation is not used.
     */
    @Override
    public final Object emit(Object continuation, Continuation category) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        GalnenorViewHolder holder = this.holder;
        GalnenorAdapter adapter = this.adapter;

        switch (kind) {
            case 0: {
                OfficialGalnenorUiState uiState = (OfficialGalnenorUiState) continuation;
                // The label's resource is found from the selected filter type and resolved through
                // the fragment, so the adapter's fragment must be set.
                String string = adapter.getFragment().getString(FilterTypeLabels.titleRes(uiState.selectedFilterType));
                holder.binding.label.setText(string);
                return unit;
            }

            default: {
                List service = (List) continuation;

                // Honor section is only shown when there are honors
                boolean hasHonors = !((Collection) service).isEmpty();
                ListItemBinding binding = holder.binding;

                View honorTitle = binding.caption;
                honorTitle.setVisibility(hasHonors ? View.VISIBLE : View.GONE);

                View moreFameButton = (AppCompatImageButton) binding.extra;
                moreFameButton.setVisibility(hasHonors ? View.VISIBLE : View.GONE);

                View honorCard = (MaterialCardView) binding.panel;
                honorCard.setVisibility(hasHonors ? View.VISIBLE : View.GONE);

                LinearLayout secondRow = (LinearLayout) ((CardItemBinding2) binding.separator).secondRow;
                // Listener kinds follow GalnenorClickListener: 0 and 1 for the two action rows, 2
                // for the more-fame button and 3 for the filter icon.
                secondRow.setOnClickListener(new GalnenorClickListener(adapter, 0));

                LinearLayout thirdRow = (LinearLayout) ((CardItemBinding2) binding.separator).thirdRow;
                thirdRow.setOnClickListener(new GalnenorClickListener(adapter, 1));

                ((AppCompatImageButton) binding.extra).setOnClickListener(new GalnenorClickListener(adapter, 2));

                ((ImageView) binding.icon).setOnClickListener(new GalnenorClickListener(adapter, 3));

                // Fill the first three honor cards, each with its own icon
                int index = 0;
                // Entries past the third are bound to no card. With fewer than three honors the
                // remaining cards are left as they were, so a list of two fills only the first and
                // second.
                for (Object entry : service) {
                    int nextIndex = index + 1;
                    GalnenorHonor honor = (GalnenorHonor) entry;
                    // Index 0 goes to container, 1 to badge and 2 to detail.
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                CardItemBinding thirdHonor = (CardItemBinding) binding.detail;
                                // checkNotNull throws if this binding field is null.
                                Intrinsics.checkNotNull(thirdHonor);
                                GalnenorAdapter.bindItemView(adapter, thirdHonor, R.drawable.ic_honor_rank_3, honor);
                            }
                        } else {
                            CardItemBinding secondHonor = (CardItemBinding) binding.badge;
                            Intrinsics.checkNotNull(secondHonor);
                            GalnenorAdapter.bindItemView(adapter, secondHonor, R.drawable.ic_honor_rank_2, honor);
                        }
                    } else {
                        CardItemBinding firstHonor = (CardItemBinding) binding.container;
                        Intrinsics.checkNotNull(firstHonor);
                        GalnenorAdapter.bindItemView(adapter, firstHonor, R.drawable.ic_honor_rank_1, honor);
                    }
                    index = nextIndex;
                }

                return unit;
            }
        }
    }
}
