/*
 * Captures every argument of one QuateLinScreenKt.GameContent call and replays that call when the
 * composer invokes it, so the content can be recomposed with the same inputs. The constructor
 * stores its parameters by position into the fields. invoke passes the fields to GameContent in
 * the same order, adding the composer and two refreshed changed-flags words.
 */
package app.quatelin.ui;

import core.Unit;

import datetime.DateTime;

import functions.Function0;
import functions.SuspendFunction2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.model.RalveNoAmount;

import app.modifier.ModifierCompanion;

import compose.runtime.internal.Composer;
import runtime.RecomposeFlags;

public final class QuateLinScreen implements SuspendFunction2 {
    public final ModifierCompanion scope;
    public final Function0 header;
    public final List items;
    public final RalveNoAmount coin;
    public final DateTime stateHolder;
    public final List pages;
    public final List badges;
    public final Function0 footer;
    public final Function0 banner;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final int changedLow;
    public final int changedHigh;
    public final int groupKey;

    /**
     * Parameter names do not match the fields they fill; the mapping is by position, so, for
     * example, the DateTime errorState becomes stateHolder and is passed as the fifth content
     * argument.
     */
    public QuateLinScreen(ModifierCompanion modifier, Function0 activeGames, List upcomingGames, RalveNoAmount coinBalance, DateTime errorState, List loadErrorText, List quateLinHomePageBadgeUrl, Function0 quateLinHint, Function0 quateLinAlert, Function1 quateLinOptions, Function1 imageSlideshow, int changed, int changed1, int resId) {
        this.scope = modifier;
        this.header = activeGames;
        this.items = upcomingGames;
        this.coin = coinBalance;
        this.stateHolder = errorState;
        this.pages = loadErrorText;
        this.badges = quateLinHomePageBadgeUrl;
        this.footer = quateLinHint;
        this.banner = quateLinAlert;
        this.onClick = quateLinOptions;
        this.onDismiss = imageSlideshow;
        this.changedLow = changed;
        this.changedHigh = changed1;
        this.groupKey = resId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Only the low flags word gets bit 1 ORed in before the update; the high word is updated
        // as stored, and groupKey passes through unchanged.
        int updatedLow = RecomposeFlags.updateChangedFlags(this.changedLow | 1);
        int updatedHigh = RecomposeFlags.updateChangedFlags(this.changedHigh);
        QuateLinScreenKt.GameContent(this.scope, this.header, this.items, this.coin, this.stateHolder, this.pages, this.badges, this.footer, this.banner, this.onClick, this.onDismiss, composer2, updatedLow, updatedHigh, this.groupKey);
        return Unit.INSTANCE;
    }
}
