/*
 * Holds one speaker entry: name, start time, function, state and foto, plus an optional party and
 * memberId. Every field is final and set once in the constructor. Equality covers all seven fields
 * and there is no separate key, so two entries that differ only in start time are unequal.
 */
package app.news.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class LocalSpeaker {
    @NonNull
    public final String name;
    @NonNull
    public final ZonedDateTime startTime;
    @NonNull
    public final String function;
    @NonNull
    public final SessionState state;
    @NonNull
    public final String foto;
    public final String party;
    /**
     * Boxed so it can be null; equals compares it by value.
     */
    public final Integer memberId;

    public LocalSpeaker(@NonNull String name,
                        @NonNull ZonedDateTime startTime,
                        @NonNull String function,
                        @NonNull SessionState state,
                        @NonNull String foto,
                        String party,
                        Integer memberId) {
        this.name = name;
        this.startTime = startTime;
        this.function = function;
        this.state = state;
        this.foto = foto;
        this.party = party;
        this.memberId = memberId;
    }

    @Override
    public String toString() {
        return "LocalSpeaker(name=" + this.name + ", startTime=" + this.startTime + ", function=" + this.function + ", state=" + this.state + ", foto=" + this.foto + ", party=" + this.party + ", memberId=" + this.memberId + ")";
    }

    @Override
    public int hashCode() {
        String text = this.name;
        // Starts from the name's hash times 31, then adds each later field in declaration order,
        // counting null as 0, and adds memberId last without a multiply. When every field is null
        // the result is 0.
        int result = (text != null ? text.hashCode() : 0) * 31;
        ZonedDateTime time = this.startTime;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        text = this.function;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        SessionState sessionState = this.state;
        result = (result + (sessionState != null ? sessionState.hashCode() : 0)) * 31;
        text = this.foto;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.party;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer member = this.memberId;
        return result + (member != null ? member.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof LocalSpeaker) {
                LocalSpeaker other = (LocalSpeaker)o;
                // Each of the seven fields goes through null-safe Intrinsics.areEqual, so a null
                // party or memberId matches only another null.
                return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.startTime, other.startTime) && Intrinsics.areEqual(this.function, other.function) && Intrinsics.areEqual(this.state, other.state) && Intrinsics.areEqual(this.foto, other.foto) && Intrinsics.areEqual(this.party, other.party) && Intrinsics.areEqual(this.memberId, other.memberId);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
