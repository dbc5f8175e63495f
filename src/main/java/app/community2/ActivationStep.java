package app.community2;

/**
 * The community tab's artist slot: the user's first, second or third favourite artist. The ordinal
 * is the slot (0, 1, 2), as CommunityViewModel.getTabTitle reads it.
 */
public enum ActivationStep {
    MY_FIRST,
    MY_SECOND,
    MY_THIRD
}
