package app.model2;

/** The state of one mission reward on the pass screen: LockState (its pass not owned) or UnlockState (received or not). */
public interface MissionState {
}
