package com.fenrevo.jsf.jsfsupport.taglib.model;

import java.io.Serializable;
import java.util.List;

/**
 * The record type. Represent the generated options for a row in a table.
 */
public class Record<T> implements Serializable {
  /**
   * The fields in the table.
   */
  private List<Field<T>> fields = null;

  /**
   * The pojo, what the transformation done on.
   */
  private T pojo = null;

  /**
   * From ExtendedDataProvider, one field per column, in the same order as the columns.
   */
  public List<Field<T>> getFields() {
    return fields;
  }

  public T getPojo() {
    return pojo;
  }

  public void setFields(final List<Field<T>> fields) {
    this.fields = fields;
  }

  public void setPojo(final T pojo) {
    this.pojo = pojo;
  }
}
