/*
 * A single two-argument callable that renders one of ten composable screens or items, picked by
 * the kind field, with arguments it captured earlier. Each constructor stores its arguments in the
 * same set of untyped fields and either fixes kind or takes it from the caller. invoke casts those
 * fields back to the types the chosen composable takes and calls it with the composer and
 * computeChangedFlags(1). The mapping from field to parameter differs per kind, so a constructor
 * and its case in invoke must agree on which field holds which argument. Each call returns Unit.
 */
package app.comment.detail;

import androidx.lifecycle.j1_2;
import app.artist.ArtistViewModel;
import artistscreen.ComposeScreens;
import base.Unit;
import app.ui.compose2.SolroroComposablesKt;
import app.ui.profile.CommunityInfoViewModel;
import app.community8.CommunityPostViewModel;
import app.coupon2.CouponViewModel;
import delivery.DeliveryScreensKt;
import app.punch.delivery.DeliveryInfoViewModel;
import app.farm.ui.FarmViews;
import functions.Function0;
import functions.SuspendFunction2;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import app.model.RalveNoAmount;
import app.model.RewardMarker;
import modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.community5.CommunityMyActivityViewModel;
import app.gift.NotificationViewModel;
import orderdetail.ScreenComponents;
import app.billing.MelmeTiaViewModel;
import app.quatelin.ui.QuateLinScreenKt;
import app.quatelin.ui.QuateLinViewModel;
import postdetail.CommunityPostScreens;
import app.projects.ProjectViewModel;
import app.registration.RecipientSearchViewModel;
import replies.VoteReplyViews;
import app.ui.rewards.TalsaRiaKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import time.DateTime;
import app.vote.model.GridItem;
import app.vote.model.MyArtistVoteRankingItem;
import app.vote.model.VoteReply;
import app.vote.model.VoteType;
import app.screen.compose.CommunityComposeKt;

public final class ScreenLambda implements SuspendFunction2 {
    /**
     * The slots are untyped so that, depending on kind, they can carry lambdas, view models, sets
     * or strings.
     */
    public final Object callback;
    public final Object data;
    public final Object extra;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Constructors fix kinds 2, 3, 7, 8 and 9, and the two constructors with a kind parameter
     * supply the rest. Any value outside 0 to 8 takes the default branch of invoke.
     */
    public final int kind;
    /**
     * Passed first to every composable. It is a VoteType for kind 7 and a Modifier or
     * ModifierCompanion for all other kinds.
     */
    public final Object owner;

    /**
     * Builds the kind 7 instance. invoke passes these values to CertificateCard in the same order
     * they are given here.
     */
    public ScreenLambda(VoteType owner, String data, String extra, String callback, String first, String second, RalveNoAmount third, DateTime fourth, int flags) {
        this.kind = 7;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the kind 2 instance for CommunityPostDetailScreen. The parameter order here matches
     * the cast order in case 2, so the Function1 named callback and the last Function1, stored in
     * first, reach the matching parameters.
     */
    public ScreenLambda(ModifierCompanion owner, CommunityMyActivityViewModel myActivityViewModel, CommunityPostViewModel postViewModel, Function0 second, SuspendFunction2 fourth, Function1 callback, Function0 third, Function1 first, int flags) {
        this.kind = 2;
        this.owner = owner;
        this.data = myActivityViewModel;
        this.extra = postViewModel;
        this.second = second;
        this.fourth = fourth;
        this.callback = callback;
        this.third = third;
        this.first = first;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object callback = this.callback;
        Object extra = this.extra;
        Object owner = this.owner;
        // The untyped fields hold different argument types depending on kind
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The incoming changed value is only read as a number. In every branch the
                // composable receives computeChangedFlags(1) as its changed value.
                int changed = ComposerKt.computeChangedFlags(1);
                Object data = this.data;
                // Kind 0 comes from the Modifier-based constructor with a caller-supplied kind.
                // data must be a VoteReply and extra a Set, or these casts throw
                // ClassCastException.
                VoteReplyViews.ReplyItem((Modifier) owner, (VoteReply) data, (Set) extra, (Function1) callback, (Function1) first, (Function1) second, (SuspendFunction2) fourth, (Function1) third, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerKt.computeChangedFlags(1);
                Object data = this.data;
                // Kind 1 comes from the constructor with a kind parameter. data must be an
                // ArtistViewModel, and extra, first, second, third and fourth are handed over in
                // that order as five Function0 values.
                ComposeScreens.FavoriteArtistsScreen((ModifierCompanion) owner, (ArtistViewModel) data, (Function0) extra, (Function0) first, (Function0) second, (Function0) third, (Function0) fourth, (Function1) callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerKt.computeChangedFlags(1);
                Object data = this.data;
                // The order here follows the kind 2 constructor, not the field order: second comes
                // before fourth, and first goes last.
                CommunityPostScreens.CommunityPostDetailScreen((ModifierCompanion) owner, (CommunityMyActivityViewModel) data, (CommunityPostViewModel) extra, (Function0) second, (SuspendFunction2) fourth, (Function1) callback, (Function0) third, (Function1) first, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerKt.computeChangedFlags(1);
                Object data = this.data;
                ScreenComponents.NotificationScreen((ModifierCompanion) owner, (NotificationViewModel) data, (Function0) extra, (Function0) second, (Function1) callback, (Function0) third, (Function0) fourth, (Function1) first, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerKt.computeChangedFlags(1);
                Object data = this.data;
                // Kind 4 uses the same constructor as kinds 1 and 5, but here extra and first
                // carry view models rather than Function0 values.
                DeliveryScreensKt.DeliveryAddressScreen((ModifierCompanion) owner, (DeliveryInfoViewModel) data, (ProjectViewModel) extra, (RecipientSearchViewModel) first, (Function0) second, (Function0) third, (Function0) fourth, (Function1) callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerKt.computeChangedFlags(1);
                Object data = this.data;
                QuateLinScreenKt.QuateLinScreen((ModifierCompanion) owner, (QuateLinViewModel) data, (Function0) extra, (Function0) first, (Function0) second, (Function0) third, (Function0) fourth, (Function1) callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerKt.computeChangedFlags(1);
                Object data = this.data;
                // owner was stored as a Modifier by the shared constructor. For this branch it
                // must be a ModifierCompanion, or the cast throws.
                FarmViews.CommunityScreen((ModifierCompanion) owner, (CommunityInfoViewModel) data, (Function0) extra, (Function1) callback, (Function1) first, (Function1) second, (SuspendFunction2) fourth, (Function1) third, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerKt.computeChangedFlags(1);
                // For kind 7, data, extra, callback, first and second are all strings. third
                // carries the amount and fourth the date.
                SolroroComposablesKt.CertificateCard((VoteType) owner, (String) this.data, (String) extra, (String) callback, (String) first, (String) second, (RalveNoAmount) third, (DateTime) fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerKt.computeChangedFlags(1);
                Object data = this.data;
                // Kind 8 passes third, the Function0, before callback. This matches the parameter
                // order of the kind 8 constructor.
                TalsaRiaKt.RewardScreen((ModifierCompanion) owner, (MelmeTiaViewModel) data, (CouponViewModel) extra, (Function0) third, (Function1) callback, (Function1) first, (Function0) fourth, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerKt.computeChangedFlags(1);
                Object data = this.data;
                // Reached for kind 9 and also for any kind outside 0 to 8. In that case the fields
                // must hold these types, or the casts throw ClassCastException.
                CommunityComposeKt.CommunityContentItem((ModifierCompanion) owner, (GridItem) data, (RewardMarker) extra, (MyArtistVoteRankingItem) fourth, (Function1) callback, (Function1) first, (Function1) second, (Function1) third, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shared constructor for kinds 1, 4 and 5, with kind supplied by the caller. extra and first
     * stay untyped because kind 4 puts view models there, while kinds 1 and 5 put Function0
     * values.
     */
    public ScreenLambda(ModifierCompanion owner, j1_2 viewModel, Object extra, Object first, Function0 second, Function0 third, Function0 fourth, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = viewModel;
        this.extra = extra;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
    }

    /**
     * Builds the kind 3 instance for NotificationScreen. Its parameter order matches the casts in
     * case 3.
     */
    public ScreenLambda(ModifierCompanion owner, NotificationViewModel data, Function0 extra, Function0 second, Function1 callback, Function0 third, Function0 fourth, Function1 first, int flags) {
        this.kind = 3;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Builds the kind 9 instance. invoke handles it in the default branch.
     */
    public ScreenLambda(ModifierCompanion owner, GridItem data, RewardMarker extra, MyArtistVoteRankingItem fourth, Function1 callback, Function1 first, Function1 second, Function1 third, int flags) {
        this.kind = 9;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.fourth = fourth;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 8 instance for RewardScreen. Its argument order matches the casts in case 8.
     */
    public ScreenLambda(ModifierCompanion owner, MelmeTiaViewModel data, CouponViewModel extra, Function0 third, Function1 callback, Function1 first, Function0 fourth, Function1 second, int flags) {
        this.kind = 8;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.third = third;
        this.callback = callback;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Shared constructor for kinds 0 and 6. Kind 0 expects a VoteReply in data and a Set in extra.
     * Kind 6 expects a CommunityInfoViewModel and a Function0 there, and owner must also be a
     * ModifierCompanion.
     */
    public ScreenLambda(Modifier owner, Object data, Object extra, Function1 callback, Function1 first, Function1 second, SuspendFunction2 fourth, Function1 third, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }
}
