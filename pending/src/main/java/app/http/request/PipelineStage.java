/*
 * Five-phase stage whose phase list is chosen by phaseIndex. 1 selects Before, State, Monitoring,
 * Engine and Receive, and any other value selects Before, State, Transform, Render and Send. The
 * enabled flag is stored unchanged and returned by d().
 */
package app.http.request;

public final class PipelineStage extends dn.d_2 {
    public static final dn.g_2 BEFORE = new dn.g_2("Before", 0);
    public static final dn.g_2 STATE = new dn.g_2("State", 0);
    public static final dn.g_2 TRANSFORM = new dn.g_2("Transform", 0);
    public static final dn.g_2 RENDER = new dn.g_2("Render", 0);
    public static final dn.g_2 SEND = new dn.g_2("Send", 0);
    /**
     * Separate objects from BEFORE and STATE despite equal names and arguments, so the two phase
     * lists share no instances.
     */
    public static final dn.g_2 BEFORE_ALT = new dn.g_2("Before", 0);
    public static final dn.g_2 STATE_ALT = new dn.g_2("State", 0);
    public static final dn.g_2 MONITORING = new dn.g_2("Monitoring", 0);
    public final int phaseIndex;
    public static final dn.g_2 ENGINE = new dn.g_2("Engine", 0);
    public static final dn.g_2 RECEIVE = new dn.g_2("Receive", 0);
    public final boolean enabled;

    public PipelineStage(boolean enabled, int phaseIndex) {
        // Each slot repeats the same test, so phaseIndex 0, 2 or -1 all get the first list.
        super(phaseIndex != 1 ? BEFORE : BEFORE_ALT, phaseIndex != 1? STATE : STATE_ALT, phaseIndex != 1? TRANSFORM : MONITORING, phaseIndex != 1? RENDER : ENGINE, phaseIndex != 1? SEND : RECEIVE);
        this.phaseIndex = phaseIndex;
        this.enabled = enabled;
    }

    @Override
    public final boolean d(){
        // Both branches return enabled, so phaseIndex never changes d(). For example, phaseIndex 1
        // with enabled false gives false.
        switch (this.phaseIndex) {
            case 0:
                return enabled;
            default:
                return enabled;
        }
    }

}
