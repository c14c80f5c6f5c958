/*
 * Interface implemented by CommitteeModel. It declares no methods.
 */
package app.screens.committee;

public interface CommitteeModelBuilder {
}
