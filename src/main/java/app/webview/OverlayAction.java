/*
 * Captures every argument of WebViewComposables.AndroidWebView and replays that call with a new
 * Composer when invoked. The BrowserState, layout params, modifier companion, controller, clients
 * and callbacks are held as typed fields and passed back in the order they were received.
 */
package app.webview;

import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverlayAction implements Function2<Composer, Integer, Unit> {
    public final boolean $dismissable;
    public final boolean $enableDismissFromBackPress;
    public final FrameLayout.LayoutParams $layoutParams;
    public final boolean $modifier;
    public final Function1 $onClick;
    public final Function1 $onDismiss;
    public final androidx.compose.ui.Modifier.Companion $shape;
    public final BaseWebViewClient $state;
    public final WebViewChromeClient $style;
    public final BrowserState $target;
    public final WebViewController $controller;

    /**
     * The changed argument is not stored; invoke builds its flags from the constant 1.
     */
    public OverlayAction(BrowserState browserState, FrameLayout.LayoutParams layoutParams, androidx.compose.ui.Modifier.Companion modifierCompanion, boolean enabled, WebViewController controller, Function1 onClick, BaseWebViewClient client, WebViewChromeClient chromeClient, Function1 onDismiss, boolean dismissable, boolean enableDismissFromBackPress, int changed) {
        this.$target = browserState;
        this.$layoutParams = layoutParams;
        this.$shape = modifierCompanion;
        // $modifier holds the enabled boolean, passed fourth.
        this.$modifier = enabled;
        this.$controller = controller;
        this.$onClick = onClick;
        this.$state = client;
        this.$style = chromeClient;
        this.$onDismiss = onDismiss;
        this.$dismissable = dismissable;
        this.$enableDismissFromBackPress = enableDismissFromBackPress;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Flags come from 1 alone and both trailing ints are 0, so no caller-supplied change or
        // default bits reach AndroidWebView.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WebViewComposables.AndroidWebView(this.$target, this.$layoutParams, this.$shape, this.$modifier, this.$controller, this.$onClick, this.$state, this.$style, this.$onDismiss, this.$dismissable, this.$enableDismissFromBackPress, composer, changed, 0, 0);
        return Unit.INSTANCE;
    }
}
