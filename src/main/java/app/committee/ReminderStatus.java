/*
 * Three states a reminder can be in: scheduled, not scheduled, or disabled.
 */
package app.committee;

public enum ReminderStatus {

	SCHEDULED,
	NOT_SCHEDULED,
	DISABLED
}
