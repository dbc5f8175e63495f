package hotpost;

/**
 * The hot posts screen's injector: a marker that the fragment component implements, with no members.
 */
public interface HotPostFragment_GeneratedInjector {
}
