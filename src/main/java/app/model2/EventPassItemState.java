package app.model2;

/** The state of one mission on the pass screen: Unlocked (passed), CurrentMission, or Locked (after the current one). */
public interface EventPassItemState {
}
