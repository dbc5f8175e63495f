package app.ui.compose;

import app.ui.content2.UiComponents;

public final class ArgForwarder implements kotlin.jvm.functions.Function2 {
    public final p1.p_2 context;
    public final float scale;
    public final String primaryKey;
    public final String secondaryKey;
    public final int flags;

    public ArgForwarder(p1.p_2 modifierCompanion, float f, String str, String str2, int i) {
        this.context = modifierCompanion;
        this.scale = f;
        this.primaryKey = str;
        this.secondaryKey = str2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        d1.n_2 composer = (d1.n_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = d1.b_2.t(this.flags | 1);
        String str = this.secondaryKey;
        p1.p_2 modifierCompanion = this.context;
        // TitleSubtitleRow takes scale and the flags first and the modifier last, unlike this
        // class's field order. The low bit of flags is always set beforehand.
        UiComponents.TitleSubtitleRow(this.scale, updateChangedFlags, composer, this.primaryKey, str, modifierCompanion);
        return kotlin.Unit.INSTANCE;
    }
}
