/*
 * One recomposition callback that serves two composables, chosen by kind. The constructor that
 * takes an ActionHandler and an AnimatedValue sets kind 0 and redraws PagerContent. The
 * constructor that takes two Function0 values sets kind 1 and redraws AdSection. Both constructors
 * store their specific arguments in the untyped fields content and header, which invoke casts back
 * according to kind.
 */
package app.gift;

import animation.AnimatedValue;

import app.modifier.ModifierCompanion;

import app.enums.ActionHandler;

import app.profile.ui2.ScreenContent;

import app.screen.compose.UiComponents;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import functions.Function0;
import functions.SuspendFunction2;

import lang.Unit;

public final class GiftComposable implements SuspendFunction2 {

    public final ModifierCompanion modifier;
    /**
     * content and header hold an ActionHandler and an AnimatedValue when kind is 0, and the
     * content and header Function0 values otherwise. The casts in invoke rely on this pairing.
     */
    public final Object content;
    public final Object header;
    public final boolean selected;
    public final int flags;
	public final boolean enabled;
	public final boolean showLabel;
	public final int kind;


    /**
     * The showIcon argument is stored in showLabel and later passed as AdSection's fourth
     * argument.
     */
    public GiftComposable(ModifierCompanion modifier, boolean enabled, boolean selected, boolean showIcon, Function0 content, Function0 header, int flags) {
		super();
		this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.showLabel = showIcon;
        this.content = content;
        this.header = header;
        this.flags = flags;
    }


	/**
	 * This constructor keeps the same parameter order as PagerContent, which lets invoke forward
	 * the fields in order.
	 */
	public GiftComposable(ModifierCompanion modifier, ActionHandler actionHandler, boolean enabled, boolean selected, boolean showLabel, AnimatedValue animatedValue, int flags) {
		super();
		this.kind = 0;
		this.modifier = modifier;
		this.content = actionHandler;
		this.enabled = enabled;
		this.selected = selected;
		this.showLabel = showLabel;
		this.header = animatedValue;
		this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object p) {
		Composer composer2 = (Composer)composer;
		// Only kind 0 selects the pager branch. Every other value takes the default branch.
		switch (kind) {
			case 0 -> {
				// The lowest bit of the stored flags is forced on before updateChangedFlags, so
				// flags 6 becomes 7. The result is passed to the composable as its last argument.
				int i = flags | 1;
				int typeName = ComposerKt.updateChangedFlags(i);
				ModifierCompanion composer3 = this.modifier;
				ActionHandler content = (ActionHandler)this.content;
				boolean enabled = this.enabled;
				boolean selected = this.selected;
				boolean showLabel = this.showLabel;
				AnimatedValue content2 = (AnimatedValue)this.header;
				ScreenContent.PagerContent(composer3, content, enabled, selected, showLabel, content2, composer2, typeName);
				return Unit.INSTANCE;
			}
			default -> {
				// Same flag handling as the pager branch. Here content and header are read back as
				// Function0 before AdSection is called.
				int i = flags | 1;
				int typeName = ComposerKt.updateChangedFlags(i);
				ModifierCompanion modifier = this.modifier;
				boolean enabled = this.enabled;
				boolean selected = this.selected;
				boolean showLabel = this.showLabel;
				Function0 header = (Function0)this.header;
				Function0 content = (Function0)this.content;
				UiComponents.AdSection(modifier, enabled, selected, showLabel, content, header, composer2, typeName);
				return Unit.INSTANCE;
			}
		}
    }
}
