package com.lm.zhongzangky.util;

/**
 * Raw sound resources played one after another as one announcement.
 */
public class VoiceUnit {

    private final int[] rawResIds;

    public VoiceUnit(int[] rawResIds) {
        // The array is stored as given, so later changes to it show in this unit.
        this.rawResIds = rawResIds;
    }

    public int[] getRawResIds() {
        return rawResIds;
    }
}
