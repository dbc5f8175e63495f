/*
 * Holds the captured state of four composable bodies and runs one of them on invoke, chosen by id.
 * Id 0 lays out a flowRow of ChipRowContent, id 1 calls showMyArtistOrder with a remembered vote
 * action, id 2 makes up to three c_2.e calls with different drawables, and any other id calls
 * navigationScaffold. Every branch reads the second argument as changed flags and skips its whole
 * body when the Composer allows it. The five shared fields are reinterpreted per id, so the
 * constructor and the casts in invoke must agree.
 */
package app.reward.ui;

import app.animation.SwitchLambda;

import co.Function0;
import co.SuspendFunction2;

import app.screen.compose.ScaffoldUiKt;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;

import app.model.CurrencyType;
import app.model.FloatingBadgeTypeSerializer;
import app.model.RewardMarker;
import app.model.VoteInProgress;

import app.model2.ArtistComposables;

import ui.layout.Arrangement;
import ui.layout.ColorSchemeKt;
import ui.layout.SpacingValues;
import ui.layout.VerticalArrangement;

import kr.landebex.solroro.R;

import app.compose.util.ComposableLambda;
import app.compose.util.ComposeUtils;

import app.punch2.DateRangeFilter;
import app.punch2.ProjectType;

import app.pages.DeferredVoteAction;
import app.pages.VotingViewModel;

import mn.Unit;

import app.vote.model.VoteDetails;

import app.modifier.HorizontalAlignment;
import app.modifier.Modifier2;

public final class ComposeWrapperG implements SuspendFunction2 {
    public final int id;
    public final Object context;
    public final Object labelText;
    public final Object value;
    public final Object showDialog;
    public final boolean amount;

    /**
     * Always sets id 3, which goes to the default branch. context is the title, value is the date
     * filter, labelText and showDialog are the two callbacks, and amount is the flag passed to
     * navigationScaffold.
     */
    public ComposeWrapperG(boolean z, DateRangeFilter dateRangeFilter, String str, Function0 function0, Function0 function02) {
        this.id = 3;
        this.amount = z;
        this.value = dateRangeFilter;
        this.context = str;
        this.labelText = function0;
        this.showDialog = function02;
    }

    /**
     * This is the only constructor that takes id from the caller, so ids 0 and 1 can only come
     * from here.
     */
    public ComposeWrapperG(int id, Object trackName, Object certificationCount, Object voteViewModel, Object showDialog, boolean currencyType) {
        this.id = id;
        this.context = trackName;
        this.labelText = certificationCount;
        this.value = voteViewModel;
        this.showDialog = showDialog;
        this.amount = currencyType;
    }

    /**
     * id 2: labelText, value and showDialog hold the three callbacks. context decides whether the
     * first is passed and amount decides whether the second is.
     */
    public ComposeWrapperG(RewardMarker rewardMarker, Function0 function0, boolean z, Function0 function02, Function0 function03) {
        this.id = 2;
        this.context = rewardMarker;
        this.labelText = function0;
        this.amount = z;
        this.value = function02;
        this.showDialog = function03;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean amount = this.amount;
        Unit unit = Unit.INSTANCE;
        Object showDialog = this.showDialog;
        Object labelText = this.labelText;
        Object value = this.value;
        Object context = this.context;
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) p1;
                // Only the low two bits of the flags are tested. Flags of 6 have low bits 2 and
                // are skipped if the Composer is skipping, while flags of 7 have low bits 3 and
                // always run the body.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerticalArrangement defaultArrangement = Arrangement.DEFAULT;
                    float spacing = 4;
                    // Both directions use 4 as the spacing, and the horizontal one also takes an
                    // alignment built from labelText.
                    SpacingValues horizontalSpacing = new SpacingValues(spacing, true, new SwitchLambda((HorizontalAlignment) labelText, 14));
                    SpacingValues verticalSpacing = Arrangement.spacedBy(spacing);
                    ComposableLambda content = ComposeUtils.rememberComposableLambda(-729413614, composer, new ChipRowContent((DateRangeFilter) value, (ProjectType) showDialog, amount));
                    ColorSchemeKt.flowRow((Modifier2) context, horizontalSpacing, verticalSpacing, null, 0, 0, content, composer, 1573248, 56);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VoteDetails details = (VoteDetails) labelText;
                    CurrencyType currencyType = details.currencyType;
                    // This replace group wraps only the remember step and is closed by end before
                    // showMyArtistOrder runs, which keeps the slot layout identical on every pass.
                    composer.startReplaceGroup(-1746271574);
                    VotingViewModel viewModel = (VotingViewModel) showDialog;
                    // Uses | instead of || so that every changed check runs and records its input
                    // each time.
                    boolean changed = composer.changedInstance(viewModel) | composer.changed(details) | composer.changed(amount);
                    Object voteAction = composer.rememberedValue();
                    // Recreate the vote action only when one of its inputs changed
                    if (changed || voteAction == ComposerEmpty.EMPTY) {
                        voteAction = new DeferredVoteAction(viewModel, amount, details, 1);
                        composer.updateRememberedValue(voteAction);
                    }
                    Function0 onVote = (Function0) voteAction;
                    composer.end(false);
                    long voteAmount = details.amount;
                    ArtistComposables.showMyArtistOrder(null, (FloatingBadgeTypeSerializer) context, currencyType, details.summary, voteAmount, (Function0) value, onVote, composer, 196608);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each optional call sits in its own replace group, which is opened even when
                    // the condition is false. This way, whether the certificate or comment call
                    // happens does not shift the slots of what follows.
                    composer.startReplaceGroup(-1616136658);
                    if ((RewardMarker) context instanceof VoteInProgress) {
                        com.bumptech.glide.c_2.e(null, R.drawable.ic_certificate_live_large_normal, null, false, null, (Function0) labelText, composer, 0, 29);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(-1616128842);
                    if (amount) {
                        com.bumptech.glide.c_2.e(null, R.drawable.ic_comment_large_normal, null, false, null, (Function0) value, composer, 0, 29);
                    }
                    composer.end(false);
                    // The share drawable is passed every time, outside any group.
                    com.bumptech.glide.c_2.e(null, R.drawable.ic_share_large_normal, null, false, null, (Function0) showDialog, composer, 0, 29);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = (String) context;
                    ScaffoldUiKt.navigationScaffold(null, this.amount, (DateRangeFilter) value, title, (Function0) labelText, (Function0) showDialog, composer, 0);
                }
                return unit;
            }
        }
    }
}
