/*
 * Gives each BroadcastState a fixed case number by its ordinal, FIRST 1, SECOND 2 and THIRD 3, for
 * switching on an int; a constant not listed here keeps the array's default of 0.
 */
package app.newslist;

import de.privirel.android.screens.newslist.BroadcastState;

public final class BroadcastStateMap {
    public static final int[] $SwitchMap$de$privirel$android$screens$newslist$BroadcastState = new int[BroadcastState.values().length];

    static {
        $SwitchMap$de$privirel$android$screens$newslist$BroadcastState[BroadcastState.FIRST.ordinal()] = 1;
        $SwitchMap$de$privirel$android$screens$newslist$BroadcastState[BroadcastState.SECOND.ordinal()] = 2;
        $SwitchMap$de$privirel$android$screens$newslist$BroadcastState[BroadcastState.THIRD.ordinal()] = 3;
    }
}
