package stark.common.basic.base;

/**
 * The view that a presenter talks to.
 */
public interface IView {
}
