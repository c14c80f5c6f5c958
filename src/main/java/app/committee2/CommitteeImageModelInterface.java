/*
 * Empty type that CommitteeImageModel.setId returns so calls can be chained.
 */
package app.committee2;

public interface CommitteeImageModelInterface {
}
