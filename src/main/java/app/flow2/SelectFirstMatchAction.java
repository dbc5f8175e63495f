/*
 * Action that takes the item at the pager's current page and hands it to onFound; both kinds run
 * the same lookup.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.pager.PagerLayoutState;
import kotlin.collections.CollectionsKt;
import app.vote.model.MyArtistVoteItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SelectFirstMatchAction implements Function0 {
    public final int kind;
    public final Function1 onFound;
    public final PagerLayoutState source;
    public final List items;

    public SelectFirstMatchAction(List items, PagerLayoutState pagerLayoutState, Function1 onFound, int kind) {
        this.kind = kind;
        this.items = items;
        this.source = pagerLayoutState;
        this.onFound = onFound;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getOrNull gives null for an index outside the list, and then onFound is not
                // called; for example, with three items page 5 skips onFound, while page 1 passes
                // the second item.
                MyArtistVoteItem myArtistVoteItem = (MyArtistVoteItem) CollectionsKt.getOrNull(this.items, this.source.getCurrentPage());
                if (myArtistVoteItem != null) {
                    this.onFound.invoke(myArtistVoteItem);
                }
                return Unit.INSTANCE;
            default:
                MyArtistVoteItem myArtistVoteItem2 = (MyArtistVoteItem) CollectionsKt.getOrNull(this.items, this.source.getCurrentPage());
                if (myArtistVoteItem2 != null) {
                    this.onFound.invoke(myArtistVoteItem2);
                }
                return Unit.INSTANCE;
        }
    }
}
