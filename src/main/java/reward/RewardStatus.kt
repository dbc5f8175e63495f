package reward

/** A reward's status (written from its implementations). */
interface RewardStatus
