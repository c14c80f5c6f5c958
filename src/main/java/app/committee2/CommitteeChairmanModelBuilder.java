/*
 * Empty interface that declares no methods or constants.
 */
package app.committee2;

public interface CommitteeChairmanModelBuilder {
}
