/*
 * Binds an EventSink, a Function1 and an ArtistTheme into a no-argument co.a_2. It first calls
 * StringUtils.flush on the sink, then passes the theme to the function.
 */
package app.search.artist;

import app.focus.EventSink;
import app.model.ArtistTheme;
import kotlin.jvm.functions.Function1;
import util.StringUtils;

public final class RunAndInvokeAction implements co.a_2 {
    public final EventSink modifier;
    public final Function1 action;
    public final ArtistTheme argument;

    public RunAndInvokeAction(EventSink eventSink, Function1 action, ArtistTheme argument) {
        this.modifier = eventSink;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Runs before the action, so if flush throws, the action never runs.
        StringUtils.flush(this.modifier);
        this.action.invoke(this.argument);
        return mn.b0_2.a;
    }
}
