/*
 * Flow collector the fragment uses for three streams, chosen by kind. Kind 0 submits a new list to
 * the fragment's adapter. Kind 1 shows a non-empty message as a toast and then clears it. Any
 * other kind shows a toast for a filter type other than ALL and then resets it. Kinds 1 and 2 act
 * as one-shot events: after showing a value they write the empty string or ALL back to the view
 * model flow, so the same value is not shown again.
 */
package galnenor.ui;

import android.content.Context;

import android.widget.Toast;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;


import kotlin.Unit;

import app.model.FilterType;
import kr.landebex.solroro.R;


public final class GalnenorResultCollector implements FlowCollector {
    public final int kind;
    public final GalnenorFragment2 fragment;

    public GalnenorResultCollector(GalnenorFragment2 fragment, int id) {
        this.kind = id;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation info) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        GalnenorFragment2 fragment = this.fragment;

        switch (kind) {
            case 0: {
                List listUpdated = (List) value;
                ListAdapter adapter = fragment.galnenorAdapter;

                
                // restoreListState runs as the commit callback, after the new list has been
                // applied.
                adapter.submitList(listUpdated, fragment::restoreListState);
                return unit;
            }

            case 1: {
                String message = (String) value;

                // The empty string is the cleared value written below, so it is skipped here.
                if (message.length() != 0) {
                    Context context = fragment.requireContext();
                    String string = fragment.getString(2132018925, message);
                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show();

                    // The message has been shown; clear it
                    SearchViewModel viewModel = (SearchViewModel) fragment.getViewModel();
                    MutableStateFlow messageFlow;
                    Object current;
                    // The flow is re-read on each pass, and compareAndSet retries if another
                    // writer changed it between the read and the swap.
                    do {
                        messageFlow = viewModel.filterState;
                        current = messageFlow.getValue();
                    } while (!messageFlow.compareAndSet(current, ""));
                }

                return unit;
            }

            default: {
                FilterType filterType = (FilterType) value;

                // ALL is the reset value written below, so it shows nothing.
                if (filterType != FilterType.ALL) {
                    Context context = fragment.requireContext();
                    int ordinal = filterType.ordinal();
                    // The string is picked by ordinal: 1, 2 and 3 each map to their own id, and
                    // any other ordinal uses qualania_about_title. For example, ordinal 2 fails
                    // the first test, passes the second and gives 2132018924.
                    String string = fragment.getString(ordinal != 1
                            ? ordinal != 2 ? ordinal != 3 ? R.string.qualania_about_title : 2132018922 : 2132018924 : 2132018923);
                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show();

                    // The notice has been shown; reset it to All
                    SearchViewModel viewModel = (SearchViewModel) fragment.getViewModel();
                    MutableStateFlow filterFlow;
                    Object current;
                    do {
                        filterFlow = viewModel.filterTypeMessage;
                        current = filterFlow.getValue();
                    } while (!filterFlow.compareAndSet(current, FilterType.ALL));
                }

                return unit;
            }
        }
    }
}
