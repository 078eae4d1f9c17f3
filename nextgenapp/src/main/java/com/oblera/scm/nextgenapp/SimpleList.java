/*
 * Minimal generic list contract covering add, update, removal by index or element, lookup, size
 * and membership; implementers decide what update matches.
 */
package com.oblera.scm.nextgenapp;

public interface SimpleList<E> {

    public boolean add(E element);

    public boolean update(E element);

    public E remove(int index);

    public boolean remove(E element);

    public void clear();

    public E get(int index);

    public int size();

    public boolean isEmpty();

    public boolean contains(E o);

    public int indexOf(E o);

}
