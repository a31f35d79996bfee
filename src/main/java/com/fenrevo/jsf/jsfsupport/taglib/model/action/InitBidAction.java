package com.fenrevo.jsf.jsfsupport.taglib.model.action;

import com.fenrevo.jsf.jsfsupport.mvc.listener.INavigationListener;
import com.fenrevo.jsf.jsfsupport.taglib.model.Action;

/**
 * InitBidAction Action control in model.
 */
public class InitBidAction extends Action {

    /**
     * Init bid action constructor.
     *
     * @param navigationListener
     *            the Navigation listener.
     */
    public InitBidAction(final INavigationListener navigationListener) {
        // The listener goes to Action unchanged; the image path and both strings are fixed for
        // every bid action.
        super(navigationListener, "/images/bid.gif", "bid", "");
    }

}
