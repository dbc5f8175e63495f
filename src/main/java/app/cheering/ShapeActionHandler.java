/*
 * A composable callback that draws RalveNoCard for kind 0, or RalveNoBadge for any other kind,
 * using the stored width, CurrencyType and checked flag.
 */
package app.cheering;

import app.model.CurrencyType;
import app.serialization.holders.HomeScreenComposables;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;


import kotlin.Unit;

public final class ShapeActionHandler implements Function2 {
    public final int kind;
	
	public final float width;
	public final CurrencyType shape;
	public final boolean checked;
	/**
	 * size is not a draw dimension here. It is used only as the changed-flags input, with its
	 * lowest bit set.
	 */
	public final int size;
	
	public ShapeActionHandler(float width, CurrencyType shape, boolean checked, int size, int count) {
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

		switch (kind) {
		case 0:
			HomeScreenComposables.RalveNoCard
            (this.width, this.shape, this.checked, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
			break;
		default: 
			HomeScreenComposables.RalveNoBadge(
            this.width, this.shape, this.checked, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
			break;
		}
		return Unit.INSTANCE;
	}

}
