package channel;

/**
 * The channel's community rows' listener (ChannelAdapter.listener): a marker that the channel
 * screen implements; a row's tap (ClickListener kind 7) navigates from it.
 */
public interface ChannelItemListener {
}
