/*
 * Empty type that CommitteeDescriptionModel.setId returns so calls can be chained.
 */
package app.committee2;

public interface CommitteeDescriptionModelInterface {
}
