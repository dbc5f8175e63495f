/*
 * Replays one post editor call when Compose recomposes it. The constructor takes the editor's
 * content, its callbacks and four int words of Compose bookkeeping. invoke forwards all of them,
 * with the current composer, to CommunityScreensKt.showPostEditor. The Integer argument is
 * ignored, so a call is never skipped here, and each invocation redraws from the captured fields.
 */
package app.postform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.community.ui4.CommunityScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoteCardContent implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final PostFormUiState uiState;
    public final String title;
    public final String body;
    public final String author;
    public final String date;
    public final boolean isPinned;
    public final String imageUrl;
    public final String thumbnailUrl;
    public final String category;
    public final boolean isLoading;
    public final String errorMessage;
    public final String emptyMessage;
    public final String actionLabel;
    public final boolean showDivider;
    public final boolean showBadge;
    public final Function0<Unit> onClick;
    public final Function1<String, Unit> onLongClick;
    public final Function1<String, Unit> onShare;
    public final Function0<Unit> onReport;
    /**
     * Raw Function2 forwarded untouched. Its type is not checked here, so a mismatch only shows up
     * inside showPostEditor.
     */
    public final Function2 content;
    public final Function1<String, Unit> onDismiss;
    public final Function0<Unit> onRetry;
    /**
     * First changed word. It alone gets bit 0 forced on before the call is repeated.
     */
    public final int changed;
    public final int changedDefault;
    /**
     * Third flag word, for parameters beyond the range the first two cover. It is normalized but
     * not forced.
     */
    public final int changedDefault2;
    /**
     * Handed over without normalization, unlike the three changed words.
     */
    public final int flags;

    public VoteCardContent(Modifier modifier, PostFormUiState uiState, final String title, final String body, final String author, final String date, boolean isPinned, String imageUrl, String thumbnailUrl, String category, boolean isLoading, String errorMessage, String emptyMessage, String actionLabel, boolean showDivider, boolean showBadge, Function0 onClick, Function1 onLongClick, Function1 onShare, Function0 onReport, Function2 content, Function1 onDismiss, Function0 onRetry, int changed, int changedDefault, int changedDefault2, int flags) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.title = title;
        this.body = body;
        this.author = author;
        this.date = date;
        this.isPinned = isPinned;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.category = category;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.emptyMessage = emptyMessage;
        this.actionLabel = actionLabel;
        this.showDivider = showDivider;
        this.showBadge = showBadge;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onShare = onShare;
        this.onReport = onReport;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.changedDefault2 = changedDefault2;
        this.flags = flags;
    }

    public Unit invoke(Composer composer, Integer n) {
        // Forcing bit 0 (0b10 becomes 0b11) makes the repeated call run in full instead of being
        // skipped.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        final int updatedChangedDefault = RecomposeScopeImplKt.updateChangedFlags(changedDefault);
        // All three changed words must be normalized. Passing a raw word would leave stale flags
        // that Compose could trust.
        final int updatedChangedDefault2 = RecomposeScopeImplKt.updateChangedFlags(changedDefault2);
        // The argument order must match showPostEditor exactly. Many adjacent parameters share
        // String or boolean types, so a swap would still compile.
        CommunityScreensKt.showPostEditor(modifier, uiState, title, body, author, date, isPinned,
                imageUrl, thumbnailUrl, category, isLoading, errorMessage, emptyMessage, actionLabel,
                showDivider, showBadge, onClick, onLongClick, onShare, onReport, content, onDismiss, onRetry, composer,
                updatedChanged, updatedChangedDefault, updatedChangedDefault2, flags);
        return Unit.INSTANCE;
    }
}
