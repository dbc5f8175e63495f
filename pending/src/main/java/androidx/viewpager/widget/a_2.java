/*
 * A single Comparator whose ordering is fixed by the integer a given to the constructor; compare
 * switches on it, casts both arguments to the type that case expects and compares one key from
 * each. Most cases pull an order, amount, rank or similar key and delegate to
 * ComposeScreens.compareNullable with obj1's key first, while a few subtract int keys directly or
 * compare longs by sign. Cases that pass obj2 first, or subtract obj1 from obj2, run opposite to
 * the others. Passing objects of another type than the chosen case casts to raises
 * ClassCastException.
 */
package androidx.viewpager.widget;

import android.view.View;

import api.NetworkNotificationSetting;
import app.network.model.NetworkPasstivalMission;
import app.network.model.NetworkPasstivalSpecialReward;
import app.network.model.NetworkQuateLin;
import app.network.model.NetworkQuateLinBattleSevenPrize;
import app.network.model.NetworkRaffleTicketBoxEvent;

import charset.CharsetRanking;

import network.community.model.NetworkPostImage;

import punch.webpayment.nav.ComposeScreens;

import app.model.RalveNoAmount;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Comparator;

import network.model.NetworkImage;
import network.model.NetworkSlideBanner;

import positioning.PositionedItem;

import app.quiz.model.NetworkQuizChoice;

import scoring.ScoredItem;

import sorting.SortKey;

import tuple.Pair;

public final class a_2
implements Comparator {

	/**
	 * Selects the comparison used by compare; it is final, so one instance applies the same
	 * ordering for its whole life.
	 */
	public final int a;


	public a_2(int n) {
		a = n;
	}


	@Override
	public final int compare(Object obj1, Object obj2) {

		switch (a) {
			case 0:
				e_2 first = (e_2) obj1;
				e_2 second = (e_2) obj2;
				return first.b - second.b;
			case 1:
				return ComposeScreens.compareNullable(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.b_2) obj1).a, ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.b_2) obj2).a);
			case 2:
				return ComposeScreens.compareNullable(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a_2) obj1).b, ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a_2) obj2).b);
			case 3:
				return ComposeScreens.compareNullable(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.m_2) obj1).b, ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.m_2) obj2).b);
			case 4:
				return ComposeScreens.compareNullable(((NetworkPostImage) obj1).order, ((NetworkPostImage) obj2).order);
			case 5:
				// Elements are Pair instances whose second value is a SortKey; only that key is
				// compared and first is ignored.
				return ComposeScreens.compareNullable(((SortKey) ((Pair) obj1).second).key, ((SortKey) ((Pair) obj2).second).key);
			case 6:
				// Subtracts obj1's score from obj2's, giving descending order: scores 7 and 3
				// yield 3 - 7 = -4, so the 7 sorts first.
				return ((ScoredItem) obj2).score() - ((ScoredItem) obj1).score();
			case 7:
				// Falls back on the elements' natural ordering, with obj1's compareTo deciding.
				return ((Comparable) obj1).compareTo((Comparable) obj2);
			case 8:
				return ComposeScreens.compareNullable(((NetworkImage) obj1).order, ((NetworkImage) obj2).order);
			case 9:
				// Keys are constructor parameter counts, passed with obj2 first, so this order
				// runs opposite to the obj1-first cases.
				return ComposeScreens.compareNullable(((Constructor) obj2).getParameterTypes().length, ((Constructor) obj1).getParameterTypes().length);
			case 10:
				int[] iArray1 = (int[]) obj1;
				int[] iArray2 = (int[]) obj2;
				// Orders int arrays by their first element only; each array needs at least one
				// element or the index throws.
				return iArray1[0] - iArray2[0];
			case 11:
				// Each charset is mapped through CharsetRanking.rank and the two ranks are
				// compared.
				return ComposeScreens.compareNullable(CharsetRanking.rank((Charset) obj1), CharsetRanking.rank((Charset) obj2));
			case 12:
				// Pairs are compared by their Float second value with obj2 passed first, so this
				// order runs opposite to the obj1-first cases.
				return ComposeScreens.compareNullable((Float) ((Pair) obj2).second, (Float) ((Pair) obj1).second);
			case 13:
				return ComposeScreens.compareNullable(((NetworkSlideBanner) obj1).order, ((NetworkSlideBanner) obj2).order);
			case 14:
				// The key is the declaration position of each setting's type constant, not its
				// name.
				return ComposeScreens.compareNullable(((NetworkNotificationSetting) obj1).type.ordinal(), ((NetworkNotificationSetting) obj2).type.ordinal());
			case 15:
				return ComposeScreens.compareNullable(((NetworkPasstivalSpecialReward) obj1).order, ((NetworkPasstivalSpecialReward) obj2).order);
			case 16:
				return ComposeScreens.compareNullable(((NetworkPasstivalMission) obj1).order, ((NetworkPasstivalMission) obj2).order);
			case 17:
				return ComposeScreens.compareNullable(((NetworkRaffleTicketBoxEvent) obj1).order, ((NetworkRaffleTicketBoxEvent) obj2).order);
			case 18:
				return ComposeScreens.compareNullable(((RalveNoAmount) obj1).amount, ((RalveNoAmount) obj2).amount);
			case 19:
				return ComposeScreens.compareNullable(((NetworkQuateLinBattleSevenPrize) obj1).order, ((NetworkQuateLinBattleSevenPrize) obj2).order);
			case 20:
				return ComposeScreens.compareNullable(((NetworkQuateLin) obj1).order, ((NetworkQuateLin) obj2).order);
			case 21:
				return ComposeScreens.compareNullable(((NetworkQuateLin) obj1).order, ((NetworkQuateLin) obj2).order);
			case 22:
				// Newest file first: a long difference cannot be returned as an int, so only its
				// sign is kept. With obj1 modified at 3000 and obj2 at 5000, l is 2000 and the
				// result 1 puts obj2 ahead.
				long l = ((File) obj2).lastModified() - ((File) obj1).lastModified();
				if (l == 0L) {
					return 0;
				}
				return l < 0L ? -1 : 1;
			case 23:
				return ComposeScreens.compareNullable(((NetworkQuizChoice) obj1).order, ((NetworkQuizChoice) obj2).order);
			case 24:
				return ComposeScreens.compareNullable(((NetworkQuizChoice) obj1).order, ((NetworkQuizChoice) obj2).order);
			case 25:
				View view1 = (View) obj1;
				View view2 = (View) obj2;
				// Orders views top to bottom by their top edge within the parent.
				return view1.getTop() - view2.getTop();
			case 26:
				PositionedItem object1 = (PositionedItem) obj1;
				PositionedItem object2 = (PositionedItem) obj2;
				// Orders by ascending position field.
				return object1.position - object2.position;
			case 27:
			// Cases 27, 28 and every unlisted value fall through to the same slide-banner order
			// comparison as case 13.
			case 28:
			default:
				return ComposeScreens.compareNullable(((NetworkSlideBanner) obj1).order, ((NetworkSlideBanner) obj2).order);
		}
	}
}
