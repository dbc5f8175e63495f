/*
 * Draws a line of text that opens with an inline category tag, followed by a label and, if the
 * name is non-empty, a styled name. invoke unpacks width and height from the packed size and
 * converts each through the captured density into a w_2 placeholder. It pairs that placeholder
 * with ComposeBlockRenderer content for the captured post type, registered under "categoryTag".
 * The annotated text points to the same key, so both strings must stay identical for the tag to
 * appear. The finished text goes to t3_2.c with the captured modifier, line limit, inline map and
 * config.
 */
package app.alrolio.ui;

import com.moloco.sdk.internal.publisher.g0_2;

import java.util.Map;

import mn.b0_2;

import app.model.PostType;

import app.punch.ComposeBlockRenderer;

import s0.s0_2;
import s0.x0_2;

import app.theme3.FontDefaults;
import app.theme3.ThemeColors;

import util.StringBuilderUtils;

import app.ui.compose5.t3_2;

import text.ranges.d0_2;
import text.ranges.n0_2;
import text.ranges.w_2;

public final class CategoryTagComposable implements co.p_2 {
    public final n3.c_2 $density;
    public final p1.s_2 $modifier;
    public final int $maxLines;
    public final n0_2 $config;
    public final PostType $postType;
    public final String $name;
    public final String $label;
    public CategoryTagComposable(n3.c_2 density, p1.s_2 modifier, int maxLines, n0_2 config, PostType postType, String name, String label) {
        this.$density = density;
        this.$modifier = modifier;
        this.$maxLines = maxLines;
        this.$config = config;
        this.$postType = postType;
        this.$name = name;
        this.$label = label;
    }
    @Override
    public final Object invoke(Object sizeArg, Object composerArg, Object changedArg) {
        long packedSize = ((n3.h_2) sizeArg).a;
        d1.n_2 composer = (d1.n_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // If the mask's 2 and 4 bits are both clear, one of them is set from
        // composer.g(packedSize). Drawing is skipped only when the result masked with 19 equals 18
        // and composer.A() is true. A mask of 16 with g false gives 18 and may skip; a mask of 0
        // gives 2 and always draws.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(packedSize) ? 4 : 2) : intValue) & 19) == 18 && composer.A()) {
            composer.Q();
        } else {
            n3.c_2 density = this.$density;
            long placeholderWidth = density.l(n3.h_2.b(packedSize));
            long placeholderHeight = density.l(n3.h_2.a(packedSize));
            w_2 placeholder = new w_2(placeholderWidth, placeholderHeight, 4);
            PostType postType = this.$postType;
            l1.b_2 tagContent = l1.c_2.e(1662694506, composer, new ComposeBlockRenderer(postType, 2));
            s0_2 inlineContent = new s0_2(placeholder, tagContent);
            Map inlineContentMap = nn.c0_2.p(new mn.k_2("categoryTag", inlineContent));
            composer.W(383190428);
            z2.d_2 builder = new z2.d_2();
            x0_2.q(builder, "categoryTag", "Category");
            composer.W(383193576);
            String name = this.$name;
            // A null name throws NullPointerException here. An empty name appends only a space and
            // the label, unstyled.
            if (name.length() == 0) {
                builder.a(" " + this.$label);
            } else {
                composer.W(-555618389);
                ThemeColors themeColors = (ThemeColors) composer.l(FontDefaults.pixelFont);
                composer.r(false);
                g0_2.m(builder, new d0_2(themeColors.textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), StringBuilderUtils.concat(" ", this.$label), name, 8, true);
            }
            composer.r(false);
            z2.g_2 text = builder.f();
            composer.r(false);
            t3_2.c(text, this.$modifier, 0L, 0L, 0L, null, 0L, 2, false, this.$maxLines, 0, inlineContentMap, null, this.$config, composer, 0, 48, 88060);
        }
        return b0_2.a;
    }
}
