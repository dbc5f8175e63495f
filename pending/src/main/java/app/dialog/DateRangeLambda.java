/*
 * Acts as a confirm handler for a date dialog. It parses the string held in dateState into an
 * Instant2 and truncates it according to the two flags. It then passes the result to onSelected
 * and only after that calls onConfirm.
 */
package app.dialog;

import compose.runtime.internal.MutableState;
import dates.DateParsing;
import dates.Instant2;
import functions.Function0;
import j$.time.LocalDate;
import kotlin.jvm.functions.Function1;
import lang.Unit;

public final class DateRangeLambda implements Function0 {
    public final MutableState dateState;
    public final boolean withDay;
    public final boolean withMonth;
    public final Function1 onSelected;
    public final Function0 onConfirm;

    public DateRangeLambda(boolean withMonth, boolean withDay, Function1 onSelected, Function0 onConfirm, MutableState dateState) {
        this.withMonth = withMonth;
        this.withDay = withDay;
        this.onSelected = onSelected;
        this.onConfirm = onConfirm;
        this.dateState = dateState;
    }

    @Override
    public final Object invoke() {
        Instant2 instant = DateParsing.parse(Instant2.Companion, (String) this.dateState.getValue());
        LocalDate localDate = instant.date;
        boolean withMonth = this.withMonth;
        boolean withDay = this.withDay;
        // Without a day the date snaps to the first of the month, without a month to January 1st.
        if (!withMonth && !withDay) {
            instant = new Instant2(localDate.getYear(), 1, 1);
        } else if (withMonth && !withDay) {
            instant = new Instant2(localDate.getYear(), localDate.getMonthValue(), 1);
        }
        this.onSelected.invoke(instant);
        this.onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
