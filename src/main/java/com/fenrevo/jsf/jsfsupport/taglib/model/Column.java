package com.fenrevo.jsf.jsfsupport.taglib.model;

import java.io.Serializable;

/**
 * Represent a column of the table. Its fields take their editable and type from it.
 */
public class Column implements Serializable {
  /**
   * Whether the cells of the column are editable.
   */
  private boolean editable = false;

  /**
   * What to render for editing a cell of the column.
   */
  private String type = null;

  /**
   * @param editable
   *          Whether the cells of the column are editable.
   * @param type
   *          What to render for editing a cell of the column.
   */
  public Column(final boolean editable, final String type) {
    this.editable = editable;
    this.type = type;
  }

  /**
   * @return What to render for editing a cell of the column.
   */
  public String getType() {
    return type;
  }

  /**
   * @return Whether the cells of the column are editable.
   */
  public boolean isEditable() {
    return editable;
  }
}
