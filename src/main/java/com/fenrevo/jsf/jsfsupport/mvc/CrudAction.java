package com.fenrevo.jsf.jsfsupport.mvc;

/**
 * Available actions on entity.
 * 
 */
public enum CrudAction {
  /**
   * Declaration order sets the order of row actions in AbstractCrudController's EnumMap.
   */
  VIEW, EDIT, DELETE
}
