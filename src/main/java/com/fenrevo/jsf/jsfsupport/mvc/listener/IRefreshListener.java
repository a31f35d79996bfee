package com.fenrevo.jsf.jsfsupport.mvc.listener;

import java.io.Serializable;

import javax.faces.event.ActionEvent;

/**
 * Common refresh data listener.
 *
 */
public interface IRefreshListener extends Serializable {
  /**
   * Refresh data.
   *
   * @param event
   *          The event of button click.
   */
  void refresh(ActionEvent event);
}
