/*
 * Captures the arguments of one ProfileDialogsKt.showImagePickerDialog call and replays them with
 * whatever Composer it is invoked with, returning Unit.
 */
package app.checkout;

import app.function.Function0;
import app.function.SuspendFunction2;
import app.modifier.ModifierCompanion;
import app.profile.ui.ProfileDialogsKt;
import app.result.Unit;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class CheckoutLayout implements SuspendFunction2 {
	public final ModifierCompanion context;
	public final SuspendFunction2 content;
	public final int flags;
	public final boolean isCompact;
	public final boolean isDense;
	public final int mask;
	public final Function0 onClick;
	public final Function0 onDismiss;
	public final double scale;

	public CheckoutLayout(ModifierCompanion modifierCompanion, boolean isCompact, boolean isDense, double scale, Function0 onClick, SuspendFunction2 content, Function0 onDismiss, int flags, int mask) {
		this.context = modifierCompanion;
		this.isCompact = isCompact;
		this.isDense = isDense;
		this.scale = scale;
		this.onClick = onClick;
		this.content = content;
		this.onDismiss = onDismiss;
		this.flags = flags;
		this.mask = mask;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// flags | 1 forces the lowest bit on before ComposerKt.changedFlags converts it. For
		// example, flags 6 (binary 110) becomes 7 (111), while an odd value such as 5 passes
		// through unchanged.
		int changedFlags = ComposerKt.changedFlags(this.flags | 1);
		// mask is passed through untouched, unlike flags. The composer argument must be a
		// Composer, or the cast throws ClassCastException.
		ProfileDialogsKt.showImagePickerDialog(this.context, this.isCompact, this.isDense, this.scale, this.onClick, this.content, this.onDismiss, (Composer) composer, changedFlags, this.mask);
		return Unit.INSTANCE;
	}
}
