package com.fenrevo.jsf.example;

import com.fenrevo.jsf.jsfsupport.mvc.AbstractCrudController;
import com.fenrevo.jsf.jsfsupport.mvc.AbstractListModel;
import com.fenrevo.jsf.jsfsupport.mvc.AbstractModel;

import java.util.List;

/**
 * The controller of the example's pages: saves the model's person in the in-memory list.
 */
public class PersonController extends AbstractCrudController<Person, Person> {
  /**
   * The persons, in the order of the list page.
   */
  private final List<Person> persons;

  /**
   * The list model.
   */
  private final PersonListModel listModel;

  /**
   * The model of the details page.
   */
  private final PersonModel model;

  /**
   * @param persons
   *          The persons, in the order of the list page.
   * @param listModel
   *          The list model.
   * @param model
   *          The model of the details page.
   */
  public PersonController(final List<Person> persons, final PersonListModel listModel,
      final PersonModel model) {
    this.persons = persons;
    this.listModel = listModel;
    this.model = model;
  }

  /**
   * Removes the person of that id.
   */
  @Override
  public void delete(final Person object) {
    persons.remove(indexOf(object));
  }

  /**
   * The id of the delete popup.
   */
  @Override
  public String getConfirmPopupId() {
    return "deleteConfirmPopup";
  }

  /**
   * The list model.
   */
  @Override
  protected AbstractListModel<Person, Person> getListModel() {
    return listModel;
  }

  /**
   * The model of the details page.
   */
  @Override
  protected AbstractModel<Person> getModel() {
    return model;
  }

  /**
   * Returns the index in the list of the person with the id of the given one.
   *
   * @param person
   *          The person.
   * @return The index.
   */
  private int indexOf(final Person person) {
    for (int i = 0; i < persons.size(); i++) {
      if (persons.get(i).getId().equals(person.getId())) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Adds the model's person with the next id, and returns what was added, as a store would.
   */
  @Override
  protected Person saveNew() {
    Person saved = new Person(persons.isEmpty() ? 1 : persons.get(persons.size() - 1).getId() + 1,
        model.getEntity().getName());
    persons.add(saved);
    return saved;
  }

  /**
   * Puts the model's person in the place of the one with its id.
   */
  @Override
  protected Person saveOld() {
    Person person = model.getEntity();
    persons.set(indexOf(person), person);
    return person;
  }

  /**
   * The name must not be empty.
   */
  @Override
  public boolean validate() {
    return model.getEntity().getName() != null && !model.getEntity().getName().isEmpty();
  }
}
