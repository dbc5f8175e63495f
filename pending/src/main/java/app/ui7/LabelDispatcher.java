/*
 * Defers one of three dialog composables as a two-argument Composable callback, with classId
 * chosen by the constructor: 0 draws ComposeScreens.TwoOptionSelector, 1 draws
 * ScreensKt.showAlertDialog, and 2 draws showTextAlertDialog. The five Object fields leading,
 * title, message, icon and extra are reused slots whose types change with classId. invoke casts
 * them back accordingly, so a constructor and its switch case must be edited together.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.dialog.DialogOptions;
import app.serialization.routes.ComposeScreens;
import app.ui.screens2.ScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.util.b_2;
import app.modifier.p_2;

public final class LabelDispatcher implements Function2 {
    /**
     * One of 0, 1 or 2; each of the three constructors sets one of these values.
     */
    public final int classId;
    public final Object leading;
    public final Object title;
    public final Object message;
    public final Object icon;
    public final Object extra;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final boolean dismissible;
    public final int changed;
    public final int defaultFlags;

    /**
     * For classId 0, leading is a p_2, title and message are Strings, icon is an AnimationData and
     * extra is a ScreenCallback.
     */
    public LabelDispatcher(p_2 modifier, String str, String str2, boolean z, boolean z2, AnimationData animationData, ScreenCallback callback, Function0 function0, Function0 function02, int i, int i2) {
        this.classId = 0;
        this.leading = modifier;
        this.title = str;
        this.message = str2;
        this.enabled = z;
        this.dismissible = z2;
        this.icon = animationData;
        this.extra = callback;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iT = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = this.onDismiss;
                int i0 = this.defaultFlags;
                // Here enabled and dismissible go before the style and callback, whereas cases 1
                // and 2 pass them after both callbacks.
                ComposeScreens.TwoOptionSelector((p_2) this.leading, (String) this.title, (String) this.message, this.enabled, this.dismissible, (AnimationData) this.icon, (ScreenCallback) this.extra, this.onConfirm, function0, composer, iT, i0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iT2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean z = this.dismissible;
                int i = this.defaultFlags;
                // In this case message holds the DialogOptions and title holds the second
                // Function2.
                ScreensKt.showAlertDialog((Function2) this.leading, (Function2) this.title, (DialogOptions) this.message, (Integer) this.icon, (b_2) this.extra, this.onConfirm, this.onDismiss, this.enabled, z, composer2, iT2, i);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iT3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean z2 = this.dismissible;
                int i2 = this.defaultFlags;
                // For classId 2 the DialogOptions sits in leading yet is passed third, after the
                // two Strings from title and message.
                ScreensKt.showTextAlertDialog((String) this.title, (String) this.message, (DialogOptions) this.leading, (Integer) this.icon, (String) this.extra, this.onConfirm, this.onDismiss, this.enabled, z2, composer3, iT3, i2);
                return Unit.INSTANCE;
        }
    }

    /**
     * For classId 2, the DialogOptions goes into leading, the Integer into icon and a String into
     * extra.
     */
    public LabelDispatcher(String str, String str2, DialogOptions dialogOptions, Integer num, String str3, Function0 function0, Function0 function02, boolean z, boolean z2, int i, int i2) {
        this.classId = 2;
        this.title = str;
        this.message = str2;
        this.leading = dialogOptions;
        this.icon = num;
        this.extra = str3;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.enabled = z;
        this.dismissible = z2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * For classId 1, two Function2 values fill leading and title, DialogOptions fills message, an
     * Integer fills icon and a b_2 fills extra.
     */
    public LabelDispatcher(Function2 function2, Function2 function22, DialogOptions dialogOptions, Integer num, b_2 composableLambda, Function0 function0, Function0 function02, boolean z, boolean z2, int i, int i2) {
        this.classId = 1;
        this.leading = function2;
        this.title = function22;
        this.message = dialogOptions;
        this.icon = num;
        this.extra = composableLambda;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.enabled = z;
        this.dismissible = z2;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
