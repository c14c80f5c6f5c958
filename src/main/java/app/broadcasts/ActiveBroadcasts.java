/*
 * Immutable value holding three on/off flags for which broadcast sections are live, compared field
 * by field in equals and hashCode.
 */
package app.broadcasts;

public final class ActiveBroadcasts {
    public final boolean melmenia;
    public final boolean committee;
    public final boolean specialEvent;

    public ActiveBroadcasts(boolean melmenia, boolean committee, boolean specialEvent) {
        this.melmenia = melmenia;
        this.committee = committee;
        this.specialEvent = specialEvent;
    }

    /**
     * Default all-false instance, which the mapper returns for any state that is not loaded.
     */
    public ActiveBroadcasts() {
        this(false, false, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ActiveBroadcasts) {
                ActiveBroadcasts other = (ActiveBroadcasts) o;
                if (melmenia == other.melmenia && committee == other.committee && specialEvent == other.specialEvent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1 and is folded with factor 31, so the hash ranges 0..993; for
        // example, only committee set gives 0, then 0*31+1=1, then 1*31+0=31.
        int result = melmenia ? 1 : 0;
        result = result * 31 + (committee ? 1 : 0);
        result = result * 31 + (specialEvent ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActiveBroadcasts(melmenia=" + melmenia + ", committee=" + committee
                + ", specialEvent=" + specialEvent + ")";
    }
}
