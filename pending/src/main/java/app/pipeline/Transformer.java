/*
 * Single-method contract mapping an ArtistDetailInfoSerializer measurement to any result object.
 */
package app.pipeline;

import app.layout.measure.ArtistDetailInfoSerializer;

public interface Transformer {
    Object transform(ArtistDetailInfoSerializer measurement);
}
