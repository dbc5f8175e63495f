/*
 * Composable callback for an order detail view. It passes thirteen captured values to
 * ScreenComponents.showOrderDetail with the Composer and updateChangedFlags(1): the order status,
 * the tag, transaction and other lists, a long refund value, the currency amount, the button and
 * the date, plus three handlers.
 */
package app.content;

import app.modifier.Modifier2;

import app.model.ButtonInfo;

import app.model.CurrencyAmount;

import app.navigation.routes.ScreenComponents;

import app.punch2.OrderStatus;

import functions.Function0;

import functions.SuspendFunction2;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import base.Unit;

import datetime.DateTime;

public final class ScreenLambda implements SuspendFunction2<Composer, Integer, Unit> {
    public final ButtonInfo $button;
    public final CurrencyAmount $currencyAmount;
    public final DateTime $date;
    public final Function1 $onActionClick;
    public final Function0<Unit> $onClose;
    public final Function1 $onItemClick;
    public final OrderStatus $orderStatus;
    /**
     * Typed as Modifier2 and passed first to showOrderDetail.
     */
    public final Modifier2 $orderId;
    public final List $transactions;
    public final List $reduplicatedWithoutBackups;
    /**
     * A long, passed sixth, between the transactions list and the currency amount.
     */
    public final long $refundInfo;
    public final List $tags;
    public final String $title;

    public ScreenLambda(Modifier2 orderId, OrderStatus orderStatus, List tags, String title, List transactions, long refundInfo, CurrencyAmount currencyAmount, ButtonInfo button, List reduplicatedWithoutBackups, DateTime date, Function1 onItemClick, Function1 onActionClick, Function0<Unit> onClose, int i) {
        this.$orderId = orderId;
        this.$orderStatus = orderStatus;
        this.$tags = tags;
        this.$title = title;
        this.$transactions = transactions;
        this.$refundInfo = refundInfo;
        this.$currencyAmount = currencyAmount;
        this.$button = button;
        this.$reduplicatedWithoutBackups = reduplicatedWithoutBackups;
        this.$date = date;
        this.$onItemClick = onItemClick;
        this.$onActionClick = onActionClick;
        this.$onClose = onClose;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Order follows the constructor. Three List fields and two Function1 handlers share types,
        // so swapping tags, transactions and reduplicatedWithoutBackups, or onItemClick and
        // onActionClick, compiles but misroutes data.
        ScreenComponents.showOrderDetail(this.$orderId, this.$orderStatus, this.$tags, this.$title, this.$transactions, this.$refundInfo, this.$currencyAmount, this.$button, this.$reduplicatedWithoutBackups, this.$date, this.$onItemClick, this.$onActionClick, this.$onClose, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
