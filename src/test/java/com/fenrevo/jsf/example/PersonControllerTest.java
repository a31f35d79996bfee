/*
 * Drives PersonController through the CRUD jobs the way a JSF page would: a row is selected by
 * setting the list model's row key, then the controller's init, submit, cancel and back actions
 * are called, and each test checks the navigation outcome, the page state and the names the list
 * page shows. Every test starts from a fresh list of Ann (id 1) and Bob (id 2), shared by the list
 * model and the controller, and from a current mock FacesContext. The expected outcomes are
 * "DETAILS", "LIST" and the empty string for staying on the page, and actions refused in the
 * current state throw UnsupportedOperationException.
 */
package com.fenrevo.jsf.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenrevo.jsf.jsfsupport.FacesUtils;
import com.fenrevo.jsf.jsfsupport.MockFacesContext;
import com.fenrevo.jsf.jsfsupport.mvc.AbstractCrudController;
import com.fenrevo.jsf.jsfsupport.mvc.AbstractListModel;
import com.fenrevo.jsf.jsfsupport.mvc.AbstractModel;
import com.fenrevo.jsf.jsfsupport.mvc.CrudControllerWithoutViewState;
import com.fenrevo.jsf.jsfsupport.popup.AbstractConfirmPopupController;
import com.fenrevo.jsf.jsfsupport.taglib.model.Action;
import com.fenrevo.jsf.jsfsupport.taglib.model.Record;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.faces.component.UIInput;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The CRUD jobs, driven through the example as a JSF page would.
 */
public class PersonControllerTest {
  /**
   * The persons.
   */
  private List<Person> persons;

  /**
   * The list model.
   */
  private PersonListModel listModel;

  /**
   * The model of the details page.
   */
  private PersonModel model;

  /**
   * The controller.
   */
  private PersonController controller;

  /**
   * Two persons, and a current FacesContext.
   */
  @Before
  public void setUp() {
    // The list model's provider and the controller share this one list, so a save or delete by the
    // controller shows up in shownNames.
    persons = new ArrayList<Person>(Arrays.asList(new Person(1, "Ann"), new Person(2, "Bob")));
    listModel = new PersonListModel(persons);
    model = new PersonModel();
    controller = new PersonController(persons, listModel, model);
    // Made current here because the controller's cancel and FacesUtils.getViewRoot read the
    // current context.
    MockFacesContext.setUp();
  }

  /**
   * Clears the FacesContext.
   */
  @After
  public void tearDown() {
    // The current FacesContext is kept per thread, so clearing it keeps this mock out of later
    // tests.
    MockFacesContext.tearDown();
  }

  /**
   * Returns the names the list page shows.
   */
  private List<String> shownNames() {
    List<String> names = new ArrayList<String>();
    // Asks for rows 0 to 10, end excluded; PersonDataProvider.getPojosByRange caps the end at the
    // list size, so three persons give three records.
    for (Record<Person> record : listModel.getDataProvider().getItemsByRange(0, 10)) {
      names.add(record.getPojo().getName());
    }
    return names;
  }

  /**
   * Selects the row of the person with that id, as the data table does.
   */
  private void select(final int id) {
    // The key is the person's id, as PersonDataProvider.getPojoKey gives it, not a row index:
    // select(2) picks Bob.
    listModel.getDataModel().setRowKey(id);
  }

  @Test
  public void addSavesTheNewPerson() {
    // initNew switches to ADD and puts PersonModel.createEntity's empty person in the model, hence
    // the null name.
    assertEquals("DETAILS", controller.initNew());
    assertTrue(controller.getState().isAdd());
    Person entity = model.getEntity();
    assertNull(entity.getName());
    entity.setName("Cid");
    // Validation passes, and saveNew appends a new Person with id 3, the last id 2 plus 1.
    assertEquals("LIST", controller.submit());
    assertTrue(controller.getState().isView());
    // The model now holds the object saveNew built and added, not the entity that was edited.
    assertSame(persons.get(2), model.getEntity());
    assertEquals(Arrays.asList("Ann", "Bob", "Cid"), shownNames());
  }

  @Test
  public void viewShowsTheSelectedRowAndBackReturns() {
    select(2);
    assertEquals("DETAILS", controller.initView());
    assertEquals("Bob", model.getEntity().getName());
    assertTrue(controller.getState().isView());
    assertEquals("LIST", controller.back());
  }

  @Test
  public void editSavesAndCancelClearsTheInputs() {
    select(2);
    // The entity edited here is the copy that getPojoByKey loaded, so the list changes only on
    // submit, when saveOld puts it at the index of id 2.
    assertEquals("DETAILS", controller.initEdit());
    assertTrue(controller.getState().isEdit());
    model.getEntity().setName("Bea");
    assertEquals("LIST", controller.submit());
    assertEquals(Arrays.asList("Ann", "Bea"), shownNames());

    // A submitted value left in the view root shows whether cancel resets the inputs.
    UIInput input = new UIInput();
    input.setSubmittedValue("typed");
    FacesUtils.getViewRoot().getChildren().add(input);
    controller.initEdit();
    // Cancelling an edit stays on the details page in VIEW state and clears the typed value.
    assertEquals("DETAILS", controller.cancel());
    assertTrue(controller.getState().isView());
    assertNull(input.getSubmittedValue());

    controller.initNew();
    // Cancelling an add leaves for the list instead, still ending in VIEW state.
    assertEquals("LIST", controller.cancel());
    assertTrue(controller.getState().isView());
  }

  @Test
  public void invalidInputIsNotSaved() {
    controller.initNew();
    // The new person's name is null, so validate fails, nothing is saved and the state stays ADD.
    assertEquals(AbstractCrudController.NO_NAVIGATION, controller.submit());
    assertTrue(controller.getState().isAdd());
    // Leaves ADD so the next row can be edited.
    controller.cancel();
    select(1);
    controller.initEdit();
    model.getEntity().setName("");
    // An empty name fails too; the outcome equals the empty string, the same value the add case
    // compared with NO_NAVIGATION.
    assertEquals("", controller.submit());
    assertTrue(controller.getState().isEdit());
    assertEquals(Arrays.asList("Ann", "Bob"), shownNames());
  }

  /**
   * Asserts that the call throws UnsupportedOperationException.
   */
  private static void assertRefused(final Callable<String> call) throws Exception {
    try {
      call.call();
      // fail throws AssertionError, which the catch below does not take, so an allowed call fails
      // the test.
      fail("allowed");
    } catch (UnsupportedOperationException e) {
      // expected
    }
  }

  @Test
  public void stateRules() throws Exception {
    // Bob is selected so that initEdit has a row; cancel and submit are then refused in VIEW
    // state.
    select(1);
    assertRefused(controller::cancel);
    assertRefused(controller::submit);
    controller.initEdit();
    // While editing, back and all three init calls are refused.
    assertRefused(controller::back);
    assertRefused(controller::initNew);
    assertRefused(controller::initView);
    assertRefused(controller::initEdit);
  }

  @Test
  public void rowActionsAndTheDeletePopup() {
    // The view, edit and delete actions, in that order, as their image sources check.
    Object[] actions = controller.getRowActions();
    assertEquals(3, actions.length);
    String[] images = {"/images/view.gif", "/images/edit.gif", "/images/delete.gif"};
    for (int i = 0; i < images.length; i++) {
      assertEquals(images[i], ((Action) actions[i]).getImageButtonSrc());
    }
    select(2);
    assertEquals("DETAILS", ((Action) actions[0]).processAction());
    assertTrue(controller.getState().isView());
    assertEquals("DETAILS", ((Action) actions[1]).processAction());
    assertTrue(controller.getState().isEdit());
    // Back to VIEW before the delete action is tried.
    controller.cancel();

    Action delete = (Action) actions[2];
    assertEquals(controller.getConfirmPopupId(), delete.getReRender());
    AbstractConfirmPopupController<Person> popup = controller.getDeleteConfirmPopup();
    // Deleting only opens the popup that the action re-renders and stays on the page; nothing is
    // removed yet.
    assertEquals("", delete.processAction());
    assertTrue(popup.isRendered());
    // Both cancel and back close the popup and leave Bob in place.
    popup.cancel();
    assertFalse(popup.isRendered());
    delete.processAction();
    popup.back();
    assertFalse(popup.isRendered());
    assertEquals(Arrays.asList("Ann", "Bob"), shownNames());
    delete.processAction();
    // Only submit deletes: PersonController.delete removes the list entry whose id matches the
    // selected Bob.
    popup.submit();
    assertFalse(popup.isRendered());
    assertEquals(Arrays.asList("Ann"), shownNames());
  }

  @Test
  public void crudWithoutViewState() {
    final PersonController store = controller;
    // Delegates every job to the stateful controller, so only the state handling differs.
    CrudControllerWithoutViewState<Person, Person> loose =
        new CrudControllerWithoutViewState<Person, Person>() {
          @Override
          public void delete(final Person object) {
            store.delete(object);
          }

          @Override
          public String getConfirmPopupId() {
            return store.getConfirmPopupId();
          }

          @Override
          protected AbstractListModel<Person, Person> getListModel() {
            return listModel;
          }

          @Override
          protected AbstractModel<Person> getModel() {
            return model;
          }

          @Override
          protected Person saveNew() {
            return store.saveNew();
          }

          @Override
          protected Person saveOld() {
            return store.saveOld();
          }

          @Override
          public boolean validate() {
            return store.validate();
          }
        };
    loose.initNew();
    model.getEntity().setName("Cid");
    // Adds Cid with id 3.
    assertEquals("LIST", loose.submit());
    List<Action> actions = loose.getActions();
    select(1);
    // The action at index 1 edits the selected Ann.
    assertEquals("DETAILS", actions.get(1).processAction());
    model.getEntity().setName("Amy");
    loose.submit();
    assertEquals(Arrays.asList("Amy", "Bob", "Cid"), shownNames());
    select(2);
    // The action at index 2 opens the popup, and its submit deletes Bob.
    assertEquals("", actions.get(2).processAction());
    loose.getDeleteConfirmPopup().submit();
    assertEquals(Arrays.asList("Amy", "Cid"), shownNames());

    select(1);
    loose.initEdit();
    // Unlike the stateful controller, back is allowed while editing, goes to the list and leaves
    // the state EDIT.
    assertEquals("LIST", loose.back());
    assertTrue(loose.getState().isEdit());
    // The view action still runs from EDIT and switches to VIEW.
    assertEquals("DETAILS", actions.get(0).processAction());
    assertTrue(loose.getState().isView());
    loose.initNew();
    assertTrue(loose.getState().isAdd());
  }
}
