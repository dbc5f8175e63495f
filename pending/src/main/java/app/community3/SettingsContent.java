/*
 * This lambda calls one of two composables again with the arguments captured at construction.
 * classId 0 calls CommunityScreens.BannedUserSearchSection and any other id calls
 * DiceRushScreen.body. Both constructors write into the same Object fields, so a field holds a
 * different type in each branch and invoke casts it back. The Composer arrives as the first
 * argument, and the second is unboxed as a Number but not used.
 */
package app.community3;

import app.compose.start.DiceRushHandler;
import app.compose.start.DiceRushScreen;
import app.modifier.Modifier2;
import app.quatelin.model.EntryType;
import app.state2.PagingItems;
import app.ui.community.CommunityScreens;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.Function0;
import functions.SuspendFunction2;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import lang.Function;
import lang.Unit;

public final class SettingsContent implements SuspendFunction2 {
    public final int classId;
    public final Modifier2 $this_SearchMemberScreen;
    public final int $$changed;
    public final boolean $isEndpointVisible;
    public final long $searchTerm;
    public final Function0 $onEndpointClick;
    /**
     * Shared field that holds the String in branch 0 and the first List in branch 1.
     */
    public final Object $modifier;
    /**
     * Holds the PagingItems in branch 0 and the second List in branch 1.
     */
    public final Object $state;
    /**
     * Holds the Set in branch 0 and the EntryType in branch 1.
     */
    public final Object $onSelectTab;
    /**
     * Holds a Function1 in branch 0 and the DiceRushHandler in branch 1.
     */
    public final Object $onDismissEndpointDialog;
    public final Function1 $onEndpointChange;
    /**
     * Typed as Function so it can hold a Function1 in branch 0 and a Function0 in branch 1. invoke
     * casts it to the type its branch expects.
     */
    public final Function $onConfirmDialog;
    public final int $$changed1;

    public SettingsContent(Modifier2 modifier2, boolean z, String str, long j, PagingItems pagingItems, Set set, Function0 function0, Function1 function1, Function1 function12, Function1 function13, int i, int i2) {
        this.classId = 0;
        this.$this_SearchMemberScreen = modifier2;
        this.$isEndpointVisible = z;
        this.$modifier = str;
        this.$searchTerm = j;
        this.$state = pagingItems;
        this.$onSelectTab = set;
        this.$onEndpointClick = function0;
        this.$onEndpointChange = function1;
        this.$onDismissEndpointDialog = function12;
        this.$onConfirmDialog = function13;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    public SettingsContent(Modifier2 modifier2, boolean z, long j, List list, List list2, EntryType entryType, DiceRushHandler handler, Function0 function0, Function1 function1, Function0 function02, int i, int i2) {
        this.classId = 1;
        this.$this_SearchMemberScreen = modifier2;
        this.$isEndpointVisible = z;
        this.$searchTerm = j;
        this.$modifier = list;
        this.$state = list2;
        this.$onSelectTab = entryType;
        this.$onDismissEndpointDialog = handler;
        this.$onEndpointClick = function0;
        this.$onEndpointChange = function1;
        this.$onConfirmDialog = function02;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Number) obj2).intValue();
                // The stored first flag word gets its lowest bit set and passes through
                // updateChangedFlags, while $$changed1 is passed on as stored.
                int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                String str = (String) this.$modifier;
                Function1 function1 = (Function1) this.$onConfirmDialog;
                int i = this.$$changed1;
                CommunityScreens.BannedUserSearchSection(this.$this_SearchMemberScreen, this.$isEndpointVisible, str, this.$searchTerm, (PagingItems) this.$state, (Set) this.$onSelectTab, this.$onEndpointClick, this.$onEndpointChange, (Function1) this.$onDismissEndpointDialog, function1, (Composer) obj, updateChangedFlags, i);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.$$changed | 1);
                EntryType entryType = (EntryType) this.$onSelectTab;
                Function0 function0 = (Function0) this.$onConfirmDialog;
                int i2 = this.$$changed1;
                // Argument order follows the second constructor's parameter order, with the
                // composer and the two flag words added last.
                DiceRushScreen.body(this.$this_SearchMemberScreen, this.$isEndpointVisible, this.$searchTerm, (List) this.$modifier, (List) this.$state, entryType, (DiceRushHandler) this.$onDismissEndpointDialog, this.$onEndpointClick, this.$onEndpointChange, function0, (Composer) obj, updateChangedFlags2, i2);
                return Unit.INSTANCE;
        }
    }
}
