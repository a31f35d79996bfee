package com.fenrevo.jsf.example;

import com.fenrevo.jpa.jpasupport.dao.orderby.OrderByList;
import com.fenrevo.jpa.jpasupport.dao.orderby.OrderBySingularAttribute;
import com.fenrevo.jsf.jsfsupport.mvc.AbstractListModel;
import com.fenrevo.jsf.jsfsupport.taglib.model.ExtendedDataProvider;

import java.util.List;

/**
 * The list model of the example's list page.
 */
public class PersonListModel extends AbstractListModel<Person, Person> {
  /**
   * The persons, in the order of the list page.
   */
  private final List<Person> persons;

  /**
   * @param persons
   *          The persons, in the order of the list page.
   */
  public PersonListModel(final List<Person> persons) {
    this.persons = persons;
  }

  /**
   * A provider over the persons.
   */
  @Override
  protected ExtendedDataProvider<Person> createDataProvider() {
    return new PersonDataProvider(persons);
  }

  /**
   * An empty order-by list.
   */
  @Override
  protected OrderByList<OrderBySingularAttribute<Person>> createOrderByList() {
    return new OrderByList<OrderBySingularAttribute<Person>>();
  }
}
