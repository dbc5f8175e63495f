/*
 * Stores the arguments of one of two composable calls and replays them through invoke, where id
 * picks the target: 0 calls showProjectCard, 1 calls categoryCard. Both constructors fill the same
 * fields, but labelText and value hold different types for each id, so invoke casts them back
 * based on id. The Composer comes from the first invoke argument, and the second argument is not
 * read.
 */
package app.reward.ui;

import app.profile.ui.ProfileDialogsKt;

import co.Function0;
import co.SuspendFunction2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.RecomposeScopeImpl;

import app.lightbox.navigation.ComposeScreensKt;

import app.model.PostType;

import app.punch2.DateRangeFilter;
import app.punch2.ProjectType;

import mn.Unit;

import app.modifier.ModifierCompanion;

public final class ComposeWrapperA implements SuspendFunction2 {
    public final int id;
    public final ModifierCompanion context;
    public final String label;
    public final Object labelText;
    public final Object value;
    public final String valueText;
    public final boolean showDialog;
    public final long amount;
    public final Function0 onActionClick;

    /**
     * Sets id 0. Here labelText holds the date filter and value holds the project type. The
     * trailing int is not stored, so the flags passed later are always updateChangedFlags(1).
     */
    public ComposeWrapperA(ModifierCompanion modifierCompanion, String str, DateRangeFilter dateRangeFilter, ProjectType projectType, boolean z, long j, String str2, Function0 function0, int i) {
        this.id = 0;
        this.context = modifierCompanion;
        this.label = str;
        this.labelText = dateRangeFilter;
        this.value = projectType;
        this.showDialog = z;
        this.amount = j;
        this.valueText = str2;
        this.onActionClick = function0;
    }

    /**
     * Sets id 1. Here labelText holds the PostType and value holds the last String (str3), which
     * categoryCard receives as its seventh argument.
     */
    public ComposeWrapperA(ModifierCompanion modifierCompanion, String str, PostType postType, String str2, boolean z, long j, String str3, Function0 function0, int i) {
        this.id = 1;
        this.context = modifierCompanion;
        this.label = str;
        this.labelText = postType;
        this.valueText = str2;
        this.showDialog = z;
        this.amount = j;
        this.value = str3;
        this.onActionClick = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0:
                ProfileDialogsKt.showProjectCard(this.context, this.label, (DateRangeFilter) this.labelText, (ProjectType) this.value, this.showDialog, this.amount, this.valueText, this.onActionClick, (Composer) p1, RecomposeScopeImpl.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
        ComposeScreensKt.categoryCard(this.context, this.label, (PostType) this.labelText, this.valueText, this.showDialog, this.amount, (String) this.value, this.onActionClick, (Composer) p1, RecomposeScopeImpl.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
