/*
 * Empty interface that AgendaModel implements and that withId returns.
 */
package agenda.ui;

public interface AgendaModelBuilder {

}
