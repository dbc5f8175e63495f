/*
 * Holds thirteen values for one melvoDexCard call and, when invoked with a Composer and an int,
 * forwards them to it, so the card can be composed again from the same inputs.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.melvodex.ui.MelvoDexCardKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import time.DateTime;

/**
 * Captures every value melvoDexCard needs so it can be invoked again with a Composer.
 */
public final class ConfigAction implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final String summary;
    public final String caption;
    public final DateTime style;
    public final String extra;
    public final long timestamp;
    public final int priority;
    public final String source;
    public final String target;
    public final String note;
    public final String footer;

    /**
     * The last int parameter is accepted but not stored; each other argument is stored in order.
     */
    public ConfigAction(String str, String str2, String str3, String str4, String str5, DateTime dateTime, String str6, long j, int i, String str7, String str8, String str9, String str10, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.summary = str4;
        this.caption = str5;
        this.style = dateTime;
        this.extra = str6;
        this.timestamp = j;
        this.priority = i;
        this.source = str7;
        this.target = str8;
        this.note = str9;
        this.footer = str10;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Number) obj2).intValue();
        // These are plain copies of final fields, so they always hold what the constructor stored.
        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.label;
        String str4 = this.summary;
        String str5 = this.caption;
        DateTime dateTime = this.style;
        String str6 = this.extra;
        long j = this.timestamp;
        int i = this.priority;
        String str7 = this.source;
        String str8 = this.target;
        String str9 = this.note;
        String str10 = this.footer;
        // Fields go out in declaration order. Most are Strings, so swapping two here or in
        // melvoDexCard still compiles but sends values to the wrong parameters.
        MelvoDexCardKt.melvoDexCard(str, str2, str3, str4, str5, dateTime, str6, j, i, str7, str8, str9, str10, it, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
