/*
 * Describes where a live broadcast comes from: the plenary, a committee given by its id, or a
 * special event that keeps the whole committee broadcast record. PlenarySource has no fields and
 * no equals override and is meant to be used through its shared INSTANCE. The other two compare
 * and hash their single field in a null-safe way, with a null field hashing to 0.
 */
package app.newslist;

import de.privirel.android.model.api.CommitteeLiveBroadcast;

import kotlin.jvm.internal.Intrinsics;

public abstract class NewsSource {
    public NewsSource() {
    }

    public static final class PlenarySource extends NewsSource {

        /**
         * PlenarySource keeps identity equality, so a separately constructed PlenarySource is not
         * equal to INSTANCE.
         */
        public static final PlenarySource INSTANCE = new PlenarySource();

        public PlenarySource() {
        }
    }

    public static final class SpecialEventSource extends NewsSource {

        public final CommitteeLiveBroadcast broadcast;

        public SpecialEventSource(CommitteeLiveBroadcast broadcast) {
            this.broadcast = broadcast;
        }

        @Override
        public boolean equals(Object obj) {
            // areEqual is null-safe, so two SpecialEventSource objects that both hold a null
            // broadcast are equal.
            return this == obj || ((obj instanceof SpecialEventSource) && Intrinsics.areEqual(this.broadcast, ((SpecialEventSource) obj).broadcast));
        }

        @Override
        public int hashCode() {
            CommitteeLiveBroadcast committeeLiveBroadcast = this.broadcast;
            return committeeLiveBroadcast != null ? committeeLiveBroadcast.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("SpecialEvent(broadcast=");
            builder.append(this.broadcast);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class CommitteeSource extends NewsSource {

        public final String committeeId;

        public CommitteeSource(String committeeId) {
            this.committeeId = committeeId;
        }

        @Override
        public boolean equals(Object obj) {
            // For example, CommitteeSource("a") equals another CommitteeSource("a"), and both hash
            // to "a".hashCode().
            return this == obj || ((obj instanceof CommitteeSource) && Intrinsics.areEqual((Object) this.committeeId, (Object) ((CommitteeSource) obj).committeeId));
        }

        @Override
        public int hashCode() {
            String str = this.committeeId;
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Committee(committeeId=");
            builder.append(this.committeeId);
            builder.append(")");
            return builder.toString();
        }
    }
}
