package app.model3

/** Whether an event reward can be taken (CanGet, with its count). */
interface EventRewardState
