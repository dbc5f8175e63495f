/*
 * Captures the arguments of WebViewComposables.loadHtmlContent and replays that call with a new
 * Composer when invoked. The constructor stores each value in a field of the same type, and invoke
 * passes them back in constructor order.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldAction implements Function2<Composer, Integer, Unit> {
    public final Modifier $baseModifier;
    public final boolean $enabled;
    public final boolean $focused;
    /**
     * Holds the fourth argument, the boolean named flag in the constructor.
     */
    public final boolean $modifier;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final int $style;
    public final BrowserState $target;
    public final String $text;
    public final BaseWebViewClient $client;
    public final Function1 $callback;
    /**
     * Changed flags of the captured call; invoke sets bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int $changed;

    public TextFieldAction(Modifier modifier, BrowserState browserState, String text, boolean flag, BaseWebViewClient client, Function1 onValueChange, boolean enabled, boolean readOnly, boolean focused, Function1 callback, int changed, int style) {
        this.$baseModifier = modifier;
        this.$target = browserState;
        this.$text = text;
        this.$modifier = flag;
        this.$client = client;
        this.$onValueChange = onValueChange;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$focused = focused;
        this.$callback = callback;
        this.$changed = changed;
        // $style is passed last, after the changed flags, without modification.
        this.$style = style;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        WebViewComposables.loadHtmlContent(this.$baseModifier, this.$target, this.$text, this.$modifier, this.$client, this.$onValueChange, this.$enabled, this.$readOnly, this.$focused, this.$callback, composer, changed, this.$style);
        return Unit.INSTANCE;
    }
}
