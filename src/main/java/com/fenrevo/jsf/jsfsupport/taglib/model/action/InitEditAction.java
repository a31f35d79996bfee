/*
 * A table row action with a fixed edit image and title id whose click runs the given navigation
 * listener, with an empty reRender.
 */
package com.fenrevo.jsf.jsfsupport.taglib.model.action;

import com.fenrevo.jsf.jsfsupport.mvc.listener.INavigationListener;
import com.fenrevo.jsf.jsfsupport.taglib.model.Action;

/**
 * Init edit action.
 *
 */
public class InitEditAction extends Action {
  public InitEditAction(final INavigationListener navigationListener) {
    super(navigationListener, "/images/edit.gif", "edit", "");
  }
}
