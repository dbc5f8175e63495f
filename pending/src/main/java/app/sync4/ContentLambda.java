/*
 * Packs the arguments of five different composable calls into one function object and replays them
 * when invoked with a composer. The variant field picks which call runs. The same Object slots
 * carry different types per variant and are cast back in invoke, so a slot's meaning depends on
 * the variant it was built with. Three constructors fix the variant at 0, 3 or 2. The general
 * constructor takes the variant as a parameter and is the only way to reach variant 1 or the
 * default branch.
 */
package app.sync4;

import app.compose.screens.ComposeScreens;
import app.feed2.FeedPosts;
import app.model.RalveNo2;
import app.model.ProfileBadge;
import app.model.RewardMarker;
import app.pages.PageLoaderViewModel;
import app.screen.compose.ScreenComposablesKt;
import app.screen.compose.ScreensKt;
import app.ui.content.ScreenContents;
import app.vote.model.GridItem;
import app.vote.model.VoteDetail;
import app.vote.ui.VoteComposables;

import co.a_2;
import co.o_2;

import compose.runtime.internal.n_2;

import e0.t2_2;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.modifier.p_2;
import app.modifier.s_2;

public final class ContentLambda implements o_2 {

    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean flag;
    public final a_2 callback;
    public final Function function;

    /**
     * General form used for the VotingCard and ProfileSummary branches; fifth and sixth are typed
     * String here, matching the casts in those two branches.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, String fifth, String sixth, boolean flag, a_2 callback, Function1 function, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.callback = callback;
        this.function = function;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0: {
                int flags = d1.b_2.t(1);
                ScreenContents.showNewsContent((p_2) this.first, this.flag, (List) this.second, (List) this.third, (f6.c_2) this.fourth, this.callback, (Function1) this.function, (a_2) this.fifth, (a_2) this.sixth, (n_2) composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = d1.b_2.t(1);
                VoteComposables.VotingCard((PageLoaderViewModel) this.first, (RalveNo2) this.second, (VoteDetail) this.third, (GridItem) this.fourth, (String) this.fifth, (String) this.sixth, this.flag, this.callback, (Function1) this.function, (n_2) composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = d1.b_2.t(1);
                // Slot order differs from the other branches here: fourth holds the FeedPosts and
                // is passed before third, and sixth is an o_2 rather than a String.
                ScreensKt.CommunityPostsSection((s_2) this.first, this.flag, (List) this.second, (FeedPosts) this.fourth, (List) this.third, (List) this.fifth, (Function1) this.function, (o_2) this.sixth, this.callback, (n_2) composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = d1.b_2.t(7);
                ScreenComposablesKt.LivePageContent((s_2) this.first, (RewardMarker) this.second, (t2_2) this.third, this.flag, this.callback, (a_2) this.fifth, (a_2) this.sixth, (a_2) this.fourth, (a_2) this.function, (n_2) composer, flags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 to 3 lands here, so the general constructor must be given
            // ProfileSummary's argument types for it.
            default: {
                int flags = d1.b_2.t(1);
                ComposeScreens.ProfileSummary((p_2) this.first, (String) this.second, (String) this.third, (ProfileBadge) this.fourth, (String) this.fifth, (String) this.sixth, this.flag, this.callback, (Function1) this.function, (n_2) composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant 0; fifth and sixth hold a_2 callbacks here, which the variant 0 branch casts
     * back to a_2.
     */
    public ContentLambda(p_2 first, boolean flag, List second, List third, f6.c_2 fourth, a_2 callback, Function1 function, a_2 fifth, a_2 sixth, int changed) {
        this.variant = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.function = function;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes variant 3 for LivePageContent; fourth, fifth, sixth and function all carry a_2 values,
     * and function is cast to a_2 rather than Function1 in that branch.
     */
    public ContentLambda(s_2 first, RewardMarker second, t2_2 third, boolean flag, a_2 callback, a_2 fifth, a_2 sixth, a_2 fourth, a_2 function, int changed) {
        this.variant = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.callback = callback;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.function = function;
    }

    /**
     * Fixes variant 2 for CommunityPostsSection; keep these slot assignments in step with the
     * casts in case 2.
     */
    public ContentLambda(s_2 first, boolean flag, List second, FeedPosts fourth, List third, List fifth, Function1 function, o_2 sixth, a_2 callback, int changed) {
        this.variant = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.function = function;
        this.sixth = sixth;
        this.callback = callback;
    }
}
