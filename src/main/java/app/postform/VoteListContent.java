/*
 * One restart lambda shared by two unrelated composables, chosen by the kind field. For kind 0 it
 * treats content and extra as Strings and draws CommunityUi.TitleBar. For any other kind it treats
 * content as a List and extra as a Function0 and draws the permission dialog content. The Integer
 * argument is read but its value is discarded.
 */
package app.postform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.community6.CommunityUi;
import app.compose.screens.ComposeScreensKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VoteListContent implements Function2<Composer, Integer, Unit> {
    /**
     * Selects the branch in invoke: 0 is the title bar, and every other value is the permission
     * dialog.
     */
    public final int kind;
    public final Modifier modifier;
    public final Object content;
    public final boolean flag;
    public final Object extra;
    public final int changed;
    public final int changedDefault;

    public VoteListContent(Modifier modifier, Object content, boolean flag, Object extra, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flag = flag;
        this.extra = extra;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    public Unit invoke(Composer composer, Integer n) {
        // The casts in each branch trust kind. A kind-0 instance built with a List content would
        // throw ClassCastException here.
        switch (kind) {
            case 0: {
                final Composer composer2 = composer;
                n.intValue();
                // Forces bit 0 of the first changed word so the call is redrawn, not skipped.
                // changedDefault is passed as-is.
                int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String str = (String) extra;
                int i2 = changedDefault;
                CommunityUi.TitleBar(modifier, (String) content, flag, str, composer2, i, i2);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer3 = composer;
                n.intValue();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 function0 = (Function0) extra;
                int i4 = changedDefault;
                // modifier is cast to Modifier.Companion, so a chained modifier would throw on
                // this path.
                ComposeScreensKt.permissionDialogContent((Modifier.Companion) modifier, (List) content, flag, function0, composer3, i3, i4);
                return Unit.INSTANCE;
            }
        }
    }
}
