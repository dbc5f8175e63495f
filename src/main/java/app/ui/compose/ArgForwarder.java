/*
 * Holds the arguments for UiComponents.TitleSubtitleRow and supplies them when it is invoked with
 * a Composer and an Integer. invoke passes the stored Modifier.Companion, scale and the two
 * strings, plus the given Composer and flags updated through the Compose runtime, then returns
 * kotlin.Unit.INSTANCE.
 */
package app.ui.compose;

import app.ui.content2.UiComponents;

public final class ArgForwarder implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier.Companion context;
    public final float scale;
    public final String primaryKey;
    public final String secondaryKey;
    /**
     * ORed with 1 and then passed through RecomposeScopeImplKt.updateChangedFlags, so stored flags
     * 4 is sent as 5 and 5 stays 5.
     */
    public final int flags;

    public ArgForwarder(androidx.compose.ui.Modifier.Companion modifierCompanion, float scale, String primaryKey, String secondaryKey, int flags) {
        this.context = modifierCompanion;
        this.scale = scale;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String secondaryKey = this.secondaryKey;
        androidx.compose.ui.Modifier.Companion modifierCompanion = this.context;
        // TitleSubtitleRow takes scale, the two texts and the modifier, then the composer and the
        // flags. The low bit of flags is always set beforehand.
        UiComponents.TitleSubtitleRow(this.scale, this.primaryKey, secondaryKey, modifierCompanion, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
