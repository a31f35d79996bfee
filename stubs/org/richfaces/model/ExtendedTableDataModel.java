/*
 * Stand-in for RichFaces 3.3's org.richfaces.model.ExtendedTableDataModel, which Maven Central
 * does not serve. Only the members that this library calls are here; it is not packaged in the jar.
 */
package org.richfaces.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Table data model over a data provider: the data table sets the row key, and the row data is the
 * provider's item for that key.
 *
 * @param <T>
 *          The item type.
 */
public class ExtendedTableDataModel<T> implements Serializable {
  /**
   * The provider of the items.
   */
  private DataProvider<T> dataProvider = null;

  /**
   * The key of the current row.
   */
  private Object rowKey = null;

  /**
   * The items loaded so far, by their keys.
   */
  private Map<Object, T> loaded = new HashMap<Object, T>();

  /**
   * @param dataProvider
   *          The provider of the items.
   */
  public ExtendedTableDataModel(final DataProvider<T> dataProvider) {
    this.dataProvider = dataProvider;
  }

  /**
   * Returns the item of the current row, loaded from the provider once until reset.
   *
   * @return The item, or null while no row key is set.
   */
  public T getRowData() {
    if (rowKey == null) {
      return null;
    }
    if (!loaded.containsKey(rowKey)) {
      loaded.put(rowKey, dataProvider.getItemByKey(rowKey));
    }
    return loaded.get(rowKey);
  }

  /**
   * Drops the loaded items, so the next read asks the provider again.
   */
  public void reset() {
    loaded.clear();
  }

  /**
   * Sets the key of the current row.
   *
   * @param key
   *          The row key.
   */
  public void setRowKey(final Object key) {
    this.rowKey = key;
  }
}
