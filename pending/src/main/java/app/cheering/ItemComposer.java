/*
 * Captures twenty-eight vote-content arguments and four int flag words at construction. On each
 * invoke it passes them, with the Composer, to VoteScreensKt.showVoteContent. The class itself
 * draws nothing and calls none of its stored callbacks.
 */
package app.cheering;

import app.model.RewardMarker;
import app.screen.compose.VoteScreensKt;
import app.vote.model.GridItem;
import app.vote.model.MyArtistVoteRankingItem;
import app.vote.model.VoteType;

import co.Function0;
import co.Function2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.b_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import mn.Unit;

import app.modifier.s_2;

import zo.q_2;

/**
 * All thirty-two fields are final and set only in the constructor, so each redraw renders the
 * values captured when the instance was built.
 */
public final class ItemComposer implements Function2 {
	public final s_2 modifier;
	public final boolean enabled;
	public final boolean selected;
	public final VoteType colors;
	public final RewardMarker item;
	public final boolean clickable;
	public final long id;
	public final String title;
	public final List subtitles;
	public final q_2 icon;
	public final String description;
	public final boolean visible;
	public final String label;
	public final GridItem shape;
	public final List actions;
	public final MyArtistVoteRankingItem badge;
	/**
	 * Six Function0 and six Function1 callbacks are held from here on. None is called by this
	 * class; each is only handed to showVoteContent.
	 */
	public final Function0 leadingAction;
	public final Function1 onTitleClick;
	public final Function0 trailingAction;
	public final Function0 extraAction;
	public final Function0 topAction;
	public final Function0 bottomAction;
	public final Function0 overflowAction;
	public final Function1 onSelect;
	public final Function1 onLongPress;
	public final Function1 onDismiss;
	public final Function1 onExpand;
	public final Function1 onCollapse;
	/**
	 * flagsA to flagsC are run through b_2.t at draw time, while flagsD is passed through as is.
	 */
	public final int flagsA;
	public final int flagsB;
	public final int flagsC;
	public final int flagsD;

	public ItemComposer(s_2 modifier, boolean enabled, boolean selected, VoteType colors, RewardMarker item,
			boolean clickable, long id, String title, List subtitles, q_2 icon, String description, boolean visible,
			String label, GridItem shape, List actions, MyArtistVoteRankingItem badge, Function0 leadingAction,
			Function1 onTitleClick, Function0 trailingAction, Function0 extraAction, Function0 topAction,
			Function0 bottomAction, Function0 overflowAction, Function1 onSelect, Function1 onLongPress,
			Function1 onDismiss, Function1 onExpand, Function1 onCollapse, int flagsA, int flagsB, int flagsC,
			int flagsD) {
		this.modifier = modifier;
		this.enabled = enabled;
		this.selected = selected;
		this.colors = colors;
		this.item = item;
		this.clickable = clickable;
		this.id = id;
		this.title = title;
		this.subtitles = subtitles;
		this.icon = icon;
		this.description = description;
		this.visible = visible;
		this.label = label;
		this.shape = shape;
		this.actions = actions;
		this.badge = badge;
		this.leadingAction = leadingAction;
		this.onTitleClick = onTitleClick;
		this.trailingAction = trailingAction;
		this.extraAction = extraAction;
		this.topAction = topAction;
		this.bottomAction = bottomAction;
		this.overflowAction = overflowAction;
		this.onSelect = onSelect;
		this.onLongPress = onLongPress;
		this.onDismiss = onDismiss;
		this.onExpand = onExpand;
		this.onCollapse = onCollapse;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
		this.flagsC = flagsC;
		this.flagsD = flagsD;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// obj must be the Composer and obj2 an Integer. The Integer is unboxed only as a type
		// check and is not passed on.
		Composer $composer = (Composer) obj;
		((Integer) obj2).intValue();
		// Only flagsA has its lowest bit forced on before b_2.t: flagsA 4 becomes 5, while 5 stays
		// 5. flagsB and flagsC go in unchanged. Arguments follow constructor order, so any change
		// to showVoteContent's parameters must be mirrored in the fields, the constructor and this
		// call.
		VoteScreensKt.showVoteContent(this.modifier, this.enabled, this.selected, this.colors, this.item,
				this.clickable, this.id, this.title, this.subtitles, this.icon, this.description, this.visible,
				this.label, this.shape, this.actions, this.badge, this.leadingAction, this.onTitleClick,
				this.trailingAction, this.extraAction, this.topAction, this.bottomAction, this.overflowAction,
				this.onSelect, this.onLongPress, this.onDismiss, this.onExpand, this.onCollapse, $composer,
				b_2.t(this.flagsA | 1),
				b_2.t(flagsB), b_2.t(this.flagsC), this.flagsD);
		return Unit.INSTANCE;
	}
}
