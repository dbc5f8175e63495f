package app.callelio;

/** Whether the user enters a weekly quiz for the first time or again (FirstState, RetryState). */
public interface WeeklyQuizState {
}
