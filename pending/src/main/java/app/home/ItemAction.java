/*
 * Click callback that passes its CommunityItem's communityId to onSelect and returns Unit. Both
 * branches of the switch on kind make that same call, so the outcome does not depend on kind.
 */
package app.home;

import community.CommunityItem;
import app.function.Function0;
import app.result.Unit;

import kotlin.jvm.functions.Function1;

public final class ItemAction implements Function0 {
	public final CommunityItem item;
	public final int kind;
	public final Function1 onSelect;

	public ItemAction(Function1 onSelect, CommunityItem communityItem, int kind) {
		this.kind = kind;
		this.onSelect = onSelect;
		this.item = communityItem;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				this.onSelect.invoke(this.item.communityId);
				return Unit.INSTANCE;
			default:
				this.onSelect.invoke(this.item.communityId);
				return Unit.INSTANCE;
		}
	}
}
