/*
 * Converts a resource under the given options, and CompositionUtils implements it as the identity.
 */
package pipeline;

import load.TransformOptions;

import resource.TransformedResource;

public interface ResourceTransformer {
    public TransformedResource transform(TransformedResource resource, TransformOptions options);
}
