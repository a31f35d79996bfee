package com.fenrevo.jsf.jsfsupport.taglib.model;

import java.io.Serializable;

/**
 * Represent a field in a record. It connected with the column.
 *
 * @param <T>
 *          The pojo type.
 */
public class Field<T> implements Serializable {
  /**
   * Column, which contains more info about the field.
   */
  private Column column = null;

  /**
   * The field data.
   */
  private Object data = null;

  /**
   * Set the editable property of the field. If the value is null, the column editable property used
   * to decide editing status. Use for example at action buttons.
   */
  private Boolean editable = null;

  /**
   * This property shows to editable columns, what to render for editing the cell.
   */
  private String type = null;

  /**
   * @param data
   *          data for the field.
   * @param column
   *          column for the field.
   */
  public Field(final Object data, final Column column) {
    // editable and type stay null here, so the column's values apply until a setter overrides
    // them.
    this.data = data;
    this.column = column;
  }

  public Column getColumn() {
    return column;
  }

  public Object getData() {
    return data;
  }

  /**
   * A value set on the field wins. Only null falls back to the column, which must then be
   * non-null.
   */
  public Boolean getEditable() {
    if (editable == null) {
      return column.isEditable();
    }
    return editable;
  }

  /**
   * As with editable, a null type means the column's type is used.
   */
  public String getType() {
    if (type == null) {
      return column.getType();
    }
    return type;
  }

  public void setColumn(final Column column) {
    this.column = column;
  }

  public void setData(final Object data) {
    this.data = data;
  }

  public void setEditable(final Boolean editable) {
    this.editable = editable;
  }

  public void setType(final String type) {
    this.type = type;
  }

}
