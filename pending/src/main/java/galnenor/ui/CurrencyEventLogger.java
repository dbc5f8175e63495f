/*
 * Logs each list of currency events it receives from a flow through Timber at debug level and
 * returns Unit at once, so it never suspends. The two shared instances differ only in their kind
 * value, and both kinds write the same log line.
 */
package galnenor.ui;

import java.util.List;

import app.coroutines2.Continuation2;

import flows.FlowCollector;

import lang.Unit;

import timber.log.Timber;

public final class CurrencyEventLogger implements FlowCollector {
    public static final CurrencyEventLogger primaryLogger = new CurrencyEventLogger(0);
    public static final CurrencyEventLogger secondaryLogger = new CurrencyEventLogger(1);
    public final int kind;

    public CurrencyEventLogger(int kind) {
        this.kind = kind;
    }

    /**
     * The list's toString follows the prefix, so a list of two events logs as "currencyEventInfos
     * [a, b]".
     */
    public final Object logEvents(List events) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Timber.d("currencyEventInfos " + events);
                return unit;
            default:
                Timber.d("currencyEventInfos " + events);
                return unit;
        }
    }

    /**
     * The continuation argument is not used. The value must be a List, or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object emit(Object value, Continuation2 category) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    this.logEvents((List) value);
                    return unit;
                }
            default:
                {
                    this.logEvents((List) value);
                    return unit;
                }
        }
    }
}
