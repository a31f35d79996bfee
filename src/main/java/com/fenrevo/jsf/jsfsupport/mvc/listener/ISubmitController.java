package com.fenrevo.jsf.jsfsupport.mvc.listener;

import java.io.Serializable;

/**
 * Interface for closer the controllers.
 *
 */
public interface ISubmitController<T> extends Serializable {

  /**
   * Go back the first tab.
   *
   * @return The navigate string. Always {@code null}
   */
  String back();

  /**
   * Cancel the editing.
   *
   * @return The navigate string. Always {@code null}
   */
  String cancel();

  /**
   * Submit the state.
   *
   * @return The navigate string. Always {@code null}
   */
  String submit();

  /**
   * Validate the state.
   *
   * @return Validate was OK ({@code true}) or not ({@code false}).
   */
  boolean validate();
}
