/*
 * Stand-in for RichFaces 3.3's org.richfaces.model.DataProvider, which Maven Central does not
 * serve. Only the members that this library calls are here; it is not packaged in the jar.
 */
package org.richfaces.model;

import java.io.Serializable;

/**
 * Gives the items of a table data model by their keys.
 *
 * @param <T>
 *          The item type.
 */
public interface DataProvider<T> extends Serializable {
  /**
   * Returns the item of the given key.
   *
   * @param key
   *          The key of the item.
   * @return The item.
   */
  T getItemByKey(Object key);

  /**
   * Returns the key of the given item.
   *
   * @param item
   *          The item.
   * @return The key of the item.
   */
  Object getKey(T item);
}
