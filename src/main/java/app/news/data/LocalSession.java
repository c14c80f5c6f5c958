/*
 * Holds one scheduled session: its agenda id, start and end time, state and name, plus an optional
 * articleId and top. It compares by value over all eight fields. The times, state, name, articleId
 * and top are final and set once by the constructor, while id and agendaId stay writable, and
 * changing either of them changes equals and hashCode.
 */
package app.news.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class LocalSession {
    public int id;
    public int agendaId;
    @NonNull
    public final ZonedDateTime startTime;
    @NonNull
    public final ZonedDateTime endTime;
    @NonNull
    public final SessionState state;
    @NonNull
    public final String name;
    /**
     * Boxed so it can be null. equals compares it by value, not by reference, so two separately
     * boxed equal numbers still match.
     */
    public final Integer articleId;
    public final String top;

    public LocalSession(int id,
                        int agendaId,
                        @NonNull ZonedDateTime startTime,
                        @NonNull ZonedDateTime endTime,
                        @NonNull SessionState state,
                        @NonNull String name,
                        Integer articleId,
                        String top) {
        this.id = id;
        this.agendaId = agendaId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.state = state;
        this.name = name;
        this.articleId = articleId;
        this.top = top;
    }

    public final ZonedDateTime getEndTime() {
        return this.endTime;
    }

    @Override
    public String toString() {
        return "LocalSession(id=" + this.id + ", agendaId=" + this.agendaId + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", state=" + this.state + ", name=" + this.name + ", articleId=" + this.articleId + ", top=" + this.top + ")";
    }

    @Override
    public int hashCode() {
        // Starts from id, folds in agendaId, then adds each object field in declaration order with
        // the factor 31, counting null as 0; top is added last without a multiply. Example: id 1
        // and agendaId 2 give (1*31 + 2)*31 = 1023 before startTime is added.
        int result = this.id;
        result = (result * 31 + this.agendaId) * 31;
        ZonedDateTime time = this.startTime;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        time = this.endTime;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        SessionState sessionState = this.state;
        result = (result + (sessionState != null ? sessionState.hashCode() : 0)) * 31;
        String text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer article = this.articleId;
        result = (result + (article != null ? article.hashCode() : 0)) * 31;
        text = this.top;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof LocalSession) {
                LocalSession other = (LocalSession)o;
                // Both int ids compare with ==. The other six fields use Intrinsics.areEqual, so
                // two null articleId or top values count as equal.
                return this.id == other.id && this.agendaId == other.agendaId && Intrinsics.areEqual(this.startTime, other.startTime) && Intrinsics.areEqual(this.endTime, other.endTime) && Intrinsics.areEqual(this.state, other.state) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.articleId, other.articleId) && Intrinsics.areEqual(this.top, other.top);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
