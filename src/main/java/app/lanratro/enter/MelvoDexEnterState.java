package app.lanratro.enter;

/** The fan test entrance's outcome: NoneState, Ready, MelvoDexClosed, NotEnoughCurrency or TemporaryError. */
public interface MelvoDexEnterState {
}
