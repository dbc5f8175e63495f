/*
 * Captures every argument of a delivery destination section call so that the section can be
 * composed again later with the same values. The constructor stores the arguments as given. invoke
 * casts its first argument to a Composer, rebuilds the change flags and calls
 * DeliveryDestinationSection.deliveryDestinationSection, and it ignores its second argument.
 */
package checkout.payment;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.model.DeliveryInfo;

import app.modifier.ModifierCompanion;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import kotlin.jvm.functions.Function1;

public final class CouponFieldLambda implements SuspendFunction2 {

    public final ModifierCompanion modifier;

    public final DeliveryInfo deliveryInfo;

    public final String text;

    public final boolean isEditable;

    public final boolean isChecked;

    public final Function0 onEditClick;

    public final Function0 onDeleteClick;

    public final Function1 onTextChange;

    public final Function0 onConfirm;

    /**
     * This is the change mask recorded when the call was captured. invoke turns it into the flags
     * that are passed on.
     */
    public final int changed;

    public CouponFieldLambda(ModifierCompanion modifier, DeliveryInfo deliveryInfo, String text, boolean isEditable, boolean isChecked, Function0 onEditClick, Function0 onDeleteClick, Function1 onTextChange, Function0 onConfirm, int changed) {
        this.modifier = modifier;
        this.deliveryInfo = deliveryInfo;
        this.text = text;
        this.isEditable = isEditable;
        this.isChecked = isChecked;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onTextChange = onTextChange;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit of the stored mask is set before updateChangedFlags adjusts it. The
        // section receives this result, not changedArg.
        int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        DeliveryDestinationSection.deliveryDestinationSection(this.modifier, this.deliveryInfo, this.text, this.isEditable, this.isChecked, this.onEditClick, this.onDeleteClick, this.onTextChange, this.onConfirm, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
