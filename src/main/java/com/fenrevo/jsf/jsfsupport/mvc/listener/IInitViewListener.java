package com.fenrevo.jsf.jsfsupport.mvc.listener;

import java.io.Serializable;

/**
 * Common init view listener.
 *
 */
public interface IInitViewListener extends Serializable {
  /**
   * Init view page.
   *
   * @return navigation
   */
  String initView();
}
