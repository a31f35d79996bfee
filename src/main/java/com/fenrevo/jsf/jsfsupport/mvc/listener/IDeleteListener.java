package com.fenrevo.jsf.jsfsupport.mvc.listener;

import java.io.Serializable;

/**
 * Delete listener.
 *
 * @param <T>
 *            Type of the bean which delete.
 */
public interface IDeleteListener<T> extends Serializable {
  /**
   * Delete object.
   *
   * @param object
   *          The object to delete.
   */
  void delete(T object);
}
