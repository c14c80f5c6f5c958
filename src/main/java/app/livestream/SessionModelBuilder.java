/*
 * Empty interface that SessionModel implements; it declares no members.
 */
package app.livestream;

public interface SessionModelBuilder {
}
