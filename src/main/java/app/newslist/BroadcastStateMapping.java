/*
 * Builds a table from each BroadcastState ordinal to a case number, so code that switches on a
 * state can index this array. The table is filled once when the class loads and is only read after
 * that.
 */
package app.newslist;

import de.privirel.android.screens.newslist.BroadcastState;

/**
 * Broadcast mapping
 * =================
 *
 * Maps each broadcast state to its switch index.
 */
public final class BroadcastStateMapping {
    /**
     * The array is sized by BroadcastState.values(), so any state not set in the static block
     * keeps the default 0.
     */
    public static final int[] $SwitchMap$de$privirel$android$screens$newslist$BroadcastState = new int[BroadcastState.values().length];

    static {
        $SwitchMap$de$privirel$android$screens$newslist$BroadcastState[BroadcastState.ONLY_ONE.ordinal()] = 1;
        $SwitchMap$de$privirel$android$screens$newslist$BroadcastState[BroadcastState.FIRST.ordinal()] = 2;
        $SwitchMap$de$privirel$android$screens$newslist$BroadcastState[BroadcastState.SECOND.ordinal()] = 3;
        $SwitchMap$de$privirel$android$screens$newslist$BroadcastState[BroadcastState.THIRD.ordinal()] = 4;
    }
}
