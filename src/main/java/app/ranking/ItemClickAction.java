/*
 * Sends the user id of a captured weekly quiz rank entry to a one-argument callback when invoked.
 * All three kind branches do the same thing, so kind does not change the result.
 */
package app.ranking;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.school.WeeklyQuizRank;

public final class ItemClickAction implements Function0<Object> {
    public final int kind;
    public final Function1 callback;
    public final WeeklyQuizRank item;

    /**
     * The entry is stored, not its id, so getUserId is read at invoke time.
     */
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
                    String id = this.item.getUserId();
                    this.callback.invoke(id);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String id = this.item.getUserId();
                    this.callback.invoke(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String id = this.item.getUserId();
                    this.callback.invoke(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
