package mx.dorlenor.core_library.mapper;

/**
 * Converts between a model (M) and its entity (E); a mapper that goes one way only throws
 * UnsupportedOperationException the other way.
 */
public abstract class Mapper<M, E> {

  public abstract E map(M model);

  public abstract M reverseMap(E entity);
}
