package app.channel;

/**
 * The artist channel's injector: a marker that the fragment component implements, with no members.
 */
public interface ChannelFragmentInjector {
}
