/*
 * Flow that can be fused with a context, an int setting and a buffer overflow policy to produce
 * another flow.
 */
package app.flow7;

import app.flow6.Flow;

import channels.BufferOverflow;

import coroutinecontext.CoroutineContext;

public interface ChannelFlowProvider extends Flow {
    Flow fuseFlow(CoroutineContext context, int i, BufferOverflow bufferOverflow);
}
