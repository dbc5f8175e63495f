package app.channel.reward;

/**
 * The channel reward screen's injector: a marker that the fragment component implements, with no members.
 */
public interface GeneratedComponentHolder {
}
