/*
 * This lambda calls SystemBarController.SearchMemberContent again with the thirteen values
 * captured by the constructor, the composer passed to invoke, and three flag words. It holds no
 * state besides these final fields and always returns Unit.
 */
package app.community3;

import app.community.auth.SystemBarController;
import app.modifier.Modifier2;
import app.state2.PagingItems;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.Function0;
import functions.SuspendFunction2;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import lang.Unit;

public final class SettingsScreenContent implements SuspendFunction2 {
    public final Modifier2 $this_SearchMemberScreen;
    public final boolean $isEndpointVisible;
    public final String $title;
    public final PagingItems $onUserClick;
    public final Set $items;
    public final Function0 $onEndpointClick;
    public final Function1 $onCloseDialog;
    public final Function0 $onNotListedCommunity;
    public final Function1 $onEndpointChange;
    public final Function1 $onDismissDialog;
    public final Function0 $onEndpointDone;
    public final Function1 $onTitleChange;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final long $timeoutMillis;

    /**
     * Field names do not follow parameter order, for example function1 goes to $onDismissDialog
     * and function13 to $onCloseDialog. invoke still passes all thirteen values back in the
     * constructor's parameter order.
     */
    public SettingsScreenContent(Modifier2 modifier2, boolean z, String str, long j, PagingItems onUserClick, Set items, Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function1 function13, Function1 function14, Function0 function03, int i, int i2, int i3) {
        this.$this_SearchMemberScreen = modifier2;
        this.$isEndpointVisible = z;
        this.$title = str;
        this.$timeoutMillis = j;
        this.$onUserClick = onUserClick;
        this.$items = items;
        this.$onEndpointClick = function0;
        this.$onDismissDialog = function1;
        this.$onNotListedCommunity = function02;
        this.$onEndpointChange = function12;
        this.$onCloseDialog = function13;
        this.$onTitleChange = function14;
        this.$onEndpointDone = function03;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets its lowest bit set. The second goes through
        // updateChangedFlags unchanged, and $$default is passed as stored.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.$$changed1);
        String str = this.$title;
        Function0 function0 = this.$onEndpointDone;
        int i = this.$$default;
        SystemBarController.SearchMemberContent(this.$this_SearchMemberScreen, this.$isEndpointVisible, str, this.$timeoutMillis, this.$onUserClick, this.$items, this.$onEndpointClick, this.$onDismissDialog, this.$onNotListedCommunity, this.$onEndpointChange, this.$onCloseDialog, this.$onTitleChange, function0, composer, updateChangedFlags, updateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
