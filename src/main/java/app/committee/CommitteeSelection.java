/*
 * Models the committee selection as a closed set of three cases: nothing chosen, one committee
 * chosen by id, or a selection that was cleared. The private Selection constructor means only the
 * nested classes can extend it.
 */
package app.committee;

import kotlin.jvm.internal.Intrinsics;

public interface CommitteeSelection {
    public abstract class Selection {
        private Selection() { }

        /**
         * Empty does not override equals, so two Empty objects are equal only when they are the
         * same object; INSTANCE is the shared one.
         */
        public static final class Empty extends Selection {

            public static final Empty INSTANCE = new Empty();

            public Empty() {
            }
        }

        /**
         * Holds the chosen committee id, which the constructor rejects when null.
         */
        public static final class Selected extends Selection {
            public final String committeeId;

            public Selected(String committeeId) {
                super();
                if (committeeId == null) {
                    Intrinsics.checkParameterIsNotNull(null, "committeeId");
                    throw null;
                }
                this.committeeId = committeeId;
            }

            /**
             * Two Selected values are equal when their committee ids are equal, and hashCode is
             * derived from the same id, so both agree inside hash-based collections.
             */
            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof Selected) {
                        Selected other = (Selected) o;
                        if (Intrinsics.areEqual((Object) committeeId, (Object) other.committeeId)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String committeeId = this.committeeId;
                return committeeId != null ? committeeId.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Selected(committeeId=" + committeeId + ")";
            }
        }

        /**
         * Cleared compares by identity like Empty; INSTANCE is the shared value.
         */
        public static final class Cleared extends Selection {

            public static final Cleared INSTANCE = new Cleared();

            public Cleared() {
            }
        }
    }
}
