/*
 * Describes one agenda meeting by date, start and end time, an active flag kept as an int, meeting
 * number and name, with value equality, hashing and a string form over all seven fields. A second
 * constructor can force id to 0 through a bit mask.
 */
package app.news.data;

public final class LocalAgenda {
    /**
     * Kept as an int rather than a boolean; equality compares the number itself, so any two
     * different values count as different.
     */
    public final int active;
    public final org.threeten.bp.LocalDate date;
    public final org.threeten.bp.ZonedDateTime endTime;
    /**
     * The only non-final field, so the id can be set after construction.
     */
    public int id;
    public final int meetingNumber;
    public final String meetingName;
    public final org.threeten.bp.ZonedDateTime startTime;

    /**
     * Order is id, date, startTime, endTime, active, meetingNumber, meetingName; the four
     * references are required and a null one ends the call in a throw, while id and the ints are
     * not checked.
     */
    public LocalAgenda(int i, org.threeten.bp.LocalDate localDate, org.threeten.bp.ZonedDateTime localTime, org.threeten.bp.ZonedDateTime localTime2, int i2, int i3, String str) {
        if (localDate == null) {
            m.s.c.i_2.a("date");
            throw null;
        }
        if (localTime == null) {
            m.s.c.i_2.a("startTime");
            throw null;
        }
        if (localTime2 == null) {
            m.s.c.i_2.a("endTime");
            throw null;
        }
        if (str == null) {
            m.s.c.i_2.a("meetingName");
            throw null;
        }
        this.id = i;
        this.date = localDate;
        this.startTime = localTime;
        this.endTime = localTime2;
        this.active = i2;
        this.meetingNumber = i3;
        this.meetingName = str;
    }

    public final org.threeten.bp.ZonedDateTime getEndTime() {
        return this.endTime;
    }

    /**
     * Equality needs all seven fields to match; the date-times compare with their own equals, so
     * the same instant in different zones counts as different.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocalAgenda) {
                LocalAgenda localAgenda = (LocalAgenda) obj;
                if (this.id == localAgenda.id && kotlin.jvm.internal.Intrinsics.areEqual(this.date, localAgenda.date) && kotlin.jvm.internal.Intrinsics.areEqual(this.startTime, localAgenda.startTime) && kotlin.jvm.internal.Intrinsics.areEqual(this.endTime, localAgenda.endTime) && this.active == localAgenda.active && this.meetingNumber == localAgenda.meetingNumber && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.meetingName, (Object) localAgenda.meetingName)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Uses h = h*31 + part over id, date, startTime, endTime, active, meetingNumber, meetingName;
     * e.g. id 3 seeds 93 before the date's hash is added.
     */
    public int hashCode() {
        int i;
        int i2;
        int i3;
        int i4 = this.id * 31;
        org.threeten.bp.LocalDate localDate = this.date;
        int i5 = 0;
        if (localDate != null) {
            i = localDate.hashCode();
        } else {
            i = 0;
        }
        int i6 = (i4 + i) * 31;
        org.threeten.bp.ZonedDateTime localTime = this.startTime;
        if (localTime != null) {
            i2 = localTime.hashCode();
        } else {
            i2 = 0;
        }
        int i7 = (i6 + i2) * 31;
        org.threeten.bp.ZonedDateTime localTime2 = this.endTime;
        if (localTime2 != null) {
            i3 = localTime2.hashCode();
        } else {
            i3 = 0;
        }
        int i8 = (((((i7 + i3) * 31) + this.active) * 31) + this.meetingNumber) * 31;
        String str = this.meetingName;
        if (str != null) {
            i5 = str.hashCode();
        }
        return i8 + i5;
    }

    public String toString() {
        StringBuilder v = new StringBuilder("LocalAgenda(id=");
        v.append(this.id);
        v.append(", date=");
        v.append(this.date);
        v.append(", startTime=");
        v.append(this.startTime);
        v.append(", endTime=");
        v.append(this.endTime);
        v.append(", active=");
        v.append(this.active);
        v.append(", meetingNumber=");
        v.append(this.meetingNumber);
        v.append(", meetingName=");
        v.append(this.meetingName);
        v.append(")");
        return v.toString();
    }

    /**
     * Mask bit 1 replaces the given id with 0 and passes every other argument through unchanged;
     * e.g. mask 1 with id 9 builds an agenda whose id is 0.
     */
    public LocalAgenda(int i, org.threeten.bp.LocalDate localDate, org.threeten.bp.ZonedDateTime localTime, org.threeten.bp.ZonedDateTime localTime2, int i2, int i3, String str, int i4) {
        this((i4 & 1) != 0 ? 0 : i, localDate, localTime, localTime2, i2, i3, str);
    }
}
