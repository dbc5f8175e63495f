package reward

/** A reward's status. */
interface RewardStatus
