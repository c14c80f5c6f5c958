/*
 * Empty marker interface that TitleModel implements and returns from setTitleText.
 */
package app.base;

public interface TitleAware {
}
