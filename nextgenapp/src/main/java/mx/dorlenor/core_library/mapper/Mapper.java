/*
 * Base of two-way converters: subclasses supply the single-item map and reverseMap, and the list
 * overloads apply them to each element in order.
 */
package mx.dorlenor.core_library.mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between a model (M) and its entity (E); a mapper that goes one way only throws
 * UnsupportedOperationException the other way.
 */
public abstract class Mapper<M, E> {

  public abstract E map(M model);

  public abstract M reverseMap(E entity);

  /**
   * Returns a new list of the same size and order, e.g. [a, b] gives [map(a), map(b)]; an empty
   * list gives an empty list, and a null list throws NullPointerException.
   */
  public List<E> map(List<M> models) {
    List<E> entities = new ArrayList<>();
    for (M model : models) {
      entities.add(map(model));
    }
    return entities;
  }

  public List<M> reverseMap(List<E> entities) {
    List<M> models = new ArrayList<>();
    for (E entity : entities) {
      models.add(reverseMap(entity));
    }
    return models;
  }
}
