/*
 * Helpers that append foundation elements to a Modifier2 chain: solid-color or brush backgrounds,
 * clicks, combined clicks, focus, hover, scrolling containers and a marquee. Methods taking an int
 * mask treat a set bit as "use the default" for one parameter and then delegate, as e does to d. d
 * chooses how to attach an indication from its type and from whether an interaction source is
 * given, and j decides which key events count as a click.
 */
package androidx.compose.foundation;

import app.bridge.TaggedDispatcher;

import android.view.KeyEvent;

import visual.ClipShapes;
import visual.IndicationFactory;
import visual.IndicationSource;
import visual.MarqueeSettings;
import visual.ScopeState;
import visual.ScrollMetrics;

import scrolling.FlingHandler;
import scrolling.MeasureSource;
import scrolling.ScrollAxis;

import app.sync.MutableInteractionStream;

import app.modifier.ComposedModifiers;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import paint.ColorFactory;
import paint.OutlineShape;

import accessibility.UiRole;

import app.event.ui.EventUiUtils;
import app.event.ui.KeyCodes;

import lambdas.Action;

import app.home.ui.HomeScreenKt;

import nested.ScrollConnector;

public abstract class a_2 {
    public static final Modifier2 b(final Modifier2 modifier2, final long color, final OutlineShape shape) {
        return modifier2.chain(new BackgroundElement(color, null, shape, 2));
    }

    public static Modifier2 e(Modifier2 modifier2, MutableInteractionStream interactionSource, IndicationSource indication, boolean enabled, UiRole role, Action onClick, int mask) {
        // Bit 4 resets enabled to true and bit 16 clears role; no other bit is checked, and d
        // always receives a null label from here.
        boolean resolvedEnabled = (mask & 4) != 0 ? true : enabled;
        if ((mask & 16) != 0) {
            role = null;
        }
        return d(modifier2, interactionSource, indication, resolvedEnabled, null, role, onClick);
    }

    public static Modifier2 f(Modifier2 modifier2, boolean enabled, String label, UiRole role, Action onClick, int mask) {
        // Bits 1, 2 and 4 reset enabled, label and role to true, null and null; the result is a
        // composed wrapper around b_2 rather than a direct element.
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            label = null;
        }
        if ((mask & 4) != 0) {
            role = null;
        }
        return ComposedModifiers.wrap(modifier2, new b_2(enabled, label, role, onClick));
    }

    public static Modifier2 a(Modifier2 modifier2, ColorFactory brush, OutlineShape shape, int mask) {
        // Bit 2 replaces shape with ColorFactory.RECTANGLE; this brush form passes 0L as the
        // color, whereas b passes a color and a null brush.
        if ((mask & 2) != 0) {
            shape = ColorFactory.RECTANGLE;
        }
        return modifier2.chain(new BackgroundElement(0L, brush, shape, 1));
    }

    public static final Modifier2 d(final Modifier2 modifier2, final MutableInteractionStream interactionSource, final IndicationSource indication, final boolean enabled, final String label, final UiRole role, final Action onClick) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Cases are checked in order. An IndicationFactory goes straight into ClickableElement,
        // and a null indication gives a ClickableElement without one. Any other indication with a
        // non-null interactionSource is attached first through d_2.a and then followed by a
        // ClickableElement with no indication. With no source it falls back to a composed c_2 that
        // gets the indication but no source. The last two start from ModifierCompanion, so their
        // chain is still appended after modifier2.
        Modifier2 result = modifier2.chain(indication instanceof IndicationFactory ? new ClickableElement(interactionSource, (IndicationFactory) indication, enabled, label, role, onClick) : indication == null ? new ClickableElement(interactionSource, null, enabled, label, role, onClick) : interactionSource != null ? d_2.a(companion, interactionSource, indication).chain(new ClickableElement(interactionSource, null, enabled, label, role, onClick)) : ComposedModifiers.wrap(companion, new c_2(indication, enabled, label, role, onClick)));
        return result;
    }

    public static Modifier2 g(Modifier2 modifier2, MutableInteractionStream interactionSource, Action onClick) {
        return modifier2.chain(new CombinedClickableElement(onClick, interactionSource));
    }

    public static final Modifier2 h(final Modifier2 modifier2, final boolean enabled) {
        return modifier2.chain(enabled ? new FocusableElement() : ModifierCompanion.INSTANCE);
    }

    public static Modifier2 i(final Modifier2 modifier2, final MutableInteractionStream interactionSource) {
        return modifier2.chain(new HoverableElement(interactionSource));
    }

    public static final boolean j(KeyEvent keyEvent) {
        long key = EventUiUtils.keyEventToKey(keyEvent);
        int base = KeyCodes.BASE;
        // Only the center, enter, numpad-enter and space keys count as a click; every other key
        // returns false.
        return KeyCodes.matches(key, KeyCodes.CENTER) || KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER) || KeyCodes.matches(key, KeyCodes.SPACE);
    }

    public static final Modifier2 k(Modifier2 modifier2, MeasureSource measureSource, ScrollAxis orientation, boolean enabled, boolean reverseDirection, FlingHandler flingHandler, MutableInteractionStream interactionSource, boolean useLocalOverscroll, ScopeState scopeState, ScrollConnector scrollConnector) {
        float size = ScrollMetrics.SIZE;
        // Vertical orientation gets ClipShapes.VERTICAL and any other value HORIZONTAL; that
        // modifier sits ahead of the ScrollingContainerElement in the chain.
        return modifier2.chain(orientation == ScrollAxis.Vertical ? HomeScreenKt.withColorFilter(ModifierCompanion.INSTANCE, ClipShapes.VERTICAL) : HomeScreenKt.withColorFilter(ModifierCompanion.INSTANCE, ClipShapes.HORIZONTAL)).chain(new ScrollingContainerElement(scopeState, flingHandler, orientation, measureSource, interactionSource, scrollConnector, enabled, reverseDirection, useLocalOverscroll));
    }

    public static Modifier2 c(int iterations) {
        TaggedDispatcher spacing = MarqueeSettings.SPACING;
        float velocity = MarqueeSettings.VELOCITY;
        return new MarqueeModifierElement(iterations, iterations, spacing, velocity);
    }
}
