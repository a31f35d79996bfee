package com.fenrevo.jsf.jsfsupport.popup;

import com.fenrevo.jsf.jsfsupport.mvc.listener.ISubmitController;

import javax.faces.event.ActionEvent;

/**
 * Abstract confirm popup controller. Use it, where you need confirm form. Eg you want to create
 * delete button on a table.
 *
 * @param <T>
 *          The type of the selected object.
 */
public abstract class AbstractConfirmPopupController<T> implements ISubmitController<T> {
  /**
   * The rendered property of the popup.
   */
  private boolean rendered = false;

  /**
   * The selected object in the table.
   */
  private T selectedObject = null;

  /**
   * Shows the popup, then lets the subclass choose the object to confirm. The event is not used.
   */
  public final void askConfirm(final ActionEvent e) {
    rendered = true;
    setSelectedObject();
  }

  @Override
  public String back() {
    // Back behaves like cancel: it hides the popup and returns no navigation.
    return cancel();
  }

  @Override
  public String cancel() {
    // The selected object is kept; only the next askConfirm replaces it.
    rendered = false;
    return null;
  }

  /**
   * Implement this method, when the Ok button clicked on the popup.
   *
   * @param object
   *          The selected object.
   */
  public abstract void confirmedAction(T object);

  /**
   * @return The selected object.
   */
  protected final T getSelectedObject() {
    return selectedObject;
  }

  /**
   * @return The rendered property.
   */
  public final boolean isRendered() {
    return rendered;
  }

  /**
   * Sets the rendered property.
   *
   * @param rendered
   *          rendered property.
   */
  public final void setRendered(final boolean rendered) {
    this.rendered = rendered;
  }

  /**
   * Override this method, when you want to set the selected object type.
   */
  public abstract void setSelectedObject();

  /**
   * Set the selected object.
   *
   * @param selectedObject
   *          selected object.
   */
  protected final void setSelectedObject(final T selectedObject) {
    this.selectedObject = selectedObject;
  }

  @Override
  public String submit() {
    // The popup is hidden before confirmedAction runs, so it stays hidden even if that call
    // throws.
    rendered = false;
    confirmedAction(getSelectedObject());
    return null;
  }
}
