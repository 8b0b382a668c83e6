package flc.ast.bean;

/**
 * The extra data PushActivity asks for with each resource; it reads none.
 */
public class StkResMovieExtra2 {
}
