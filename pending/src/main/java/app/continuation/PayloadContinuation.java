/*
 * Resumption object for HeaderComposables.fetchPayload: invokeSuspend saves the resumed value,
 * sets the top bit of label and calls fetchPayload again with three nulls and this object.
 */
package app.continuation;

import header.HeaderComposables;

import og.c_2;

import app.model2.EventPassItem;
import app.model2.MissionState;

import network2.NetworkEventPassMissionReward;

public final class PayloadContinuation extends c_2 {
    public NetworkEventPassMissionReward reward;
    public String key;
    public MissionState missionState;
    public EventPassItem eventPassItem;
    public Object result;
    public int label;

    public PayloadContinuation(mg.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE leaves the low bits alone, so a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return HeaderComposables.fetchPayload(null, null, null, this);
    }
}
