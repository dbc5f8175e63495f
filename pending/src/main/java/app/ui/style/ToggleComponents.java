/*
 * Two composable drawing functions that paint a Canvas with a drawing callback built from a
 * CoroutineLauncher style. Each records per-parameter change flags in $dirty and skips its body
 * when nothing changed and the composer allows skipping. Otherwise it fills in defaults flagged in
 * defaultsChanged and remembers the callback until its inputs change. It also registers a restart
 * block that calls it again with the same arguments.
 */
package app.ui.style;

import app.ui.compose7.ComposeLambdaAdapter;

import androidx.compose.foundation.CanvasKt;

import app.callback2.CallbackAdapter;

import app.obritec.ui2.CoroutineLauncher;

import app.ui.compose5.SideEffectLambda;

import kotlin.jvm.functions.Function1;

import app.ui.compose2.MediaComposable;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import remember.ComposerEmpty;

import runtime.Composer;
import app.sets.ComposerImpl;
import app.sets.ScopeUpdateScope;

public abstract class ToggleComponents {

    public static final float Gap = 6;

    public static final void SwitchContent(Modifier2 modifier, CoroutineLauncher _switch, boolean enabled, Composer composer, int changed, int defaultsChanged) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1524903017);
        // Bit 1 of defaultsChanged marks modifier as defaulted. Bits 2 and 4 do the same below for
        // _switch and enabled.
        int $default = defaultsChanged & 1;
        int $dirty;
        if ($default != 0) {
            $dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // In this code's own writes, 2 in a parameter's slot means changed() saw no change and
            // 4 means it saw one. A defaulted parameter gets 6, and a slot the caller already
            // filled is kept as given.
            $dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        int mask1 = defaultsChanged & 2;
        if (mask1 != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            $dirty |= composer2.changed(_switch) ? 32 : 16;
        }
        int mask2 = defaultsChanged & 4;
        if (mask2 != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            $dirty |= composer2.changed(enabled) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the no-change value of all three slots. Masking with 0x2db turns a
        // default's 6, 0x30 and 0x180 into 2, 16 and 128, so defaulted parameters also count as
        // unchanged.
        if (($dirty & 0x2db) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are substituted only after the skip test, so a skipped call never touches
            // them.
            if ($default != 0) {
                modifier = ModifierCompanion.ModifierCompanionInstance;
            }
            if (mask1 != 0) {
                _switch = SwitchDefaults.Default;
            }
            if (mask2 != 0) {
                enabled = true;
            }
            Boolean boxedEnabled = enabled;
            composer2.startReplaceableGroup(511388516);
            // The callback is rebuilt only when _switch or enabled changed, or when nothing is
            // remembered yet (Empty). Otherwise Canvas receives the same stored object. The |
            // operator makes both changed() calls run every time.
            boolean equality_res = composer2.changed(_switch);
            equality_res = composer2.changed(boxedEnabled) | equality_res;
            Object obj = composer2.rememberedValue();
            if (equality_res || obj == ComposerEmpty.Empty) {
                obj = new SideEffectLambda(_switch, enabled, 3);
                composer2.updateRememberedValue(obj);
            }
            composer2.end(false);
            // Only the modifier's flags in the low slot (mask 0xe) are forwarded, matching
            // Canvas's first parameter.
            CanvasKt.Canvas(modifier, (Function1) obj, composer2, $dirty & 0xe);
        }
        Modifier2 modifier2 = modifier;
        CoroutineLauncher _switch2 = _switch;
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block captures the values after defaulting, together with the caller's original
            // flag words, so the function can be recomposed on its own.
            scopeUpdateScope.block = new MediaComposable(modifier2, _switch2, enabled, changed, defaultsChanged, 3);
        }
    }

    /**
     * Follows the same pattern as SwitchContent with two parameters: defaultsChanged bit 1
     * defaults modifier and bit 2 defaults _switch. The skip test compares the masked flags with
     * 18 (2 + 16), meaning both slots read no change. The callback is remembered against _switch
     * alone.
     */
    public static final void ClickableContainer(Modifier2 modifier, CoroutineLauncher _switch, Composer composer, int changed, int defaultsChanged) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(2096357328);
        int $default = defaultsChanged & 1;
        int $dirty;
        if ($default != 0) {
            $dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            $dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        int mask1 = defaultsChanged & 2;
        if (mask1 != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            $dirty |= composer2.changed(_switch) ? 32 : 16;
        }
        if (($dirty & 0x5b) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if ($default != 0) {
                modifier = ModifierCompanion.ModifierCompanionInstance;
            }
            if (mask1 != 0) {
                _switch = SwitchDefaults.Default;
            }
            composer2.startReplaceableGroup(1157296644);
            boolean equality_res = composer2.changed(_switch);
            Object obj = composer2.rememberedValue();
            if (equality_res || obj == ComposerEmpty.Empty) {
                obj = new CallbackAdapter(_switch, 11);
                composer2.updateRememberedValue(obj);
            }
            composer2.end(false);
            CanvasKt.Canvas(modifier, (Function1) obj, composer2, $dirty & 0xe);
        }
        Modifier2 modifier2 = modifier;
        CoroutineLauncher _switch2 = _switch;
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ComposeLambdaAdapter(modifier2, _switch2, changed, defaultsChanged, 7);
        }
    }

}
