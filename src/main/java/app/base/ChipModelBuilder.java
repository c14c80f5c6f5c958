/*
 * Declares no members; ChipModel2 implements it alongside its Epoxy interfaces.
 */
package app.base;

public interface ChipModelBuilder {
}
