/*
 * Marker interface that BaseCydeTo casts its generated component to before injecting.
 */
package app.postdetail;

public interface PostPicDetailEntryPoint {
}
