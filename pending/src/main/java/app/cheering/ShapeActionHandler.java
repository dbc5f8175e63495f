package app.cheering;

import app.model.RalveNo2;
import app.serialization.holders.HomeScreenComposables;

import co.Function2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.b_2;

import mn.Unit;

/**
 * kind 0 renders the currency card, any other kind the badge; both get the same fields.
 */
public final class ShapeActionHandler implements Function2 {
    public final int kind;
	
	public final float width;
	public final RalveNo2 shape;
	public final boolean checked;
	public final int size;
	
	public ShapeActionHandler(float width, RalveNo2 shape, boolean checked, int size, int count) {
		this.kind = count;
		this.width = width;
        this.shape = shape;
        this.checked = checked;
        this.size = size;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer $composer = (Composer) obj;
		((Integer) obj2).intValue();

		// size always has its low bit set before conversion, e.g. size 4 becomes 5.
		switch (kind) {
		case 0:
			HomeScreenComposables.RalveNoCard
            (this.width, this.shape, this.checked, $composer, b_2.t(this.size | 1));
			break;
		default: 
			HomeScreenComposables.RalveNoBadge(
            this.width, this.shape, this.checked, $composer, b_2.t(this.size | 1));
			break;
		}
		return Unit.INSTANCE;
	}

}
