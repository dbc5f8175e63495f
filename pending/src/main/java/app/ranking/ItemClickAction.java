package app.ranking;

import kotlin.jvm.functions.Function1;

import callback.Callback0;
import core.UnitValue;
import app.school.WeeklyQuizRank;

/**
 * Every kind passes the item's id to the callback, so the result does not depend on kind.
 */
public final class ItemClickAction implements Callback0 {
    public final int kind;
    public final Function1 callback;
    public final WeeklyQuizRank item;

    public ItemClickAction(Function1 notEmpty, WeeklyQuizRank menu, int kind) {
        this.kind = kind;
        this.callback = notEmpty;
        this.item = menu;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The id is read when the action runs, not when it is built.
                    String id = this.item.id;
                    this.callback.invoke(id);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    String id = this.item.id;
                    this.callback.invoke(id);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    String id = this.item.id;
                    this.callback.invoke(id);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
