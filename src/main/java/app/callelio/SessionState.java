package app.callelio;

/** Where a weekly quiz stands in time (WaitingState, InProgressState, EndState). */
public interface SessionState {
}
