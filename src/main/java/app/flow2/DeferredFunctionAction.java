/*
 * Deferred callback over a MyArtistVoteItem; the order of the constructor arguments decides what
 * invoke passes on.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.vote.model.MyArtistVoteItem;
import app.vote.model.MyArtistVoteRate;

import kotlin.jvm.functions.Function1;

public final class DeferredFunctionAction implements Function0 {
    public final int kind;
    public final MyArtistVoteItem value;
    public final Function1 callback;

    /**
     * Callback first: kind 1, so invoke passes the item itself to the callback, including when it
     * is null.
     */
    public DeferredFunctionAction(Function1 callback, MyArtistVoteItem myArtistVoteItem) {
        this.kind = 1;
        this.callback = callback;
        this.value = myArtistVoteItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MyArtistVoteItem myArtistVoteItem = this.value;
                if (myArtistVoteItem != null) {
                    MyArtistVoteRate myArtistVoteRate = myArtistVoteItem.getMyArtistVoteRate();
                    this.callback.invoke(myArtistVoteRate);
                }
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }

    /**
     * Item first: kind 0, so invoke passes the item's MyArtistVoteRate, and does nothing when the
     * item is null.
     */
    public DeferredFunctionAction(MyArtistVoteItem myArtistVoteItem, Function1 callback) {
        this.kind = 0;
        this.value = myArtistVoteItem;
        this.callback = callback;
    }
}
