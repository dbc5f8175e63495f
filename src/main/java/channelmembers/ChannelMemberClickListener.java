package channelmembers;

/** What a member's tap in the channel header reports to: the channel (ClickListener kind 9 navigates from it). */
public interface ChannelMemberClickListener {
}
