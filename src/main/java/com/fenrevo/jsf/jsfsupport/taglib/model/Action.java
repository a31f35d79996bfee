package com.fenrevo.jsf.jsfsupport.taglib.model;

import com.fenrevo.jsf.jsfsupport.mvc.listener.INavigationListener;

import java.io.Serializable;

/**
 * Represent action in a row.
 *
 */
public class Action implements Serializable {
  /**
   * The image button src.
   */
  private String imageButtonSrc = null;

  /**
   * The image button title.
   */
  private String imageButtonTitleId = null;

  /**
   * The navigate listener, which do anything, before rendering and choose the navigation rule.
   */
  private INavigationListener navigationListener = null;

  /**
   * The panels to render after the action processed.
   */
  private String reRender = null;

  /**
   * reRender names the panels to refresh after the action. The listener is stored as given and
   * used only by processAction.
   */
  public Action(final INavigationListener navigationListener, final String imageButtonSrc,
      final String imageButtonTitleId, final String reRender) {
    this.navigationListener = navigationListener;
    this.imageButtonSrc = imageButtonSrc;
    this.imageButtonTitleId = imageButtonTitleId;
    this.reRender = reRender;
  }

  public String getImageButtonSrc() {
    return imageButtonSrc;
  }

  public String getImageButtonTitleId() {
    return imageButtonTitleId;
  }

  public String getReRender() {
    return reRender;
  }

  /**
   * Always true here; a subclass can override it to hide the button.
   */
  public boolean isRendered() {
    return true;
  }

  /**
   * The JSF outcome is whatever the listener returns; this class adds no logic.
   */
  public String processAction() {
    return navigationListener.process();
  }

}
