/*
 * Composable body for a navigation destination. It is called with an animated scope, a back stack
 * entry, a Composer and a number; it hands these to a parameter check and then draws the
 * permission screen.
 */
package app.navigation4;

import androidx.navigation.NavBackStackEntry;

import app.animation.AnimatedContentScope;

import app.compose.screens.ComposeScreensKt;

import com.moloco.sdk.SdkUtils;

import compose.runtime.internal.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class NavGraphContent implements Function4 {

    public static final NavGraphContent instance = new NavGraphContent();

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        AnimatedContentScope scope = (AnimatedContentScope) o1;
        NavBackStackEntry entry = (NavBackStackEntry) o2;
        Composer composer = (Composer) o3;
        // The scope and entry are passed with the labels "$this$composable" and "it"; afterwards
        // neither is used.
        SdkUtils.validateParams((Number) o4, scope, "$this$composable", entry, "it");
        // Gets null for both leading arguments and 0 flags, so nothing from the back stack entry
        // reaches the screen.
        ComposeScreensKt.permissionScreen(null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
