package com.fenrevo.jsf.jsfsupport.mvc.listener;

import java.io.Serializable;

/**
 * Common init new page listener.
 *
 */
public interface IInitNewListener extends Serializable {
  /**
   * Init new page.
   *
   * @return navigation
   */
  String initNew();
}
