package com.fenrevo.jsf.jsfsupport.mvc.listener;

import java.io.Serializable;

/**
 * Common editing actions listener.
 *
 */
public interface IInitEditListener extends Serializable {
  /**
   * Init editing the entity.
   *
   * @return navigation
   */
  String initEdit();
}
