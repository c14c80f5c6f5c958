/*
 * Declares no members; SelectableValueModel implements it alongside its Epoxy interfaces.
 */
package app.base;

public interface SelectableValueModelBuilder {
}
