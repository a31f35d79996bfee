package com.fenrevo.jsf.jsfsupport.mvc.listener;

/**
 * Common interface for navigation listeners. JSF managed jsf beans who implements this
 * interface, can be used in the navigation listener property of the action component.
 *
 */
public interface INavigationListener {
  /**
   * Perform navigation. In most cases this method not contain the real logic of navigation, just
   * passes the call to the suitable listener, where the logic written.
   *
   * @return navigation
   */
  String process();
}
