/*
 * Checked exception that declares nothing beyond what Exception itself provides.
 */
package app.livestream;

public final class DataException extends Exception {
}
