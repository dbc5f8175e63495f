/*
 * Shows one of six dialogs or popups, chosen by the kind fixed at construction, and gives each the
 * same onAction callback and the Composer passed to invoke. The Integer second argument is
 * unboxed, but its value is never used, and every path returns Unit.
 */
package app.cheering;

import com.bumptech.glide.c_2;
import com.bumptech.glide.LiveCertificateDialogs;

import app.community.ui7.CommunityUiHelpers;
import app.navigation.routes.ScreenComponents;
import app.serialization.ComposableFactories;

import lorrabex.CommonUiHelpers;

import co.Function0;
import co.Function2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.b_2;

import mn.Unit;

public final class ActionDispatcher implements Function2 {
    public final int kind;

    public final Function0 onAction;

    public ActionDispatcher(int paramcount, int kind, Function0 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Kinds 0 to 4 each map to one fixed renderer. Any other value, including a negative one,
        // falls to the default branch and shows the taking-break popup.
        switch (kind) {
        case 0:
            LiveCertificateDialogs.EmptyLiveCertificateDialog(onAction, $composer, b_2.t(1));
            break;
        case 1:
            ComposableFactories.ActionPopup(onAction, $composer, b_2.t(1));
            break;
        case 2:
            c_2.i(onAction, $composer, b_2.t(1));
            break;
        case 3:
            ScreenComponents.showGuideDialog(onAction, $composer, b_2.t(1));
            break;
        case 4:
            CommonUiHelpers.ExceededNoticeDialog(onAction, $composer, b_2.t(1));
            break;
        default:
            CommunityUiHelpers.showTakingBreakPopup(onAction, $composer, b_2.t(1));
        }
        return Unit.INSTANCE;
    }
}
