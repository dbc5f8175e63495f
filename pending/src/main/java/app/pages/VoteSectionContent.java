/*
 * Re-invokes CommunityScreensKt.showVotingScreen with the thirteen values captured at
 * construction, the Composer it is given, and two flag values recomputed from the stored flags and
 * changedFlags. The Number received as second argument is unboxed but its value is dropped, though
 * a non-Number still throws ClassCastException. Fields go to showVotingScreen in declaration
 * order, so their order must match that function's parameters.
 */
package app.pages;

import app.community.ui4.CommunityScreensKt;
import app.model.FloatingBadgeTypeSerializer;
import app.modifier.ModifierCompanion;
import app.vote.model.GridItem;
import app.vote.model.VoteItem;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VoteSectionContent implements Function2 {

    public final ModifierCompanion modifier;
    public final VotingViewModel colors;
    public final PageLoaderViewModel viewState;
    public final PageSaverViewModel listener;
    public final VoteItem shape;
    public final boolean enabled;
    public final FloatingBadgeTypeSerializer textStyle;
    public final GridItem interaction;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onFocus;
    public final Function3 content;
    public final Function1 onValueChange;
    /**
     * Raw flags; invoke sets bit 0 before passing them through ComposerKt.updateChangedFlags.
     */
    public final int flags;
    /**
     * Passed through ComposerKt.updateChangedFlags as stored, without the bit-0 OR applied to
     * flags.
     */
    public final int changedFlags;

    public VoteSectionContent(ModifierCompanion modifier, VotingViewModel colors,
                             PageLoaderViewModel viewState, PageSaverViewModel listener,
                             VoteItem shape, boolean enabled, FloatingBadgeTypeSerializer textStyle,
                             GridItem interaction, Function0 onClick, Function0 onLongClick,
                             Function0 onFocus, Function3 content,
                             Function1 onValueChange, int flags, int changedFlags) {
        this.modifier = modifier;
        this.colors = colors;
        this.viewState = viewState;
        this.listener = listener;
        this.shape = shape;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.interaction = interaction;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.content = content;
        this.onValueChange = onValueChange;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Here flags still means the field; the local declared on the next line shadows it for the
        // rest of invoke. Example: a stored flags of 4 becomes 5 before conversion.
        int rowNum = flags | 1;
        int flags = ComposerKt.updateChangedFlags(rowNum);
        int t = changedFlags;
        Function3 function3 = content;
        Function1 function1 = onValueChange;
        int animItem = ComposerKt.updateChangedFlags(t);
        // The converted flags value and the converted changedFlags go in as the last two
        // arguments, in that order.
        CommunityScreensKt.showVotingScreen(
                this.modifier,
                this.colors,
                this.viewState,
                this.listener,
                this.shape,
                this.enabled,
                this.textStyle,
                this.interaction,
                this.onClick,
                this.onLongClick,
                this.onFocus,
                function3,
                function1,
                composer,
                flags,
                animItem);
        return Unit.INSTANCE;
    }
}
