/*
 * A no-argument callback that passes part of a VoteRankingItem to callback, chosen by kind. Kinds
 * 0, 1, 3, 4 and 6 pass the item itself, kinds 2 and 5 pass its link, and any other kind passes
 * its artist id.
 */
package app.cheering;

import app.model.OfferMarker;
import app.vote.model.VoteRankingItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ConfigActionHandler implements Function0<Object> {
    public final int kind;

    public final Function1 callback;
    public final VoteRankingItem config;

    public ConfigActionHandler(Function1 callback, VoteRankingItem config, int paramCount) {
        this.kind = paramCount;
        this.callback = callback;
        this.config = config;
    }

    /**
     * Takes the same values in a different order and stores the same state as the other
     * constructor.
     */
    public ConfigActionHandler(VoteRankingItem config, Function1 callback, int paramCount) {
        this.kind = paramCount;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
            callback.invoke(this.config);
            break;
        case 1:
            callback.invoke(this.config);
            break;
        case 2: {
            OfferMarker product = this.config.getLink();
            // A null link skips the callback entirely, so kinds 2 and 5 can return without calling
            // it.
            if (product != null)
                callback.invoke(product);
            break;
        }
        case 3:
            callback.invoke(this.config);
            break;
        case 4:
            callback.invoke(this.config);
            break;
        case 5: {
            OfferMarker product = this.config.getLink();
            if (product != null)
                callback.invoke(product);
            break; }
        case 6:
            callback.invoke(this.config);
            break;
        default:
            // The artist id is passed even when it is null; this branch makes no check.
            String artistId = this.config.getArtistId();
            callback.invoke(artistId);
            break;
        }
        return Unit.INSTANCE;
    }
}
