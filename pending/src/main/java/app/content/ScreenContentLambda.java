/*
 * Composable callback for the order detail screen. The fourteen values captured at construction,
 * among them the cart, delivery and TrackingViewModel objects and several handlers, are handed to
 * ScreenContents.showOrderDetailScreen together with the Composer and updateChangedFlags(1). The
 * fields are final, so each invoke repeats the same call with the same references.
 */
package app.content;

import app.modifier.ModifierCompanion;

import app.ordering.CartViewModel;

import app.delivery.DeliveryViewModel;

import app.ui.content.ScreenContents;

import functions.ComposeFunction3;

import functions.Function0;

import functions.SuspendFunction2;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import kotlin.jvm.functions.Function1;

import shipping.DeliveryNavigator;

import base.Unit;

public final class ScreenContentLambda implements SuspendFunction2<Composer, Integer, Unit> {
    public final ModifierCompanion $modifier;
    public final CartViewModel $cartViewModel;
    public final DeliveryViewModel $deliveryViewModel;
    /**
     * Holds the DeliveryNavigator given as the constructor's fourth argument and is forwarded in
     * that same position.
     */
    public final DeliveryNavigator $deliveryViewModel2;
    /**
     * A TrackingViewModel, the type whose uiState the jobs in this package update; here it is only
     * forwarded.
     */
    public final TrackingViewModel $this_with;
    public final Function0<Unit> $onBack;
    public final Function1 $onSelect;
    public final ComposeFunction3 $content;
    public final Function1 $onRetry;
    public final SuspendFunction2 $topContent;
    public final SuspendFunction2 $bottomContent;
    public final Function0<Unit> $onDismiss;
    public final Function1 $onItemClick;
    public final Function1 $onTransactionClick;

    public ScreenContentLambda(ModifierCompanion modifier, CartViewModel cartViewModel, DeliveryViewModel deliveryViewModel, DeliveryNavigator deliveryNavigator, TrackingViewModel trackingViewModel, Function0<Unit> onBack, Function1 onSelect, ComposeFunction3 content, Function1 onRetry, SuspendFunction2 topContent, SuspendFunction2 bottomContent, Function0<Unit> onDismiss, Function1 onItemClick, Function1 onTransactionClick, int i) {
        this.$modifier = modifier;
        this.$cartViewModel = cartViewModel;
        this.$deliveryViewModel = deliveryViewModel;
        this.$deliveryViewModel2 = deliveryNavigator;
        this.$this_with = trackingViewModel;
        this.$onBack = onBack;
        this.$onSelect = onSelect;
        this.$content = content;
        this.$onRetry = onRetry;
        this.$topContent = topContent;
        this.$bottomContent = bottomContent;
        this.$onDismiss = onDismiss;
        this.$onItemClick = onItemClick;
        this.$onTransactionClick = onTransactionClick;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Arguments go out in constructor order. Several share a type (two Function0, four
        // Function1, two SuspendFunction2), so a swap would compile yet wire a handler to the
        // wrong slot.
        ScreenContents.showOrderDetailScreen(this.$modifier, this.$cartViewModel, this.$deliveryViewModel, this.$deliveryViewModel2, this.$this_with, this.$onBack, this.$onSelect, this.$content, this.$onRetry, this.$topContent, this.$bottomContent, this.$onDismiss, this.$onItemClick, this.$onTransactionClick, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
