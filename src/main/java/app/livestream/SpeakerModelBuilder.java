/*
 * Empty builder interface that SpeakerModelItem implements; it declares no methods.
 */
package app.livestream;

public interface SpeakerModelBuilder {
}
