/*
 * Holds the state for a call to TransformCollector.emit: invokeSuspend stores the value it is
 * given in result, sets the sign bit of label, and calls emit again with a null item and itself.
 */
package app.inquiry;

import app.comment.report.TransformCollector;

public final class EmitContinuation extends og.c_2 {
        public final TransformCollector flow;

        public Object result;

        public int label;

        public EmitContinuation(TransformCollector flow, mg.d_2 completion) {
            super(completion);
            this.flow = flow;
        }

        @Override
        public final Object invokeSuspend(Object o) {

            result = o;
            label = label | Integer.MIN_VALUE;
            final Object rr = flow.emit(null, this);
            return rr;
        }
    }
