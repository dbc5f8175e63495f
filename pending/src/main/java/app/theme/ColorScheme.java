/*
 * Holds 46 final long values and 12 final list references under descriptive field names, filled by
 * position through a 58-argument constructor or, through the no-arg constructor, with v_2.h for
 * every long and jg.t_2.c for every list. equals, hashCode and toString all walk the fields in
 * declaration order, so the constructor parameter order, the field order and these three methods
 * must change together. ColorSchemes builds the one populated instance from ColorPalette values.
 * ThemedContent hands that instance to ColorSchemeHolder.colorSchemeLocal and wraps its
 * defaultText in a v_2.
 */
package app.theme;

import a1.s_2;
import a1.v_2;

import app.imageload.y_2;

import app.compat.internal.t_2;

import ig.u_2;

import java.util.List;

import app.obritec.ui2.j0_2;

import app.compose.k0_2;

/**
 * Declared final, with every field public final, so an instance never changes after construction
 * except through a list that someone else also holds and mutates; a different scheme means a new
 * constructor call.
 */
public final class ColorScheme {
    /**
     * Fields primary through primaryMask match constructor parameters j through j46 one-to-one, in
     * this order; for example the third long argument lands in secondaryText. Reordering
     * declarations without also reordering the assignments, the equals checks, the hash steps and
     * the toString labels would misassign or misreport values.
     */
    public final long primary;
    public final long defaultText;
    public final long secondaryText;
    public final long tertiaryText;
    public final long onDarkText;
    public final long onDarkHintText;
    public final long buttonText;
    public final long outlinedButtonText;
    public final long infoText;
    public final long disabledText;
    public final long solroroText;
    public final long podoJellyText;
    public final long topRankText;
    public final long scoreText;
    public final long accentText;
    public final long defaultIcon;
    public final long onDarkIcon;
    public final long secondaryIcon;
    public final long infoIcon;
    public final long defaultDivider;
    public final long secondaryDivider;
    public final long defaultBackground;
    public final long secondaryBackground;
    public final long tertiaryBackground;
    public final long patternBackground;
    public final long infoBackground;
    public final long buttonBackground;
    public final long dimBackground;
    public final long lightDimBackground;
    public final long bottomFixedBackground;
    public final long disabledBackground;
    public final long primaryDarkBackground;
    public final long secondaryDarkBackground;
    public final long tertiaryDarkBackground;
    public final long contentBackground;
    public final long secondaryBorder;
    public final long disabledBorder;
    public final long scoreBorder;
    public final long secondaryScoreBorder;
    public final long outlinedButtonBorder;
    public final long secondaryOnDarkBorder;
    public final long tertiaryOnDarkBorder;
    public final long progressBorder;
    public final long comboBorder;
    public final long secondaryComboBorder;
    public final long primaryMask;
    /**
     * The twelve list fields take list through list12 by position in the same way. The constructor
     * stores the references it receives, so if a caller later changes one of those lists, this
     * scheme's equals, hashCode and toString see the change.
     */
    public final List gradientRainbow;
    public final List gradientBackgroundMask;
    public final List gradientComboBonus;
    public final List gradientNewRecord;
    public final List gradientQuizResultDeco;
    public final List gradientOnDarkTitleBackground;
    public final List gradientTimeProgress;
    public final List gradientComboTimeProgress;
    public final List gradientInstagram;
    public final List gradientInstagramEmpty;
    public final List gradientCombo;
    public final List gradientBottomFixedDim;

    /**
     * Every argument is positional, with no names at the call site, so a caller must count: 46
     * longs first, then 12 lists. ColorSchemes, for example, passes colorSlot14 as the fifth,
     * seventh, seventeenth and twenty-second long, which set onDarkText, buttonText, onDarkIcon
     * and defaultBackground.
     */
    public ColorScheme(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18, long j19, long j20, long j21, long j22, long j23, long j24, long j25, long j26, long j27, long j28, long j29, long j30, long j31, long j32, long j33, long j34, long j35, long j36, long j37, long j38, long j39, long j40, long j41, long j42, long j43, long j44, long j45, long j46, List list, List list2, List list3, List list4, List list5, List list6, List list7, List list8, List list9, List list10, List list11, List list12) {
        // Only the lists pass through j0_2.W, each with its own field name; the long parameters
        // are primitives and cannot be null. All twelve calls run before the first field is
        // written.
        j0_2.W(list, "gradientRainbow");
        j0_2.W(list2, "gradientBackgroundMask");
        j0_2.W(list3, "gradientComboBonus");
        j0_2.W(list4, "gradientNewRecord");
        j0_2.W(list5, "gradientQuizResultDeco");
        j0_2.W(list6, "gradientOnDarkTitleBackground");
        j0_2.W(list7, "gradientTimeProgress");
        j0_2.W(list8, "gradientComboTimeProgress");
        j0_2.W(list9, "gradientInstagram");
        j0_2.W(list10, "gradientInstagramEmpty");
        j0_2.W(list11, "gradientCombo");
        j0_2.W(list12, "gradientBottomFixedDim");
        // Each parameter is copied to its field by position with no conversion or check, and
        // nothing here reads a field, so the order of these assignments has no effect on the
        // result.
        this.primary = j;
        this.defaultText = j2;
        this.secondaryText = j3;
        this.tertiaryText = j4;
        this.onDarkText = j5;
        this.onDarkHintText = j6;
        this.buttonText = j7;
        this.outlinedButtonText = j8;
        this.infoText = j9;
        this.disabledText = j10;
        this.solroroText = j11;
        this.podoJellyText = j12;
        this.topRankText = j13;
        this.scoreText = j14;
        this.accentText = j15;
        this.defaultIcon = j16;
        this.onDarkIcon = j17;
        this.secondaryIcon = j18;
        this.infoIcon = j19;
        this.defaultDivider = j20;
        this.secondaryDivider = j21;
        this.defaultBackground = j22;
        this.secondaryBackground = j23;
        this.tertiaryBackground = j24;
        this.patternBackground = j25;
        this.infoBackground = j26;
        this.buttonBackground = j27;
        this.dimBackground = j28;
        this.lightDimBackground = j29;
        this.bottomFixedBackground = j30;
        this.disabledBackground = j31;
        this.primaryDarkBackground = j32;
        this.secondaryDarkBackground = j33;
        this.tertiaryDarkBackground = j34;
        this.contentBackground = j35;
        this.secondaryBorder = j36;
        this.disabledBorder = j37;
        this.scoreBorder = j38;
        this.secondaryScoreBorder = j39;
        this.outlinedButtonBorder = j40;
        this.secondaryOnDarkBorder = j41;
        this.tertiaryOnDarkBorder = j42;
        this.progressBorder = j43;
        this.comboBorder = j44;
        this.secondaryComboBorder = j45;
        this.primaryMask = j46;
        this.gradientRainbow = list;
        this.gradientBackgroundMask = list2;
        this.gradientComboBonus = list3;
        this.gradientNewRecord = list4;
        this.gradientQuizResultDeco = list5;
        this.gradientOnDarkTitleBackground = list6;
        this.gradientTimeProgress = list7;
        this.gradientComboTimeProgress = list8;
        this.gradientInstagram = list9;
        this.gradientInstagramEmpty = list10;
        this.gradientCombo = list11;
        this.gradientBottomFixedDim = list12;
    }

    /**
     * Walks the fields in declaration order and returns false at the first pair that fails, so the
     * cost depends on how early two schemes differ. Example: two schemes that differ only in
     * gradientCombo pass the identity and type checks, all 46 long checks through v_2.c and the
     * first ten list checks through j0_2.H, then stop at the gradientCombo check.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same reference counts as equal without reading any field.
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof and yields false; because the class is final, any
        // object that passes has exactly this field layout.
        if (!(obj instanceof ColorScheme)) {
            return false;
        }
        ColorScheme colorScheme = (ColorScheme) obj;
        long j = colorScheme.primary;
        if (!v_2.c(this.primary, j)) {
            return false;
        }
        // Keeping these checks in declaration order lets equals, hashCode and toString be checked
        // against each other by walking one list of fields.
        if (!v_2.c(this.defaultText, colorScheme.defaultText)) {
            return false;
        }
        if (!v_2.c(this.secondaryText, colorScheme.secondaryText)) {
            return false;
        }
        if (!v_2.c(this.tertiaryText, colorScheme.tertiaryText)) {
            return false;
        }
        if (!v_2.c(this.onDarkText, colorScheme.onDarkText)) {
            return false;
        }
        if (!v_2.c(this.onDarkHintText, colorScheme.onDarkHintText)) {
            return false;
        }
        if (!v_2.c(this.buttonText, colorScheme.buttonText)) {
            return false;
        }
        if (!v_2.c(this.outlinedButtonText, colorScheme.outlinedButtonText)) {
            return false;
        }
        if (!v_2.c(this.infoText, colorScheme.infoText)) {
            return false;
        }
        if (!v_2.c(this.disabledText, colorScheme.disabledText)) {
            return false;
        }
        if (!v_2.c(this.solroroText, colorScheme.solroroText)) {
            return false;
        }
        if (!v_2.c(this.podoJellyText, colorScheme.podoJellyText)) {
            return false;
        }
        if (!v_2.c(this.topRankText, colorScheme.topRankText)) {
            return false;
        }
        if (!v_2.c(this.scoreText, colorScheme.scoreText)) {
            return false;
        }
        if (!v_2.c(this.accentText, colorScheme.accentText)) {
            return false;
        }
        if (!v_2.c(this.defaultIcon, colorScheme.defaultIcon)) {
            return false;
        }
        if (!v_2.c(this.onDarkIcon, colorScheme.onDarkIcon)) {
            return false;
        }
        if (!v_2.c(this.secondaryIcon, colorScheme.secondaryIcon)) {
            return false;
        }
        if (!v_2.c(this.infoIcon, colorScheme.infoIcon)) {
            return false;
        }
        if (!v_2.c(this.defaultDivider, colorScheme.defaultDivider)) {
            return false;
        }
        if (!v_2.c(this.secondaryDivider, colorScheme.secondaryDivider)) {
            return false;
        }
        if (!v_2.c(this.defaultBackground, colorScheme.defaultBackground)) {
            return false;
        }
        if (!v_2.c(this.secondaryBackground, colorScheme.secondaryBackground)) {
            return false;
        }
        if (!v_2.c(this.tertiaryBackground, colorScheme.tertiaryBackground)) {
            return false;
        }
        if (!v_2.c(this.patternBackground, colorScheme.patternBackground)) {
            return false;
        }
        if (!v_2.c(this.infoBackground, colorScheme.infoBackground)) {
            return false;
        }
        if (!v_2.c(this.buttonBackground, colorScheme.buttonBackground)) {
            return false;
        }
        if (!v_2.c(this.dimBackground, colorScheme.dimBackground)) {
            return false;
        }
        if (!v_2.c(this.lightDimBackground, colorScheme.lightDimBackground)) {
            return false;
        }
        if (!v_2.c(this.bottomFixedBackground, colorScheme.bottomFixedBackground)) {
            return false;
        }
        if (!v_2.c(this.disabledBackground, colorScheme.disabledBackground)) {
            return false;
        }
        if (!v_2.c(this.primaryDarkBackground, colorScheme.primaryDarkBackground)) {
            return false;
        }
        if (!v_2.c(this.secondaryDarkBackground, colorScheme.secondaryDarkBackground)) {
            return false;
        }
        if (!v_2.c(this.tertiaryDarkBackground, colorScheme.tertiaryDarkBackground)) {
            return false;
        }
        if (!v_2.c(this.contentBackground, colorScheme.contentBackground)) {
            return false;
        }
        if (!v_2.c(this.secondaryBorder, colorScheme.secondaryBorder)) {
            return false;
        }
        if (!v_2.c(this.disabledBorder, colorScheme.disabledBorder)) {
            return false;
        }
        if (!v_2.c(this.scoreBorder, colorScheme.scoreBorder)) {
            return false;
        }
        if (!v_2.c(this.secondaryScoreBorder, colorScheme.secondaryScoreBorder)) {
            return false;
        }
        if (!v_2.c(this.outlinedButtonBorder, colorScheme.outlinedButtonBorder)) {
            return false;
        }
        if (!v_2.c(this.secondaryOnDarkBorder, colorScheme.secondaryOnDarkBorder)) {
            return false;
        }
        if (!v_2.c(this.tertiaryOnDarkBorder, colorScheme.tertiaryOnDarkBorder)) {
            return false;
        }
        if (!v_2.c(this.progressBorder, colorScheme.progressBorder)) {
            return false;
        }
        if (!v_2.c(this.comboBorder, colorScheme.comboBorder)) {
            return false;
        }
        if (!v_2.c(this.secondaryComboBorder, colorScheme.secondaryComboBorder)) {
            return false;
        }
        if (!v_2.c(this.primaryMask, colorScheme.primaryMask)) {
            return false;
        }
        // Lists are compared only after all 46 longs match, each pair handed to j0_2.H as this
        // scheme's reference followed by the other's.
        if (!j0_2.H(this.gradientRainbow, colorScheme.gradientRainbow)) {
            return false;
        }
        if (!j0_2.H(this.gradientBackgroundMask, colorScheme.gradientBackgroundMask)) {
            return false;
        }
        if (!j0_2.H(this.gradientComboBonus, colorScheme.gradientComboBonus)) {
            return false;
        }
        if (!j0_2.H(this.gradientNewRecord, colorScheme.gradientNewRecord)) {
            return false;
        }
        if (!j0_2.H(this.gradientQuizResultDeco, colorScheme.gradientQuizResultDeco)) {
            return false;
        }
        if (!j0_2.H(this.gradientOnDarkTitleBackground, colorScheme.gradientOnDarkTitleBackground)) {
            return false;
        }
        if (!j0_2.H(this.gradientTimeProgress, colorScheme.gradientTimeProgress)) {
            return false;
        }
        if (!j0_2.H(this.gradientComboTimeProgress, colorScheme.gradientComboTimeProgress)) {
            return false;
        }
        if (!j0_2.H(this.gradientInstagram, colorScheme.gradientInstagram)) {
            return false;
        }
        if (!j0_2.H(this.gradientInstagramEmpty, colorScheme.gradientInstagramEmpty)) {
            return false;
        }
        if (!j0_2.H(this.gradientCombo, colorScheme.gradientCombo)) {
            return false;
        }
        // The chain ends in a return rather than another if, so a new list field must be checked
        // before this line, not after it.
        return j0_2.H(this.gradientBottomFixedDim, colorScheme.gradientBottomFixedDim);
    }

    /**
     * Folds all 58 fields into one int, in the same order equals reads them, so every field that
     * can make two schemes unequal also feeds the hash; a field added to equals must be added here
     * too.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int i = v_2.i;
        // Seeds the fold: primary goes through u_2.a and is multiplied by 31, then t_2.j combines
        // that with defaultText, passing 31.
        int iHashLong = t_2.j(this.defaultText, u_2.a(this.primary) * 31, 31);
        // Read the nesting from the inside out. The innermost call takes the seed and
        // secondaryText, each enclosing t_2.j adds the next long up to primaryMask, each s_2.d
        // then adds one list from gradientRainbow to gradientCombo, and the outermost step adds
        // gradientBottomFixedDim's own hashCode. List.hashCode is defined over the elements, so
        // two distinct lists with equal elements give the same value here.
        return this.gradientBottomFixedDim.hashCode() + s_2.d(this.gradientCombo, s_2.d(this.gradientInstagramEmpty, s_2.d(this.gradientInstagram, s_2.d(this.gradientComboTimeProgress, s_2.d(this.gradientTimeProgress, s_2.d(this.gradientOnDarkTitleBackground, s_2.d(this.gradientQuizResultDeco, s_2.d(this.gradientNewRecord, s_2.d(this.gradientComboBonus, s_2.d(this.gradientBackgroundMask, s_2.d(this.gradientRainbow, t_2.j(this.primaryMask, t_2.j(this.secondaryComboBorder, t_2.j(this.comboBorder, t_2.j(this.progressBorder, t_2.j(this.tertiaryOnDarkBorder, t_2.j(this.secondaryOnDarkBorder, t_2.j(this.outlinedButtonBorder, t_2.j(this.secondaryScoreBorder, t_2.j(this.scoreBorder, t_2.j(this.disabledBorder, t_2.j(this.secondaryBorder, t_2.j(this.contentBackground, t_2.j(this.tertiaryDarkBackground, t_2.j(this.secondaryDarkBackground, t_2.j(this.primaryDarkBackground, t_2.j(this.disabledBackground, t_2.j(this.bottomFixedBackground, t_2.j(this.lightDimBackground, t_2.j(this.dimBackground, t_2.j(this.buttonBackground, t_2.j(this.infoBackground, t_2.j(this.patternBackground, t_2.j(this.tertiaryBackground, t_2.j(this.secondaryBackground, t_2.j(this.defaultBackground, t_2.j(this.secondaryDivider, t_2.j(this.defaultDivider, t_2.j(this.infoIcon, t_2.j(this.secondaryIcon, t_2.j(this.onDarkIcon, t_2.j(this.defaultIcon, t_2.j(this.accentText, t_2.j(this.scoreText, t_2.j(this.topRankText, t_2.j(this.podoJellyText, t_2.j(this.solroroText, t_2.j(this.disabledText, t_2.j(this.infoText, t_2.j(this.outlinedButtonText, t_2.j(this.buttonText, t_2.j(this.onDarkHintText, t_2.j(this.onDarkText, t_2.j(this.tertiaryText, t_2.j(this.secondaryText, iHashLong, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Renders every field as name=value inside ColorScheme(...), in declaration order. Each long
     * goes through v_2.i first, while each list is appended as an object, so the list's own
     * toString decides its text.
     */
    @Override // java.lang.Object
    public final String toString() {
        // All 46 conversions happen up front, one v_2.i call per long field, before any text is
        // assembled.
        String strA = v_2.i(this.primary);
        String strA2 = v_2.i(this.defaultText);
        String strA3 = v_2.i(this.secondaryText);
        String strA4 = v_2.i(this.tertiaryText);
        String strA5 = v_2.i(this.onDarkText);
        String strA6 = v_2.i(this.onDarkHintText);
        String strA7 = v_2.i(this.buttonText);
        String strA8 = v_2.i(this.outlinedButtonText);
        String strA9 = v_2.i(this.infoText);
        String strA10 = v_2.i(this.disabledText);
        String strA11 = v_2.i(this.solroroText);
        String strA12 = v_2.i(this.podoJellyText);
        String strA13 = v_2.i(this.topRankText);
        String strA14 = v_2.i(this.scoreText);
        String strA15 = v_2.i(this.accentText);
        String strA16 = v_2.i(this.defaultIcon);
        String strA17 = v_2.i(this.onDarkIcon);
        String strA18 = v_2.i(this.secondaryIcon);
        String strA19 = v_2.i(this.infoIcon);
        String strA20 = v_2.i(this.defaultDivider);
        String strA21 = v_2.i(this.secondaryDivider);
        String strA22 = v_2.i(this.defaultBackground);
        String strA23 = v_2.i(this.secondaryBackground);
        String strA24 = v_2.i(this.tertiaryBackground);
        String strA25 = v_2.i(this.patternBackground);
        String strA26 = v_2.i(this.infoBackground);
        String strA27 = v_2.i(this.buttonBackground);
        String strA28 = v_2.i(this.dimBackground);
        String strA29 = v_2.i(this.lightDimBackground);
        String strA30 = v_2.i(this.bottomFixedBackground);
        String strA31 = v_2.i(this.disabledBackground);
        String strA32 = v_2.i(this.primaryDarkBackground);
        String strA33 = v_2.i(this.secondaryDarkBackground);
        String strA34 = v_2.i(this.tertiaryDarkBackground);
        String strA35 = v_2.i(this.contentBackground);
        String strA36 = v_2.i(this.secondaryBorder);
        String strA37 = v_2.i(this.disabledBorder);
        String strA38 = v_2.i(this.scoreBorder);
        String strA39 = v_2.i(this.secondaryScoreBorder);
        String strA40 = v_2.i(this.outlinedButtonBorder);
        String strA41 = v_2.i(this.secondaryOnDarkBorder);
        String strA42 = v_2.i(this.tertiaryOnDarkBorder);
        String strA43 = v_2.i(this.progressBorder);
        String strA44 = v_2.i(this.comboBorder);
        String strA45 = v_2.i(this.secondaryComboBorder);
        String strA46 = v_2.i(this.primaryMask);
        List list = this.gradientRainbow;
        List list2 = this.gradientBackgroundMask;
        List list3 = this.gradientComboBonus;
        List list4 = this.gradientNewRecord;
        List list5 = this.gradientQuizResultDeco;
        List list6 = this.gradientOnDarkTitleBackground;
        List list7 = this.gradientTimeProgress;
        List list8 = this.gradientComboTimeProgress;
        List list9 = this.gradientInstagram;
        List list10 = this.gradientInstagramEmpty;
        List list11 = this.gradientCombo;
        List list12 = this.gradientBottomFixedDim;
        // k0_2.p starts the builder with five pieces. From here the pieces alternate value, label,
        // value, label, and every call ends on a label whose value opens the next call. For
        // example, this call ends on the secondaryText label, and the next call starts with strA3,
        // the secondaryText value.
        StringBuilder sbNewBuilderFromFive = k0_2.p("ColorScheme(primary=", strA, ", defaultText=", strA2, ", secondaryText=");
        // Each y_2.z call passes two values and two labels in that rhythm. Inserting a field means
        // shifting these groups so that no label is left without its value.
        y_2.z(sbNewBuilderFromFive, strA3, ", tertiaryText=", strA4, ", onDarkText=");
        y_2.z(sbNewBuilderFromFive, strA5, ", onDarkHintText=", strA6, ", buttonText=");
        y_2.z(sbNewBuilderFromFive, strA7, ", outlinedButtonText=", strA8, ", infoText=");
        y_2.z(sbNewBuilderFromFive, strA9, ", disabledText=", strA10, ", solroroText=");
        y_2.z(sbNewBuilderFromFive, strA11, ", podoJellyText=", strA12, ", topRankText=");
        y_2.z(sbNewBuilderFromFive, strA13, ", scoreText=", strA14, ", accentText=");
        y_2.z(sbNewBuilderFromFive, strA15, ", defaultIcon=", strA16, ", onDarkIcon=");
        y_2.z(sbNewBuilderFromFive, strA17, ", secondaryIcon=", strA18, ", infoIcon=");
        y_2.z(sbNewBuilderFromFive, strA19, ", defaultDivider=", strA20, ", secondaryDivider=");
        y_2.z(sbNewBuilderFromFive, strA21, ", defaultBackground=", strA22, ", secondaryBackground=");
        y_2.z(sbNewBuilderFromFive, strA23, ", tertiaryBackground=", strA24, ", patternBackground=");
        y_2.z(sbNewBuilderFromFive, strA25, ", infoBackground=", strA26, ", buttonBackground=");
        y_2.z(sbNewBuilderFromFive, strA27, ", dimBackground=", strA28, ", lightDimBackground=");
        y_2.z(sbNewBuilderFromFive, strA29, ", bottomFixedBackground=", strA30, ", disabledBackground=");
        y_2.z(sbNewBuilderFromFive, strA31, ", primaryDarkBackground=", strA32, ", secondaryDarkBackground=");
        y_2.z(sbNewBuilderFromFive, strA33, ", tertiaryDarkBackground=", strA34, ", contentBackground=");
        y_2.z(sbNewBuilderFromFive, strA35, ", secondaryBorder=", strA36, ", disabledBorder=");
        y_2.z(sbNewBuilderFromFive, strA37, ", scoreBorder=", strA38, ", secondaryScoreBorder=");
        y_2.z(sbNewBuilderFromFive, strA39, ", outlinedButtonBorder=", strA40, ", secondaryOnDarkBorder=");
        y_2.z(sbNewBuilderFromFive, strA41, ", tertiaryOnDarkBorder=", strA42, ", progressBorder=");
        y_2.z(sbNewBuilderFromFive, strA43, ", comboBorder=", strA44, ", secondaryComboBorder=");
        // After the last four-piece group, the pieces are appended one at a time, starting with
        // the value for the secondaryComboBorder label left open by the line above.
        sbNewBuilderFromFive.append(strA45);
        sbNewBuilderFromFive.append(", primaryMask=");
        sbNewBuilderFromFive.append(strA46);
        // The lists follow the longs in the same order as the fields and constructor parameters.
        sbNewBuilderFromFive.append(", gradientRainbow=");
        sbNewBuilderFromFive.append(list);
        sbNewBuilderFromFive.append(", gradientBackgroundMask=");
        sbNewBuilderFromFive.append(list2);
        sbNewBuilderFromFive.append(", gradientComboBonus=");
        sbNewBuilderFromFive.append(list3);
        sbNewBuilderFromFive.append(", gradientNewRecord=");
        sbNewBuilderFromFive.append(list4);
        sbNewBuilderFromFive.append(", gradientQuizResultDeco=");
        sbNewBuilderFromFive.append(list5);
        sbNewBuilderFromFive.append(", gradientOnDarkTitleBackground=");
        sbNewBuilderFromFive.append(list6);
        sbNewBuilderFromFive.append(", gradientTimeProgress=");
        sbNewBuilderFromFive.append(list7);
        sbNewBuilderFromFive.append(", gradientComboTimeProgress=");
        sbNewBuilderFromFive.append(list8);
        sbNewBuilderFromFive.append(", gradientInstagram=");
        sbNewBuilderFromFive.append(list9);
        sbNewBuilderFromFive.append(", gradientInstagramEmpty=");
        sbNewBuilderFromFive.append(list10);
        sbNewBuilderFromFive.append(", gradientCombo=");
        sbNewBuilderFromFive.append(list11);
        sbNewBuilderFromFive.append(", gradientBottomFixedDim=");
        sbNewBuilderFromFive.append(list12);
        // The closing parenthesis must come last, and a new string is built on every call.
        sbNewBuilderFromFive.append(")");
        return sbNewBuilderFromFive.toString();
    }

    /**
     * Fills all 46 long parameters with v_2.h and all 12 list parameters with jg.t_2.c, through
     * the full constructor, so the lists still pass through j0_2.W. The result holds one shared
     * value in every long field and one shared list reference in every list field.
     */
    public ColorScheme() {
        // The v_2.h arguments run ten per line for four lines and then six, which makes the count
        // of 46 checkable by eye. Dropping one would push a list into the last long slot, and the
        // compiler rejects that.
        this(v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h,
                v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h,
                v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h,
                v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h,
                v_2.h, v_2.h, v_2.h, v_2.h, v_2.h, v_2.h,
                jg.t_2.c, jg.t_2.c, jg.t_2.c, jg.t_2.c, jg.t_2.c, jg.t_2.c, jg.t_2.c, jg.t_2.c, jg.t_2.c, jg.t_2.c, jg.t_2.c, jg.t_2.c);
    }
}
