package com.fenrevo.jsf.example;

import com.fenrevo.jsf.jsfsupport.taglib.model.Column;
import com.fenrevo.jsf.jsfsupport.taglib.model.ExtendedDataProvider;
import com.fenrevo.jsf.jsfsupport.taglib.model.Field;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data provider of the example, over an in-memory list of persons.
 */
public class PersonDataProvider extends ExtendedDataProvider<Person> {
  /**
   * The persons, in the order of the list page.
   */
  private final List<Person> persons;

  /**
   * @param persons
   *          The persons, in the order of the list page.
   */
  public PersonDataProvider(final List<Person> persons) {
    this.persons = persons;
  }

  /**
   * The id column, not editable, then the name column, edited as text.
   */
  @Override
  protected List<Column> createColumns() {
    return Arrays.asList(new Column(false, null), new Column(true, "text"));
  }

  /**
   * A copy of the person with that id, as a query would load it, or null.
   */
  @Override
  protected Person getPojoByKey(final Object key) {
    for (Person person : persons) {
      if (person.getId().equals(key)) {
        return new Person(person.getId(), person.getName());
      }
    }
    return null;
  }

  /**
   * The id of the person.
   */
  @Override
  protected Object getPojoKey(final Person pojo) {
    return pojo.getId();
  }

  /**
   * The count of the persons.
   */
  @Override
  protected int getPojoRowCount() {
    return persons.size();
  }

  /**
   * The persons from firstRow up to, not including, endRow.
   */
  @Override
  protected List<Person> getPojosByRange(final int firstRow, final int endRow) {
    return new ArrayList<Person>(persons.subList(firstRow, Math.min(endRow, persons.size())));
  }

  /**
   * The id and the name, one field per column.
   */
  @Override
  protected List<Field<Person>> transformToFields(final Person pojo) {
    List<Column> columns = getColumns();
    return Arrays.asList(new Field<Person>(pojo.getId(), columns.get(0)),
        new Field<Person>(pojo.getName(), columns.get(1)));
  }
}
