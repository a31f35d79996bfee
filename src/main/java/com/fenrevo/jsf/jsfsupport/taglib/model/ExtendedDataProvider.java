package com.fenrevo.jsf.jsfsupport.taglib.model;

import java.util.ArrayList;
import java.util.List;

import org.richfaces.model.DataProvider;

/**
 * Extended version of DataProvider.
 *
 * @param <T>
 *          The pojo type.
 */
public abstract class ExtendedDataProvider<T> implements DataProvider<Record<T>> {
  /**
   * Columns of the list.
   */
  private List<Column> columns = null;

  /**
   * Create columns. Must override this method if you need use table tag.
   *
   * @return The columns.
   */
  protected abstract List<Column> createColumns();

  /**
   * Built on first use and cached. If createColumns returns null, it is called again on the next
   * request.
   */
  public List<Column> getColumns() {
    if (columns == null) {
      columns = createColumns();
    }
    return columns;
  }

  @Override
  public Record<T> getItemByKey(final Object key) {
    // The pojo is wrapped as returned. A null pojo still gives a Record, and transformToFields
    // receives null.
    return transformToRecord(getPojoByKey(key));
  }

  /**
   * This method used by getItemByKey(Object).
   *
   * @param key
   *          The key of the pojo.
   * @return The entity.
   */
  protected abstract T getPojoByKey(Object key);

  /**
   * This method used by getKey(Record).
   *
   * @param pojo
   *          pojo
   * @return The pojo key.
   */
  protected abstract Object getPojoKey(T pojo);

  /**
   * This method used by getRowCount(). Must override if you use paging.
   *
   * @return Count of all pojos.
   */
  protected abstract int getPojoRowCount();

  /**
   * This method used by getItemsByRange(int, int). Must override if you use paging.
   *
   * @param firstRow
   *          The first row in pagination.
   * @param endRow
   *          The last row in pagination.
   * @return The pojos of the actual page.
   */
  protected abstract List<T> getPojosByRange(int firstRow, int endRow);

  /**
   * Similar to getItemByKey(Object key) but this method handle more pojo. Note, you need use this
   * method only when you use the table tag.
   *
   * @param firstRow
   *          The first row from the current pagination.
   * @param endRow
   *          The last row from the current pagination.
   * @return The {@link Record} list.
   */
  public List<Record<T>> getItemsByRange(final int firstRow, final int endRow) {
    // getPojosByRange must not return null. The records keep its order and size.
    List<T> list = getPojosByRange(firstRow, endRow);
    List<Record<T>> result = new ArrayList<Record<T>>(list.size());
    for (T pojo : list) {
      result.add(transformToRecord(pojo));
    }
    return result;
  }

  @Override
  public Object getKey(final Record<T> item) {
    // The key comes from the wrapped pojo, so getPojoKey must return keys that getPojoByKey
    // accepts.
    return getPojoKey(item.getPojo());
  }

  public int getRowCount() {
    return getPojoRowCount();
  }

  /**
   * Transform pojo to Fields. Must override if you want to use table tag.
   *
   * @param pojo
   *          The pojo.
   * @return Fields of a record; equals with the entity columns count, with the same order.
   */
  protected abstract List<Field<T>> transformToFields(T pojo);

  /**
   * Each call builds a new Record and recomputes its fields. Nothing is cached per pojo.
   */
  private Record<T> transformToRecord(final T pojo) {
    Record<T> record = new Record<T>();
    record.setPojo(pojo);
    record.setFields(transformToFields(pojo));
    return record;
  }
}
