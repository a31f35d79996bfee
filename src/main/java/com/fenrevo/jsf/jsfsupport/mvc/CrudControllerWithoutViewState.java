package com.fenrevo.jsf.jsfsupport.mvc;

import com.fenrevo.jsf.jsfsupport.FacesUtils;
import com.fenrevo.jsf.jsfsupport.PageState;
import com.fenrevo.jsf.jsfsupport.mvc.listener.IDeleteListener;
import com.fenrevo.jsf.jsfsupport.mvc.listener.IInitEditListener;
import com.fenrevo.jsf.jsfsupport.mvc.listener.IInitNewListener;
import com.fenrevo.jsf.jsfsupport.mvc.listener.IInitViewListener;
import com.fenrevo.jsf.jsfsupport.mvc.listener.INavigationListener;
import com.fenrevo.jsf.jsfsupport.mvc.listener.IRefreshListener;
import com.fenrevo.jsf.jsfsupport.mvc.listener.ISubmitController;
import com.fenrevo.jsf.jsfsupport.popup.AbstractConfirmPopupController;
import com.fenrevo.jsf.jsfsupport.taglib.model.Action;
import com.fenrevo.jsf.jsfsupport.taglib.model.Record;
import com.fenrevo.jsf.jsfsupport.taglib.model.action.InitConfirmDeleteAction;
import com.fenrevo.jsf.jsfsupport.taglib.model.action.InitEditAction;
import com.fenrevo.jsf.jsfsupport.taglib.model.action.InitViewAction;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;

/**
 * Controller for back management without view state.
 */
public abstract class CrudControllerWithoutViewState<M, DTO> implements IDeleteListener<DTO>, IInitNewListener,
    IInitViewListener, IInitEditListener, ISubmitController<DTO>, IRefreshListener {

  /**
   * If no navigation.
   */
  public static final String NO_NAVIGATION = "";

  /**
   * Navigation for persist old DTO page.
   */
  protected String detailsNavigation = "DETAILS";

  /**
   * Navigation for back to List DTO page.
   */
  protected String listNavigation = "LIST";

  /**
   * Actual page state.
   */
  protected PageState state = new PageState();

  /**
   * Actions of action columns.
   */
  private List<Action> actions = null;

  /**
   * Confirm popup for delete validation.
   */
  private AbstractConfirmPopupController<DTO> deleteConfirmPopup = null;

  /**
   * Default constructor.
   */
  public CrudControllerWithoutViewState() {
  }

  /**
   * Constructor which set navigation states.
   * 
   * @param detailsNavigation
   *          Persist old DTO state.
   * @param listNavigation
   *          Back to List DTO state.
   */
  public CrudControllerWithoutViewState(final String detailsNavigation, final String listNavigation) {
    this();
    this.detailsNavigation = detailsNavigation;
    this.listNavigation = listNavigation;
  }

  @Override
  public final String back() {
    // Unlike AbstractCrudController, back works in any state and leaves the state unchanged; only
    // the list is refreshed.
    refresh(null);
    return listNavigation;
  }

  @Override
  public final String cancel() {
    // Submitted values are cleared before the state check, so they are cleared even when the
    // exception below is thrown for VIEW.
    FacesUtils.resetInputFileds();
    // EDIT returns to the details page. ADD returns to the refreshed list. Both end in VIEW.
    if (state.isEdit()) {
      state.changeToView();
      return detailsNavigation;
    } else if (state.isAdd()) {
      state.changeToView();
      refresh(null);
      return listNavigation;
    } else {
      throw new UnsupportedOperationException(
          "Page state has to be set to EDIT or ADD.");
    }
  }

  /**
   * Creates the list of Action columns.
   * 
   * @return List of actions for rows.
   */
  protected List<Action> createActions() {
    // Insertion order gives the row action order: view, edit, delete.
    List<Action> actions = new ArrayList<Action>();
    actions.add(new InitViewAction(new INavigationListener() {
      @Override
      public String process() {
        return CrudControllerWithoutViewState.this.initView();
      }
    }));

    actions.add(new InitEditAction(new INavigationListener() {
      @Override
      public String process() {
        return CrudControllerWithoutViewState.this.initEdit();
      }
    }));

    actions.add(new InitConfirmDeleteAction(new INavigationListener() {
      @Override
      public String process() {
        // Nothing is deleted here; delete is called only from the popup's confirmedAction.
        CrudControllerWithoutViewState.this.getDeleteConfirmPopup().askConfirm(null);
        return NO_NAVIGATION;
      }
    }, getConfirmPopupId()));
    return actions;
  }

  /**
   * List of actions for rows.
   * 
   * @return List of actions for rows.
   */
  public List<Action> getActions() {
    // Built once and cached, so an override of createActions takes effect only on the first call.
    if (actions == null) {
      actions = createActions();
    }
    return actions;
  }

  /**
   * Returns id of confirm popup.
   * 
   * @return Id of confirm popup.
   */
  public abstract String getConfirmPopupId();

  /**
   * Confirmation popup for delete action.
   * 
   * @return Confirmation popup for delete action.
   */
  public final AbstractConfirmPopupController<DTO> getDeleteConfirmPopup() {
    if (deleteConfirmPopup == null) {
      deleteConfirmPopup = new AbstractConfirmPopupController<DTO>() {

        @Override
        public void confirmedAction(final DTO selectedObj) {
          CrudControllerWithoutViewState.this.delete(selectedObj);
          // After the delete the list model is reset, so the removed row is not shown from stale
          // data.
          CrudControllerWithoutViewState.this.getListModel().refresh(null);
        }

        @Override
        public void setSelectedObject() {
          // If getRowData returns null this throws NullPointerException.
          setSelectedObject(CrudControllerWithoutViewState.this.getListModel().getRowData().getPojo());
        }

        @Override
        public boolean validate() {
          return true;
        }

      };
    }
    return deleteConfirmPopup;
  }

  /**
   * Returns DTO presentation page navigation.
   * 
   * @return DTO presentation page navigation.
   */
  public final String getDetailsNavigation() {
    return detailsNavigation;
  }

  /**
   * Returns list model.
   * 
   * @return List model.
   */
  protected abstract AbstractListModel<M, DTO> getListModel();

  /**
   * Returns list page navigation.
   * 
   * @return List page navigation.
   */
  public final String getListNavigation() {
    return listNavigation;
  }

  /**
   * Returns model entity.
   * 
   * @return Model entity.
   */
  protected abstract AbstractModel<DTO> getModel();

  /**
   * Returns actual page state.
   * 
   * @return Actual page state.
   */
  public PageState getState() {
    return state;
  }

  /**
   * Action to change the state to EDIT.
   */
  @Override
  public String initEdit() {

    // No state check, so EDIT can also be entered from ADD or EDIT. With no current row the model
    // entity is left unchanged.
    Record<DTO> rowData = getListModel().getRowData();
    if (rowData != null) {
      getModel().setEntity(rowData.getPojo());
    }
    state.changeToEdit();
    return detailsNavigation;
  }

  /**
   * Action to change the state to ADD.
   * 
   * @return Navigation code.
   */
  @Override
  public String initNew() {
    // No state check: the current model entity is replaced by a fresh one even during an EDIT.
    getModel().setEntity(getModel().createEntity());
    state.changeToAdd();
    return detailsNavigation;
  }

  /**
   * Action to show the details of the selected row.
   * 
   * @return Navigation code.
   */
  @Override
  public String initView() {
    // No state check; the details page opens read-only in VIEW. A null current row throws
    // NullPointerException.
    getModel().setEntity(getListModel().getRowData().getPojo());
    state.changeToView();
    return detailsNavigation;
  }

  /**
   * Refreshes the corresponding processes.
   * 
   * @param actionEvent
   *          Event.
   */
  @Override
  public final void refresh(final ActionEvent actionEvent) {
    getListModel().refresh(actionEvent);
  }

  /**
   * Persist new DTO.
   * 
   * @return Saved new DTO
   */
  protected abstract DTO saveNew();

  /**
   * Updates the old DTO.
   * 
   * @return Updated DTO.
   */
  protected abstract DTO saveOld();

  /**
   * Sets the navigation of DTO presentation page.
   * 
   * @param detailsNavigation
   *          DTO presentation page.
   */
  public final void setDetailsNavigation(final String detailsNavigation) {
    this.detailsNavigation = detailsNavigation;
  }

  /**
   * Sets list page navigation.
   * 
   * @param listNavigation
   *          List page.
   */
  public final void setListNavigation(final String listNavigation) {
    this.listNavigation = listNavigation;
  }

  /**
   * Action to submit based on the status of the page.
   * 
   * @return Navigation code.
   */
  @Override
  public final String submit() {
    if (!state.isAddOrEdit()) {
      throw new UnsupportedOperationException(
          "Page state has to be set to ADD or EDIT.");
    }

    String navigation = NO_NAVIGATION;
    DTO t = null;
    // On failed validation the state stays ADD or EDIT and NO_NAVIGATION is returned. The list is
    // refreshed in both cases.
    if (validate()) {
      if (state.isAdd()) {
        t = saveNew();
      } else if (state.isEdit()) {
        t = saveOld();
      }
      // The model entity is replaced by what saveNew or saveOld returned.
      getModel().setEntity(t);
      getState().changeToView();
      navigation = listNavigation;
    }
    refresh(null);
    return navigation;
  }
}
