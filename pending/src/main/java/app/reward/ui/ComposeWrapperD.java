/*
 * Stores the arguments of one of three composable calls and replays the chosen one when invoked
 * with a Composer. The id selects the call: 0 runs projectStatusChip, 1 runs PopularPostList and 2
 * runs ShapedImage. The Object fields change meaning with the constructor, so each constructor
 * must set the id whose branch casts those fields back to the types it stored. size carries the
 * caller's changed flags, and initials is passed through unchanged as the final int.
 */
package app.reward.ui;

import co.Function0;
import co.SuspendFunction2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.RecomposeScopeImpl;

import app.state2.PagingItems;

import app.punch.orderdetail.ScreenComponents;

import kotlin.jvm.functions.Function1;

import app.punch2.DateRangeFilter;
import app.punch2.ProjectType;

import mn.Unit;

import app.ui7.RoundedCornerShape;

import app.modifier.Alignment;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import app.payment.mapping.CommonUtilsKt;

public final class ComposeWrapperD implements SuspendFunction2 {
    public final int id;
    public final Modifier2 context;
    public final Object value;
    public final Object shape;
    public final Object border;
    public final Object storylineId;
    public final boolean glow;
    public final int size;
    public final int initials;

    /**
     * id 1: shape and border hold the two Function0 callbacks and storylineId holds the Function1.
     * The ModifierCompanion is kept in the Modifier2 field and cast back to ModifierCompanion in
     * invoke.
     */
    public ComposeWrapperD(ModifierCompanion modifierCompanion, boolean z, PagingItems pagingItems, Function0 function0, Function0 function02, Function1 function1, int i, int i2) {
        this.id = 1;
        this.context = modifierCompanion;
        this.glow = z;
        this.value = pagingItems;
        this.shape = function0;
        this.border = function02;
        this.storylineId = function1;
        this.size = i;
        this.initials = i2;
    }

    public ComposeWrapperD(Modifier2 modifier2, Object obj, RoundedCornerShape roundedCornerShape, Integer num, Function0 function0, boolean z, int i, int i2) {
        this.id = 2;
        this.context = modifier2;
        this.value = obj;
        this.shape = roundedCornerShape;
        this.border = num;
        this.storylineId = function0;
        this.glow = z;
        this.size = i;
        this.initials = i2;
    }

    /**
     * id 0: value is the date filter, shape is the project type, border is the AdWebViewClient and
     * storylineId is the alignment.
     */
    public ComposeWrapperD(Modifier2 modifier2, DateRangeFilter dateRangeFilter, ProjectType projectType, boolean z, AdWebViewClient adWebViewClient, Alignment alignment, int i, int i2) {
        this.id = 0;
        this.context = modifier2;
        this.value = dateRangeFilter;
        this.shape = projectType;
        this.glow = z;
        this.border = adWebViewClient;
        this.storylineId = alignment;
        this.size = i;
        this.initials = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch ORs bit 0 into size before calling updateChangedFlags, so a stored size of 6
        // is sent as 7. Any id other than 0 or 1 falls through to ShapedImage.
        switch (this.id) {
            case 0:
                ProjectStatusLabels.projectStatusChip(this.context, (DateRangeFilter) this.value, (ProjectType) this.shape, this.glow, (AdWebViewClient) this.border, (Alignment) this.storylineId, (Composer) p1, RecomposeScopeImpl.updateChangedFlags(this.size | 1), this.initials);
                return Unit.INSTANCE;
            case 1:
                ScreenComponents.PopularPostList((ModifierCompanion) this.context, this.glow, (PagingItems) this.value, (Function0) this.shape, (Function0) this.border, (Function1) this.storylineId, (Composer) p1, RecomposeScopeImpl.updateChangedFlags(this.size | 1), this.initials);
                return Unit.INSTANCE;
        }
        CommonUtilsKt.ShapedImage(this.context, this.value, (RoundedCornerShape) this.shape, (Integer) this.border, (Function0) this.storylineId, this.glow, (Composer) p1, RecomposeScopeImpl.updateChangedFlags(this.size | 1), this.initials);
        return Unit.INSTANCE;
    }
}
