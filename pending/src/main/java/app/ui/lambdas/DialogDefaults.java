/*
 * Holds dialog size constants and two composables. AlertDialog fills in a default modifier and
 * properties, reads the current Configuration, and passes onDismissRequest, properties and a
 * wrapped content lambda to com.bumptech.glide.c_2.c. DialogText lays out a title and, only when
 * it is non-empty, a description, each styled from the typography read through
 * ThemeLocals.localTypography. Both build a dirty mask from changed and their arguments. They call
 * c0 instead of the body when that mask matches a fixed pattern and H() returns true. Both end by
 * storing an object built from their arguments in the d field of the scope returned by y().
 */
package app.ui.lambdas;

import android.content.res.Configuration;
import androidx.compose.material3.c4_2;
import app.ui.theme.AppTypography;
import app.ui.theme.ThemeLocals;
import app.sets.k3_2;
import app.sets.m2_2;
import app.sets.q1_2;
import app.sets.v1_2;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class DialogDefaults {
    public static final float dialogMaxWidth = 560;
    public static final float dialogMinWidth = 280;
    public static final float dialogPadding = 14;

    public static final void AlertDialog(kotlin.jvm.functions.Function0 onDismissRequest, v0.m_2 modifier, j2.l_2 properties, kotlin.jvm.functions.Function3 content, k0.j_2 composer, int changed, int defaults) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        k0.y_2 composerImpl = (k0.y_2) composer;
        composerImpl.j0(-952873362);
        // Each argument owns a three-bit slot of dirty, under masks 14, 112, 896 and 7168. A set
        // defaults bit fills its slot with 6, 48, 384 or 3072. Otherwise a slot the caller left at
        // zero gets 4 when the composer's h or f check returns true, and 2 when it does not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.h(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.f(properties) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(content) ? 2048 : 1024;
        }
        // Under mask 5851, 1170 is 2 + 16 + 128 + 1024, which is the value 2 in all four slots.
        // Only then, and only if H() is true, does c0() replace the body.
        if ((dirty & 5851) == 1170 && composerImpl.H()) {
            composerImpl.c0();
        } else {
            // Defaults are substituted only on the path that runs the body, so a call that goes to
            // c0 never builds a new j2.l_2.
            if ((defaults & 2) != 0) {
                modifier = v0.j_2.c;
            }
            if ((defaults & 4) != 0) {
                properties = new j2.l_2();
            }
            // The Configuration read here is captured in the y.j0_2 lambda together with dirty,
            // modifier and content.
            Configuration configuration = (Configuration) composerImpl.l(androidx.compose.ui.platform.m0_2.a);
            // The flags keep onDismissRequest's slot in place. They shift the properties slot down
            // by three into the second slot (896 >> 3 = 112) and add 384 for the third argument.
            com.bumptech.glide.c_2.c(onDismissRequest, properties, UiExtensionsKt.composableLambdaWithComposer(composerImpl, -1498542779, new y.j0_2(dirty, 11, modifier, configuration, content)), composerImpl, (dirty & 14) | 384 | ((dirty >> 3) & 112), 0);
        }
        v1_2 scope = composerImpl.y();
        // A null scope skips this step. Otherwise scope.d gets a y.z_2 holding the arguments as
        // they now stand (modifier and properties possibly replaced), the original changed, and
        // defaults.
        if (scope != null) {
            scope.d = new y.z_2(onDismissRequest, modifier, properties, content, changed, defaults, 6);
        }
    }

    public static final void DialogText(String title, String description, k0.j_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        k0.y_2 composerImpl = (k0.y_2) composer;
        composerImpl.j0(-1923009788);
        int dirty = changed;
        // The title uses mask 14 and the description mask 112. A slot the caller left at zero
        // becomes 4 or 2 depending on f().
        if ((changed & 14) == 0) {
            dirty |= composerImpl.f(title) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.f(description) ? 32 : 16;
        }
        // Mask 91 covers both slots plus bit 0, and 18 is 2 + 16. The layout is therefore built
        // unless both slots hold 2 and H() is true, in which case c0() runs instead.
        if ((dirty & 91) != 18 || !composerImpl.H()) {
            v0.j_2 companion = v0.j_2.c;
            v0.m_2 paddedModifier = androidx.compose.foundation.layout.a_2.v(companion, 24);
            composerImpl.i0(-483455358);
            n1.i0_2 measurePolicy = v.y_2.a(v.k_2.c, s6.d_2.t, composerImpl);
            composerImpl.i0(-1323940314);
            int compoundKeyHash = composerImpl.N;
            q1_2 localMap = composerImpl.o();
            s0.m_2 nodeFactory = p1.h_2.b;
            r0.b_2 materialized = androidx.compose.ui.layout.a_2.l(paddedModifier);
            // The layout goes on only when composerImpl.a is a k0.d_2. Any other value ends the
            // call in c_2.T() followed by a thrown exception.
            if (!(composerImpl.a instanceof k0.d_2)) {
                com.bumptech.glide.c_2.T();
                throw null;
            }
            composerImpl.l0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.w0();
            }
            com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f);
            com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e);
            e1.f0_2 setCompoundKeyHash = p1.h_2.i;
            // The compound key hash is written only when M is set or when the value from K()
            // differs from compoundKeyHash.
            if (composerImpl.M || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.K(), Integer.valueOf(compoundKeyHash))) {
                k1.k_2.A(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash);
            }
            k1.k_2.B(0, materialized, new m2_2(composerImpl), composerImpl, 2058660585);
            v0.m_2 titleModifier = androidx.compose.foundation.layout.c_2.f(companion, 1.0f);
            // Each typography read is wrapped in i0(-431590370) and a matching u(false). Keep
            // those pairs matched when editing.
            composerImpl.i0(-431590370);
            k3_2 typographyLocal = ThemeLocals.localTypography;
            AppTypography typography = (AppTypography) composerImpl.l(typographyLocal);
            composerImpl.u(false);
            // The flags pass the title slot through unchanged and add 48 for the modifier
            // argument.
            c4_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, new g2.l_2(3), 0L, 0, false, 0, 0, null, typography.titleStyle, composerImpl, (dirty & 14) | 48, 0, 65020);
            composerImpl.i0(471620845);
            // An empty description adds neither the h(companion, 8) element nor the second text,
            // so only the title stays inside the layout.
            if (description.length() > 0) {
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(companion, 8), composerImpl, 6);
                v0.m_2 descriptionModifier = androidx.compose.foundation.layout.c_2.f(companion, 1.0f);
                composerImpl.i0(-431590370);
                AppTypography descriptionTypography = (AppTypography) composerImpl.l(typographyLocal);
                composerImpl.u(false);
                // ((dirty >> 3) & 14) moves the description slot into the first slot, so a 32 in
                // dirty becomes 4.
                c4_2.b(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, new g2.l_2(3), 0L, 0, false, 0, 0, null, descriptionTypography.bodyStyle, composerImpl, ((dirty >> 3) & 14) | 48, 0, 65020);
            }
            k1.k_2.D(composerImpl, false, false, true, false);
            composerImpl.u(false);
        } else {
            composerImpl.c0();
        }
        v1_2 scope = composerImpl.y();
        if (scope != null) {
            // scope.d receives the original changed value, not the computed dirty mask.
            scope.d = new app.ui.lambdas.ParameterBlock(title, description, changed, 0);
        }
    }
}
