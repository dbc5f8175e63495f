/*
 * Turns a t_2 value into text during composition. It picks a zone, then picks a pattern by the
 * DateFormat ordinal, and formats through DateTimeFormatter. dateFormatLocal is a k3_2 built from
 * PreviewLambdas.D, and it supplies the zone whenever the p1_2.a flag is false.
 */
package app.theme;

import android.content.Context;

import androidx.compose.ui.platform.m0_2;
import androidx.compose.ui.platform.p1_2;

import bk.PreviewLambdas;

import j$.time.format.DateTimeFormatter;

import app.sets.j_2;
import app.sets.k3_2;
import app.sets.y_2;

import app.obritec.ui2.j0_2;

import app.date.a0_2;
import app.date.t_2;

public abstract class DateFormatting {
    public static final k3_2 dateFormatLocal;

    static {
        PreviewLambdas previewLambdas = PreviewLambdas.D;
        dateFormatLocal = new k3_2(previewLambdas);
    }

    public static final String formatDate(t_2 dateTime, DateFormat dateFormat, j_2 composer) {
        j0_2.W(dateTime, "instant");
        y_2 composerImpl = (y_2) composer;
        composerImpl.i0(466048214);
        boolean zBooleanValue = ((Boolean) composerImpl.l(p1_2.a)).booleanValue();
        composerImpl.i0(457222400);
        // When the p1_2.a flag is true, the fixed a0_2.b zone is used. Otherwise the value read
        // from dateFormatLocal is cast to a0_2, so it must hold one.
        a0_2 timeZoneInfo = zBooleanValue ? a0_2.b : (a0_2) composerImpl.l(dateFormatLocal);
        composerImpl.u(false);
        Context context = (Context) composerImpl.l(m0_2.b);
        String string;
        // Patterns are chosen by the enum's ordinal, so reordering the DateFormat constants
        // silently swaps formats. Cases 3 and 4 share one resource, and any ordinal past 9 throws.
        switch (dateFormat.ordinal()) {
            case 0:
                string = context.getString(2132017498);
                break;
            case 1:
                string = "yyyy. MM. dd";
                break;
            case 2:
                string = "yy. MM. dd";
                break;
            case 3:
                string = context.getString(2132017531);
                break;
            case 4:
                string = context.getString(2132017531);
                break;
            case 5:
                string = "yyyy\ub144 MM\uc6d4 dd\uc77c HH\uc2dc mm\ubd84";
                break;
            case 6:
                string = context.getString(2132017491);
                break;
            case 7:
                string = context.getString(2132017492);
                break;
            case 8:
                string = context.getString(2132017530);
                break;
            case 9:
                // Here hh is the clock hour from 1 to 12, and the pattern has no AM/PM field.
                string = "MM.dd hh:mm";
                break;
            default:
                throw new androidx.fragment.app.y_2(0);
        }
        j0_2.T(string);
        j0_2.W(timeZoneInfo, "timeZone");
        // ofPattern throws IllegalArgumentException for a malformed pattern, including one loaded
        // from resources.
        DateTimeFormatter dateTimeFormatterWithZone = DateTimeFormatter.ofPattern(string).withZone(timeZoneInfo.a);
        String strFormat = dateTimeFormatterWithZone.format(dateTime.c);
        j0_2.V(strFormat, "format(...)");
        composerImpl.u(false);
        return strFormat;
    }
}
