/*
 * Wraps a co.o_2 content so that it runs only when a check on the incoming flags and on the
 * composer passes, and returns mn.b0_2.a either way. The selector is fixed at construction and
 * picks the branch. Most branches only gate the content, one also places a gap after it, and two
 * tolerate a null content.
 */
package app.search.artist;

import ui.layout.ColorSchemeKt;

public final class ConditionalContent implements co.o_2 {
    /**
     * Branches 0 to 3, 6 and 7 behave the same; 4 adds a gap after the content; 5 and every other
     * value skip a null content.
     */
    public final int selector;
    /**
     * Invoked with the composer and 0; outside selector 5 and the default branch, a null here
     * throws NullPointerException.
     */
    public final co.o_2 content;

    public ConditionalContent(co.o_2 content, int selector) {
        this.selector = selector;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0: {
                d1.n_2 composer = (d1.n_2) composerArg;
                // The low two bits of changedArg decide. For 0 or 1 (0 & 3 = 0, 1 & 3 = 1) the
                // content runs without consulting A(). For 2 or 6 (both & 3 = 2) the content runs
                // only when A() returns false, and otherwise Q() is called instead. Any boxed
                // Number is accepted, but null throws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // The content always receives 0 as its second argument, whatever changedArg
                    // held.
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                } else {
                    composer.Q();
                }
                break;
            }
            case 1: {
                d1.n_2 composer = (d1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                } else {
                    composer.Q();
                }
                break;
            }
            case 2: {
                d1.n_2 composer = (d1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                } else {
                    composer.Q();
                }
                break;
            }
            case 3: {
                d1.n_2 composer = (d1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                } else {
                    composer.Q();
                }
                break;
            }
            case 4: {
                d1.n_2 composer = (d1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                    // Reached only on the content path and after it, so no gap is added when Q()
                    // is taken instead.
                    p1.p_2 companion = p1.p_2.a;
                    ColorSchemeKt.Gap(composer, androidx.compose.foundation.layout.d_2.r(companion, 4));
                } else {
                    composer.Q();
                }
                break;
            }
            case 5: {
                d1.n_2 composer = (d1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    co.o_2 body = this.content;
                    // Unlike the branches above, a null content is skipped here without error.
                    if (body != null) {
                        body.invoke(composer, 0);
                    }
                } else {
                    composer.Q();
                }
                break;
            }
            case 6: {
                d1.n_2 composer = (d1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                } else {
                    composer.Q();
                }
                break;
            }
            case 7: {
                d1.n_2 composer = (d1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                } else {
                    composer.Q();
                }
                break;
            }
            // Catches 8 and any other int, negative ones included, with the same null-tolerant
            // handling as case 5.
            default: {
                d1.n_2 composer = (d1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    co.o_2 body = this.content;
                    if (body != null) {
                        body.invoke(composer, 0);
                    }
                } else {
                    composer.Q();
                }
                break;
            }
        }
        // Every branch breaks to this single return.
        return mn.b0_2.a;
    }
}
