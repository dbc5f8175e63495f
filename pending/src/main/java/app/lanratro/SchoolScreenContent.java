/*
 * Captures the arguments for HomeScreenKt.HomeContent so they can be replayed on each invocation.
 * invoke takes a composer and an int, then forwards the ten stored values in constructor order,
 * together with that composer and a flags value from d1.b_2.t(1).
 */
package app.lanratro;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import app.school.WeeklyQuiz;
import app.home.ui2.HomeScreenKt;

import mn.Unit;

public final class SchoolScreenContent implements co.o_2 {

    public final p1.p_2 modifier;

    public final List list;

    public final WeeklyQuiz weeklyQuiz;

    public final zo.q_2 dateTime;

    public final List secondList;

    public final Set set;

    public final Function1 onSelect;

    public final co.a_2 firstAction;

    public final co.a_2 secondAction;

    public final co.a_2 thirdAction;

    public SchoolScreenContent(p1.p_2 modifier, List list, WeeklyQuiz weeklyQuiz, zo.q_2 dateTime, List list2, Set set, Function1 function1, co.a_2 function0, co.a_2 function02, co.a_2 function03, int i) {
        this.modifier = modifier;
        this.list = list;
        this.weeklyQuiz = weeklyQuiz;
        this.dateTime = dateTime;
        this.secondList = list2;
        this.set = set;
        this.onSelect = function1;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a d1.n_2 and the second a Number; any other types fail these
        // casts with ClassCastException.
        d1.n_2 composer = (d1.n_2) obj;
        int intValue = ((Number) obj2).intValue();
        // flags are derived from the constant 1 on every call, independent of the int passed in.
        int flags = d1.b_2.t(1);
        HomeScreenKt.HomeContent(this.modifier, this.list, this.weeklyQuiz, this.dateTime, this.secondList, this.set, this.onSelect, this.firstAction, this.secondAction, this.thirdAction, composer, flags);
        return Unit.INSTANCE;
    }
}
