/*
 * Composable body that, when not loading, renders OrderStateContent with a date filter, an
 * emptiness flag for the list, an expanded flag and two callbacks. While isLoading is true it
 * emits nothing at all. It skips its group when the low two flag bits are 2 and the composer is
 * skipping.
 */
package app.event.editor;

import app.screen.compose.CommunityComposeKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import app.punch2.DateRangeFilter;

public final class EmptyListContent implements Function2 {

    public EmptyListContent(boolean isLoading, DateRangeFilter dateRangeFilter, List items, boolean isExpanded, Function0 onAction, Function1 onSelect) {
        this.isLoading = isLoading;
        this.dateRangeFilter = dateRangeFilter;
        this.items = items;
        this.isExpanded = isExpanded;
        this.onAction = onAction;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!this.isLoading) {
            // Only items.isEmpty() is passed, not the list itself. The flag is computed on each
            // composition from the list captured at construction.
            CommunityComposeKt.OrderStateContent(null, this.dateRangeFilter, this.items.isEmpty(), this.isExpanded, this.onAction, this.onSelect, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public final boolean isLoading;
    public final DateRangeFilter dateRangeFilter;
    public final List items;
    public final boolean isExpanded;
    public final Function0 onAction;
    public final Function1 onSelect;
}
