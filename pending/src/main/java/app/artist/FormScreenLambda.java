/*
 * One Function2 class standing in for three composable bodies chosen by classId: 0 draws
 * VoteComposablesKt.ArtistCard, 1 draws InviteComposables.ImageInfoCard, and any other value draws
 * JellyScreens.NotificationItem. Each constructor fixes classId and fills the shared untyped
 * fields source, extra, detail and callback, and invoke casts them back to the types that
 * constructor accepted, so what a field holds depends on classId. A Function2 built by one
 * constructor must therefore only ever reach its own branch.
 */
package app.artist;

import invite.InviteComposables;
import app.community.navigation.JellyScreens;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.model.OfferMarker;
import app.pager.PagerStateHolder;
import app.ui.vote.VoteComposablesKt;

public final class FormScreenLambda implements Function2 {

    public final int classId;

    public final Object source;

    public final String title;

    public final String subtitle;

    public final Object extra;

    public final Object detail;

    public final Function callback;

    public final int number;

    /**
     * Variant 2, for NotificationItem: the modifier goes to source, the instant to extra, the
     * OfferMarker to detail, and number keeps the caller's changed flags.
     */
    public FormScreenLambda(p1.p_2 modifier, String title, String subtitle, zo.q_2 instant, OfferMarker offerMarker, Function1 onClick, int changed) {
        this.classId = 2;
        this.source = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = instant;
        this.detail = offerMarker;
        this.callback = onClick;
        this.number = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // classId 2 reaches the default branch, as would any value other than 0 or 1.
        switch (this.classId) {
            case 0:
                d1.n_2 composer = (d1.n_2) composerObj;
                ((Number) changed).intValue();
                // Variant 0 keeps an ArtistCard argument in number, not flags, so the flags it
                // passes are built from the constant 1 alone.
                int $dirty = d1.b_2.t(1);
                String titleText = this.title;
                String subtitleText = this.subtitle;
                // These casts match constructor 0: source holds the PagerStateHolder, extra the
                // p1.s_2 modifier, detail a String and callback a Function0.
                PagerStateHolder pagerState = (PagerStateHolder) this.source;
                VoteComposablesKt.ArtistCard(pagerState, (p1.s_2) this.extra, this.number, titleText, subtitleText, (String) this.detail, (Function0) this.callback, composer, $dirty);
                return Unit.INSTANCE;
            case 1:
                d1.n_2 composer2 = (d1.n_2) composerObj;
                ((Number) changed).intValue();
                // Variants 1 and 2 store the caller's changed value in number and pass it ORed
                // with 1, so a stored 4 becomes 5.
                int $dirty2 = d1.b_2.t(this.number | 1);
                InviteComposables.ImageInfoCard(
                        (p1.s_2) this.extra,
                        (b2.c_2) this.source,
                        this.title,
                        this.subtitle,
                        (String) this.detail,
                        (Function0) this.callback,
                        composer2,
                        $dirty2
                );
                return Unit.INSTANCE;
            default:
                d1.n_2 composer3 = (d1.n_2) composerObj;
                ((Number) changed).intValue();
                {
                    int $dirty3 = d1.b_2.t(this.number | 1);
                    // Here detail and callback hold an OfferMarker and a Function1, unlike
                    // variants 0 and 1 where they hold a String and a Function0.
                    OfferMarker offerMarker = (OfferMarker) this.detail;
                    Function1 onClick = (Function1) this.callback;
                    JellyScreens.NotificationItem(
                            (p1.p_2) this.source,
                            this.title,
                            this.subtitle,
                            (zo.q_2) this.extra,
                            offerMarker,
                            onClick,
                            composer3,
                            $dirty3
                    );
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 0 constructor: changed is not stored, since number already carries the separate
     * ArtistCard argument.
     */
    public FormScreenLambda(PagerStateHolder pagerState, p1.s_2 modifier, int number, String title, String subtitle, String text, Function0 onClick, int changed) {
        this.classId = 0;
        this.source = pagerState;
        this.extra = modifier;
        this.number = number;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = text;
        this.callback = onClick;
    }

    /**
     * Variant 1 puts the painter in source and the modifier in extra, while variant 2 keeps its
     * modifier in source.
     */
    public FormScreenLambda(p1.s_2 modifier, b2.c_2 painter, String title, String subtitle, String text, Function0 onClick, int changed) {
        this.classId = 1;
        this.extra = modifier;
        this.source = painter;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = text;
        this.callback = onClick;
        this.number = changed;
    }
}
