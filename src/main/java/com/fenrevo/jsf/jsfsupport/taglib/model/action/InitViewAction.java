/*
 * A table row action with a fixed view image and title id whose click runs the given navigation
 * listener, with an empty reRender.
 */
package com.fenrevo.jsf.jsfsupport.taglib.model.action;

import com.fenrevo.jsf.jsfsupport.mvc.listener.INavigationListener;
import com.fenrevo.jsf.jsfsupport.taglib.model.Action;

/**
 * Init view action.
 *
 */
public class InitViewAction extends Action {
  public InitViewAction(final INavigationListener navigationListener) {
    super(navigationListener, "/images/view.gif", "view", "");
  }
}
