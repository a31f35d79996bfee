package com.fenrevo.jsf.jsfsupport;

import java.io.Serializable;

import javax.faces.event.ActionEvent;

/**
 * Backing bean to specify the state of the page.
 * 
 */
public class PageState implements Serializable {

  /**
   * In ADD state.
   */
  private static final int ADD = 2;

  /**
   * In EDIT state.
   */
  private static final int EDIT = 1;

  /**
   * In VIEW state.
   */
  private static final int VIEW = 0;

  /**
   * Stores the current state.
   */
  private int mode = VIEW;

  /**
   * Creates a new PageState object with mode VIEW.
   */
  public PageState() {
  }

  /**
   * Creates a new PageState object.
   * 
   * @param mode
   *          Represents the current mode.
   */
  public PageState(final int mode) {
    // No range check: any int is stored. A value other than VIEW, EDIT or ADD makes every is*
    // predicate return false, and getMode returns it unchanged.
    this.mode = mode;
  }

  /**
   * Changes current state to ADD.
   */
  public final void changeToAdd() {
    mode = ADD;
  }

  /**
   * Changes current page state to ADD.
   * 
   * @param event
   *          Event that triggered this method call.
   */
  public final void changeToAdd(final ActionEvent event) {
    // The event is ignored. This overload only supplies the ActionEvent signature that a JSF
    // actionListener method binding needs.
    changeToAdd();
  }

  /**
   * Changes current page state to EDIT.
   */
  public final void changeToEdit() {
    mode = EDIT;
  }

  /**
   * Changes current page state to EDIT.
   * 
   * @param event
   *          Event that triggered this method call.
   */
  public final void changeToEdit(final ActionEvent event) {
    changeToEdit();
  }

  /**
   * Changes actual mode to VIEW.
   */
  public final void changeToView() {
    mode = VIEW;
  }

  /**
   * Changes page state to VIEW .
   * 
   * @param event
   *          Event that triggered this method call.
   */
  public final void changeToView(final ActionEvent event) {
    changeToView();
  }

  /**
   * Returns actual mode.
   * 
   * @return Actual mode.
   */
  public final int getMode() {
    return mode;
  }

  /**
   * Returns true if state equals ADD, false otherwise.
   * 
   * @return Returns true if state equals ADD, false otherwise.
   */
  public final boolean isAdd() {
    if (ADD == mode) {
      return true;
    }
    return false;
  }

  /**
   * Returns true is state equals EDIT or ADD, false otherwise.
   * 
   * @return Returns true is state equals EDIT or ADD, false otherwise.
   */
  public final boolean isAddOrEdit() {
    // Alias of isEditOrAdd; the two must give the same result.
    return isEditOrAdd();
  }

  /**
   * Returns true is state equals VIEW or ADD, false otherwise.
   * 
   * @return Returns true is state equals VIEW or ADD, false otherwise.
   */
  public final boolean isAddOrView() {
    return isViewOrAdd();
  }

  /**
   * Returns true if state equals EDIT, false otherwise.
   * 
   * @return Returns true if state equals EDIT, false otherwise.
   */
  public final boolean isEdit() {
    if (EDIT == mode) {
      return true;
    }
    return false;
  }

  /**
   * Returns true is state equals EDIT or ADD, false otherwise.
   * 
   * @return Returns true is state equals EDIT or ADD, false otherwise.
   */
  public final boolean isEditOrAdd() {
    if ((EDIT == mode) || (ADD == mode)) {
      return true;
    }
    return false;
  }

  /**
   * Returns true is state equals EDIT or VIEW, false otherwise.
   * 
   * @return Returns true is state equals EDIT or VIEW, false otherwise.
   */
  public final boolean isEditOrView() {
    // True unless the mode is ADD or an out-of-range value.
    if ((EDIT == mode) || (mode == VIEW)) {
      return true;
    }
    return false;
  }

  /**
   * Returns true if state equals VIEW, false otherwise.
   * 
   * @return Returns true if state equals VIEW, false otherwise.
   */
  public final boolean isView() {
    if (mode == VIEW) {
      return true;
    }
    return false;
  }

  /**
   * Returns true is state equals VIEW or ADD, false otherwise.
   * 
   * @return Returns true is state equals VIEW or ADD, false otherwise.
   */
  public final boolean isViewOrAdd() {
    // True unless the mode is EDIT or an out-of-range value.
    if ((mode == VIEW) || (ADD == mode)) {
      return true;
    }
    return false;
  }

  /**
   * Returns true is state equals VIEW or EDIT, false otherwise.
   * 
   * @return Returns true is state equals VIEW or EDIT, false otherwise.
   */
  public final boolean isViewOrEdit() {
    return isEditOrView();
  }

  /**
   * Sets current state.
   * 
   * @param mode
   *          The current page state.
   */
  public final void setMode(final int mode) {
    // Stored as given without validation, as in the int constructor. The controllers check the
    // mode through the is* predicates before acting.
    this.mode = mode;
  }

}
