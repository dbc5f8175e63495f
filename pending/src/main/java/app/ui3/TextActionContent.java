/*
 * Holds a modifier and two strings, and on invoke passes them with the Composer to one of four
 * composables chosen by kind. The fourth, showTwoLabelRow, handles every kind other than 0, 1 and
 * 2. The first argument of invoke must be a Composer and the second a Number, or the casts throw.
 */
package app.ui3;

import app.community.posts.CommunityPostScreensKt;

import app.compose.screens.ComposeScreensKt;

import app.functions.SuspendFunction2;

import kotlin.Unit;

import app.modifier.Modifier2;

import app.navigation.routes.ScreenComponents;

import app.serializers.ScreenComposables;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

// kind selects which two-text composable this wrapper invokes.
public final class TextActionContent implements SuspendFunction2 {
    public final int kind;
    public final Modifier2 state;
    public final String first;
    public final String second;

    public TextActionContent(Modifier2 state, String first, String second, int unused, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int n = this.kind;
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // 0 calls TitleAndSubtitle, 1 calls bulletText and 2 calls RewardRow. Every branch passes
        // updateChangedFlags(1), so the changed flags are the same whatever p1 holds.
        switch (n) {
            case 0: {
                ScreenComposables.TitleAndSubtitle(state, first, second, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeScreensKt.bulletText(state, first, second, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                CommunityPostScreensKt.RewardRow(state, first, second, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ScreenComponents.showTwoLabelRow(state, first, second, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
