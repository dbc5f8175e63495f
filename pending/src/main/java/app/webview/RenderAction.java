/*
 * Replays one of four composable calls with a new Composer: WebViewComposables.loadUrlContent,
 * DialogUtils.ShowTextDialog, DialogUtils.ShowDialogWithState or EventPassComposables.passContent.
 * Each of the four constructors fixes the selector, so the constructor the caller picks decides
 * the call. The loosely typed fields are reused across calls and cast back in invoke. The web and
 * dialog calls take $flags as the changed flags and $mask as a trailing int, while passContent
 * takes $flags as an ordinary argument and uses $mask as its changed flags.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.catalog.EventPassComposables;
import app.data2.DialogUtils;
import app.model3.LevelUpState;
import app.ui.compose5.ArtistStore;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import text.ranges.AnnotatedText;

public final class RenderAction implements Function2<Composer, Integer, Unit> {
    public final boolean $enabled;
    public final boolean $visible;
    public final Modifier $modifier;
    /**
     * Holds the List, the BrowserState or the ArtistStore, depending on the constructor.
     */
    public final Object $content;
    public final int $flags;
    /**
     * Holds the LevelUpState, the URL string, the dialog String or the Function0 callback,
     * depending on the constructor.
     */
    public final Object $state;
    // Selects which composable this lambda renders; fixed by the constructor used.
    public final int $action;
    public final int $mask;
    public final Function $lambda;
    /**
     * Holds the second Function1, the BaseWebViewClient, the Function0 callback or the
     * AnnotatedText.
     */
    public final Object $extra;

    /**
     * Selector 3 sends invoke to the default branch and passContent.
     */
    public RenderAction(Modifier modifier, int flags, List list, LevelUpState levelUpState, boolean enabled, boolean visible, Function1 lambda, Function1 extra, int mask) {
        this.$action = 3;
        this.$modifier = modifier;
        this.$flags = flags;
        this.$content = list;
        this.$state = levelUpState;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$lambda = lambda;
        this.$extra = extra;
        this.$mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        switch (this.$action) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                Function1 lambda = (Function1) this.$lambda;
                WebViewComposables.loadUrlContent(this.$modifier, (BrowserState) this.$content, (String) this.$state, this.$enabled, (BaseWebViewClient) this.$extra, this.$visible, lambda, composer, changed, this.$mask);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                ComposableLambda lambda = (ComposableLambda) this.$lambda;
                DialogUtils.ShowTextDialog(this.$modifier, (ArtistStore) this.$content, (Function0) this.$extra, (String) this.$state, this.$enabled, this.$visible, lambda, composer, changed, this.$mask);
                return Unit.INSTANCE;
            }
            // The two dialog branches keep the callback in different fields: case 1 reads it from
            // $extra and the String from $state, while case 2 reads it from $state and the
            // AnnotatedText from $extra.
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                AnnotatedText text = (AnnotatedText) this.$extra;
                ComposableLambda lambda = (ComposableLambda) this.$lambda;
                DialogUtils.ShowDialogWithState(this.$modifier, (ArtistStore) this.$content, (Function0) this.$state, text, this.$enabled, this.$visible, lambda, composer, changed, this.$mask);
                return Unit.INSTANCE;
            }
            default: {
                // Here $mask, not $flags, supplies the changed flags, since this constructor's
                // flags is passed to passContent as a value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$mask | 1);
                EventPassComposables.passContent(this.$modifier, this.$flags, (List) this.$content, (LevelUpState) this.$state, this.$enabled, this.$visible, (Function1) this.$lambda, (Function1) this.$extra, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public RenderAction(Modifier modifier, BrowserState browserState, String url, boolean enabled, BaseWebViewClient client, boolean visible, Function1 lambda, int flags, int mask) {
        this.$action = 0;
        this.$modifier = modifier;
        this.$content = browserState;
        this.$state = url;
        this.$enabled = enabled;
        this.$extra = client;
        this.$visible = visible;
        this.$lambda = lambda;
        this.$flags = flags;
        this.$mask = mask;
    }

    /**
     * Java picks the constructor by the static type of text: new RenderAction(m, store, cb, "Hi",
     * ...) takes this one and selector 1, while an AnnotatedText takes the next one and selector
     * 2.
     */
    public RenderAction(Modifier modifier, ArtistStore artistStore, Function0 onAction, String text, boolean enabled, boolean visible, ComposableLambda lambda, int flags, int mask) {
        this.$action = 1;
        this.$modifier = modifier;
        this.$content = artistStore;
        this.$extra = onAction;
        this.$state = text;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$lambda = lambda;
        this.$flags = flags;
        this.$mask = mask;
    }

    public RenderAction(Modifier modifier, ArtistStore artistStore, Function0 onAction, AnnotatedText text, boolean enabled, boolean visible, ComposableLambda lambda, int flags, int mask) {
        this.$action = 2;
        this.$modifier = modifier;
        this.$content = artistStore;
        this.$state = onAction;
        this.$extra = text;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$lambda = lambda;
        this.$flags = flags;
        this.$mask = mask;
    }
}
