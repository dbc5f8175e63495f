/*
 * Draws one track or video row according to kind: 0 draws AlbumTrackItem, 1 draws MusicVideoItem,
 * and any other value draws ArtistTrackRow. All three receive the same seven stored arguments, the
 * Composer from invoke, and b_2.t applied to flags with its lowest bit set.
 */
package app.cheering;

import app.artist.navigation.MainScreenKt;
import app.community.navigation.JellyScreens;
import app.model.RewardMarker;
import app.screen.compose.PostComponentsKt;
import app.vote.model.VoteRankingItem;

import co.Function2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.b_2;

import kotlin.jvm.functions.Function1;

import mn.Unit;

import app.modifier.s_2;

public final class ItemActionHandler implements Function2 {
    public final int kind;

    public final s_2 navigator;
    public final RewardMarker item;
    public final String title;
    public final VoteRankingItem config;
    public final boolean enabled;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int flags;

    public ItemActionHandler(s_2 navigator, RewardMarker item, String title,
            VoteRankingItem config, boolean enabled, Function1 onClick,
            Function1 onLongClick, int flags, int paramCount) {
        // The last constructor parameter is stored as kind and selects the renderer. It is not
        // passed on to the renderer.
        this.kind = paramCount;
        this.navigator = navigator;
        this.item = item;
        this.title = title;
        this.config = config;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer and unboxes obj2 itself. A non-Integer second argument
        // throws ClassCastException before anything is drawn, and a null one throws
        // NullPointerException.
        switch (kind) {
        case 0:
            Composer $composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // flags | 1 forces the lowest bit on: flags 6 gives 7 to b_2.t, and flags 7 stays 7.
            // The same rule holds in all three branches.
            int changed = b_2.t(flags | 1);
            PostComponentsKt.AlbumTrackItem(this.navigator, this.item, this.title, this.config, this.enabled,
                    this.onClick, this.onLongClick, $composer, changed);
            break;
        case 1:
            $composer = (Composer) obj;
            ((Integer) obj2).intValue();
            changed = b_2.t(flags | 1);
            MainScreenKt.MusicVideoItem(this.navigator, this.item, this.title, this.config, this.enabled,
                    this.onClick, this.onLongClick, $composer, changed);
            break;
        default:
            $composer = (Composer) obj;
            ((Integer) obj2).intValue();
            changed = b_2.t(flags | 1);
            JellyScreens.ArtistTrackRow(this.navigator, this.item, this.title, this.config, this.enabled,
                    this.onClick, this.onLongClick, $composer, changed);
        }
        return Unit.INSTANCE;
    }
}
