/*
 * Holds every argument of one NicknameSearchSection call so Compose can repeat that call later.
 * The constructor captures the modifier, the flags, the text, the lists and paged items, the
 * timestamp, the selected set and four callbacks, along with three bookkeeping ints. On each run,
 * invoke(Composer, Int) passes these captured values back unchanged. Only the Composer comes from
 * the caller on each run. The two changed words are refreshed through updateChangedFlags before
 * the call, and defaults is handed over exactly as captured.
 */
package app.community3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.community.screen.CommunityComposables;

/// Restart lambda: invoke(Composer, Int) re-runs the composable with the captured arguments
public final class ContentLambda implements Function2 {
    public final p1.s_2 modifier;
    public final boolean flag;
    public final String text;
    public final List list;
    public final List otherList;
    public final LazyPagingItems items;
    public final long time;
    public final LazyPagingItems otherItems;
    public final boolean otherFlag;
    public final Set selected;
    public final Function0 onClick;
    public final Function1 onAction;
    public final Function1 onOtherAction;
    public final Function3 onItemAction;
    /**
     * changed and changed1 are two Compose change-flag words, because the call has more parameters
     * than one flag int covers. invoke recomputes both words rather than forwarding them raw.
     */
    public final int changed;
    public final int changed1;
    /**
     * Forwarded to the composable untouched on every run, unlike the two changed words.
     */
    public final int defaults;

    public ContentLambda(p1.s_2 modifier, boolean flag, String text, List list,
                  List otherList, LazyPagingItems items, long time, LazyPagingItems otherItems,
                  boolean otherFlag, Set selected, Function0 onClick,
                  Function1 onAction, Function1 onOtherAction, Function3 onItemAction,
                  int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.flag = flag;
        this.text = text;
        this.list = list;
        this.otherList = otherList;
        this.items = items;
        this.time = time;
        this.otherItems = otherItems;
        this.otherFlag = otherFlag;
        this.selected = selected;
        this.onClick = onClick;
        this.onAction = onAction;
        this.onOtherAction = onOtherAction;
        this.onItemAction = onItemAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // invoke(Composer, Int) — render the composable
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();
        // Only the first word gets bit 0 set before the update, which Compose reads as forcing the
        // call to run instead of skipping it. For example, a captured changed of 0b110 becomes
        // 0b111 before updateChangedFlags sees it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments return in capture order, with this run's composer placed after onItemAction
        // and before the flag words. The flag bits describe parameters by position, so the order
        // has to match the capture order.
        CommunityComposables.NicknameSearchSection(
            this.modifier,
            this.flag,
            this.text,
            this.list,
            this.otherList,
            this.items,
            this.time,
            this.otherItems,
            this.otherFlag,
            this.selected,
            this.onClick,
            this.onAction,
            this.onOtherAction,
            this.onItemAction,
            c,
            updatedChanged,
            updatedChanged1,
            this.defaults);
        return Unit.INSTANCE;
    }
}
