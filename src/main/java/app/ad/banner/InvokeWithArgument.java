/*
 * Defers a single call. invoke passes the stored EntryType to block and returns Unit. All three
 * branches of the switch make the same call, so the outcome does not depend on caseIndex.
 */
package app.ad.banner;

import app.quatelin.model.EntryType;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * An implementation of {@link Function0} that invokes a 
 * function of type <code>(T) -> R</code> with one argument.
 */
public final class InvokeWithArgument implements Function0 {
	public final int caseIndex;
	public final Function1 block;
	public final EntryType argument;

	public InvokeWithArgument(Function1 handler, EntryType argument, int index) {
		this.caseIndex = index;
		this.block = handler;
		this.argument = argument;
	}

	@Override
	public final Object invoke() {
		switch (this.caseIndex) {
			case 0:
				// Whatever block returns is discarded, and invoke still returns Unit.
				this.block.invoke(this.argument);
				return Unit.INSTANCE;
			case 1:
				this.block.invoke(this.argument);
				return Unit.INSTANCE;
			default:
				this.block.invoke(this.argument);
				return Unit.INSTANCE;
		}
	}
}
