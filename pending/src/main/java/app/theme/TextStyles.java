/*
 * Bundles twenty-six z_2 text styles into one immutable object. The constructor passes every
 * argument to j0_2.W along with its own name, then copies each argument into a public final field
 * of the same name. No field can be reassigned after construction, so the whole set is shared as
 * one read-only value.
 */
package app.theme;

import app.obritec.ui2.j0_2;

import v1.z_2;

public final class TextStyles {
    public final z_2 body1;
    public final z_2 body2;
    public final z_2 body3;
    public final z_2 body4;
    public final z_2 body5;
    public final z_2 body6;
    public final z_2 currency1;
    public final z_2 heading1;
    public final z_2 heading2;
    public final z_2 heading3;
    public final z_2 heading4;
    public final z_2 heading5;
    public final z_2 heading6;
    public final z_2 score1;
    public final z_2 score2;
    public final z_2 score3;
    public final z_2 score4;
    public final z_2 score5;
    public final z_2 score6;
    public final z_2 score7;
    public final z_2 title1;
    public final z_2 title2;
    public final z_2 title3;
    public final z_2 title4;
    public final z_2 title5;
    public final z_2 title6;

    /**
     * Parameters run in heading, title, body, score, currency order, not in the alphabetical order
     * of the field declarations above. All twenty-six share the type z_2, so passing them in field
     * order would still compile and would silently swap styles. Callers must follow this
     * signature.
     */
    public TextStyles(z_2 heading1, z_2 heading2, z_2 heading3, z_2 heading4, z_2 heading5, z_2 heading6, z_2 title1, z_2 title2, z_2 title3, z_2 title4, z_2 title5, z_2 title6, z_2 body1, z_2 body2, z_2 body3, z_2 body4, z_2 body5, z_2 body6, z_2 score1, z_2 score2, z_2 score3, z_2 score4, z_2 score5, z_2 score6, z_2 score7, z_2 currency1) {
        // Every argument goes through j0_2.W before any field is written, so fields are assigned
        // only after all twenty-six calls have returned.
        j0_2.W(heading1, "heading1");
        j0_2.W(heading2, "heading2");
        j0_2.W(heading3, "heading3");
        j0_2.W(heading4, "heading4");
        j0_2.W(heading5, "heading5");
        j0_2.W(heading6, "heading6");
        j0_2.W(title1, "title1");
        j0_2.W(title2, "title2");
        j0_2.W(title3, "title3");
        j0_2.W(title4, "title4");
        j0_2.W(title5, "title5");
        j0_2.W(title6, "title6");
        j0_2.W(body1, "body1");
        j0_2.W(body2, "body2");
        j0_2.W(body3, "body3");
        j0_2.W(body4, "body4");
        j0_2.W(body5, "body5");
        j0_2.W(body6, "body6");
        j0_2.W(score1, "score1");
        j0_2.W(score2, "score2");
        j0_2.W(score3, "score3");
        j0_2.W(score4, "score4");
        j0_2.W(score5, "score5");
        j0_2.W(score6, "score6");
        j0_2.W(score7, "score7");
        j0_2.W(currency1, "currency1");
        // Each field takes the parameter of the same name, regardless of where that parameter sits
        // in the list.
        this.heading1 = heading1;
        this.heading2 = heading2;
        this.heading3 = heading3;
        this.heading4 = heading4;
        this.heading5 = heading5;
        this.heading6 = heading6;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.body1 = body1;
        this.body2 = body2;
        this.body3 = body3;
        this.body4 = body4;
        this.body5 = body5;
        this.body6 = body6;
        this.score1 = score1;
        this.score2 = score2;
        this.score3 = score3;
        this.score4 = score4;
        this.score5 = score5;
        this.score6 = score6;
        this.score7 = score7;
        this.currency1 = currency1;
    }
}
