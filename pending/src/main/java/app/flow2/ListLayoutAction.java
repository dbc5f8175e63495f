/*
 * Deferred composable call: it stores a modifier, a list and a callback. When invoked with a
 * Composer, it renders them through one of three screen functions picked by kind.
 */
package app.flow2;

import app.community.notice.CommunityScreens;
import app.core.Unit;
import app.functions.Function2;
import app.modifier.ModifierCompanion;
import ralveno.log.nav.ScreenComponents;
import app.ui.games.GameScreensKt;

import compose.runtime.internal.ChangedFlags;
import compose.runtime.internal.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListLayoutAction implements Function2 {
    public final Function1 callback;
    public final List items;
    public final int kind;
    public final ModifierCompanion owner;

    public ListLayoutAction(ModifierCompanion modifierCompanion, List list, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.owner = modifierCompanion;
        this.items = list;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast and unboxed and its value is not used; a non-Integer
        // fails with ClassCastException and null with NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // kind 0 draws AdBannerCarousel, 1 draws NoticeCarousel, and any other value draws
        // OrderItemList, each with the same arguments and changed flags built from 1.
        switch (this.kind) {
            case 0:
                GameScreensKt.AdBannerCarousel(this.owner, this.items, this.callback, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                CommunityScreens.NoticeCarousel(this.owner, this.items, this.callback, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ScreenComponents.OrderItemList(this.owner, this.items, this.callback, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
