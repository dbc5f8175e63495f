/*
 * Replays one of two single-target composable calls with a new Composer. Selector 0 binds a
 * BrowserState's web-view lifecycle through WebViewComposables.bindWebViewLifecycle, and any other
 * selector shows the quiz effect for an EventBannersState. The target is stored untyped and cast
 * back in invoke, so it must match the selector.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.combo.ui.EventBannersState;
import app.community.ui7.CommunityUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleAction implements Function2<Composer, Integer, Unit> {
    // Selects which composable this lambda renders.
    public final int $action;
    public final Object $flags;
    public final int $state;

    public SimpleAction(Object target, int state, int action) {
        this.$action = action;
        this.$flags = target;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        int action = this.$action;
        // Unboxes num only to read it; the value is unused, though a null num throws a
        // NullPointerException here.
        num.intValue();
        switch (action) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$state | 1);
                WebViewComposables.bindWebViewLifecycle((BrowserState) this.$flags, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$state | 1);
                CommunityUiHelpers.showQuizEffect((EventBannersState) this.$flags, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
