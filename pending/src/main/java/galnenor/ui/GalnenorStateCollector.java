package galnenor.ui;

import java.util.Collection;
import java.util.List;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.card.MaterialCardView;

import app.obritec.ui2.AddressFormKt;

import app.coroutines2.Continuation2;

import app.binding.CardItemBinding;
import app.binding.CardItemBinding2;
import app.binding.ListItemBinding;

import filters.FilterTypeLabels;

import flows.FlowCollector;

import app.comment.GalnenorHonor;

import kr.landebex.solroro.util.UtilsKt;

import lang.Unit;

/**
 * kind comes from argument order: (holder, adapter) gives 1 and handles the honor list, (adapter,
 * holder) gives 0 and handles the ui state.
 */
public final class GalnenorStateCollector implements FlowCollector {
    public final int kind;
    public final GalnenorAdapter adapter;
    public final GalnenorViewHolder holder;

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

    @Override
    public final Object emit(Object continuation, Continuation2 category) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        GalnenorViewHolder holder = this.holder;
        GalnenorAdapter adapter = this.adapter;

        switch (kind) {
            case 0: {
                OfficialGalnenorUiState uiState = (OfficialGalnenorUiState) continuation;
                // The filter label follows the state's selected filter type on every emission.
                String string = adapter.getFragment().getString(FilterTypeLabels.titleRes(uiState.selectedFilterType));
                holder.binding.filterText.setText(string);
                return unit;
            }

            default: {
                List service = (List) continuation;

                // Honor section is only shown when there are honors
                boolean hasHonors = !((Collection) service).isEmpty();
                ListItemBinding binding = holder.binding;

                View honorTitle = binding.honorTitle;
                honorTitle.setVisibility(hasHonors ? 0 : 8);

                View moreFameButton = (AppCompatImageButton) binding.moreFameButton;
                moreFameButton.setVisibility(hasHonors ? 0 : 8);

                View honorCard = (MaterialCardView) binding.honorCard;
                honorCard.setVisibility(hasHonors ? 0 : 8);

                LinearLayout secondRow = (LinearLayout) ((CardItemBinding2) binding.actionRows).secondRow;
                // The listeners are set again on every emission. setOnClickListener replaces the
                // earlier listener instead of adding one.
                UtilsKt.onItemClickListener(secondRow, new GalnenorClickListener(adapter, 0));

                LinearLayout thirdRow = (LinearLayout) ((CardItemBinding2) binding.actionRows).thirdRow;
                UtilsKt.onItemClickListener(thirdRow, new GalnenorClickListener(adapter, 1));

                ((AppCompatImageButton) binding.moreFameButton).setOnClickListener(new GalnenorClickListener(adapter, 2));

                ((ImageView) binding.filterButton).setOnClickListener(new GalnenorClickListener(adapter, 3));

                // Fill the first three honor cards, each with its own icon
                int index = 0;
                // Only entries 0, 1 and 2 are bound, and extra entries are skipped. With fewer
                // than three, the unused cards keep their earlier content.
                for (Object entry : service) {
                    int nextIndex = index + 1;
                    GalnenorHonor honor = (GalnenorHonor) entry;
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                CardItemBinding thirdHonor = (CardItemBinding) binding.thirdHonor;
                                AddressFormKt.checkNotNull(thirdHonor);
                                GalnenorAdapter.bindItemView(adapter, thirdHonor, 2131231332, honor);
                            }
                        } else {
                            CardItemBinding secondHonor = (CardItemBinding) binding.secondHonor;
                            AddressFormKt.checkNotNull(secondHonor);
                            GalnenorAdapter.bindItemView(adapter, secondHonor, 2131231331, honor);
                        }
                    } else {
                        CardItemBinding firstHonor = (CardItemBinding) binding.firstHonor;
                        AddressFormKt.checkNotNull(firstHonor);
                        GalnenorAdapter.bindItemView(adapter, firstHonor, 2131231330, honor);
                    }
                    index = nextIndex;
                }

                return unit;
            }
        }
    }
}
