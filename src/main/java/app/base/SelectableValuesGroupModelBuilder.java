/*
 * Declares no members; SelectableValuesGroupModel implements it alongside its Epoxy interfaces.
 */
package app.base;

public interface SelectableValuesGroupModelBuilder {
}
