/*
 * A table row action with a fixed delete image and title id whose click runs the given navigation
 * listener.
 */
package com.fenrevo.jsf.jsfsupport.taglib.model.action;

import com.fenrevo.jsf.jsfsupport.mvc.listener.INavigationListener;
import com.fenrevo.jsf.jsfsupport.taglib.model.Action;

/**
 * Init confirm delete action.
 *
 */
public class InitConfirmDeleteAction extends Action {
  public InitConfirmDeleteAction(final INavigationListener navigationListener,
      final String reRender) {
    // Only the reRender target comes from the caller.
    super(navigationListener, "/images/delete.gif", "delete", reRender);
  }
}
