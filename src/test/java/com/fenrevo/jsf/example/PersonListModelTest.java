/*
 * Checks the table layer over a list of Ann, Bob and Cid: the data provider that PersonListModel
 * creates turns persons into records of one field per column, and the list model picks a row by
 * key, keeps the loaded person until an ordering call reloads it, and adds a new order-by entry
 * after those already present.
 */
package com.fenrevo.jsf.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenrevo.jpa.jpasupport.dao.orderby.OrderBySingularAttribute;
import com.fenrevo.jsf.jsfsupport.taglib.model.ExtendedDataProvider;
import com.fenrevo.jsf.jsfsupport.taglib.model.Field;
import com.fenrevo.jsf.jsfsupport.taglib.model.Record;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The table jobs: the data provider's records and the list model over it.
 */
public class PersonListModelTest {
  /**
   * The persons.
   */
  private final List<Person> persons = new ArrayList<Person>(
      Arrays.asList(new Person(1, "Ann"), new Person(2, "Bob"), new Person(3, "Cid")));

  /**
   * The list model.
   */
  private final PersonListModel listModel = new PersonListModel(persons);

  @Test
  public void dataProviderGivesRecordsOfFields() {
    ExtendedDataProvider<Person> provider = listModel.getDataProvider();
    // Rows 1 to 3, end excluded, give Bob and Cid as the very objects of the list, not copies.
    List<Record<Person>> records = provider.getItemsByRange(1, 3);
    assertEquals(2, records.size());
    assertSame(persons.get(1), records.get(0).getPojo());
    assertSame(persons.get(2), records.get(1).getPojo());
    List<Field<Person>> fields = records.get(0).getFields();
    // The fields follow transformToFields: the id first, then the name.
    assertEquals(Arrays.asList(2, "Bob"), Arrays.asList(fields.get(0).getData(),
        fields.get(1).getData()));
    assertSame(provider.getColumns().get(1), fields.get(1).getColumn());

    // A field reports the editable flag and type of its column until its own setters change them.
    assertFalse(fields.get(0).getEditable());
    assertNull(fields.get(0).getType());
    Field<Person> name = fields.get(1);
    assertTrue(name.getEditable());
    assertEquals("text", name.getType());
    name.setEditable(false);
    name.setType("textarea");
    assertFalse(name.getEditable());
    assertEquals("textarea", name.getType());

    // getKey gives Bob's id, and getItemByKey loads a copy of him by that id.
    assertEquals("Bob", provider.getItemByKey(provider.getKey(records.get(0))).getPojo().getName());
    assertEquals(3, provider.getRowCount());
  }

  @Test
  public void listModelSelectsOrdersAndRefreshes() {
    // Key 2 loads a copy of Bob, so renaming the list's person leaves the loaded row unchanged.
    listModel.getDataModel().setRowKey(2);
    assertEquals("Bob", listModel.getRowData().getPojo().getName());
    persons.get(1).setName("Bea");
    assertEquals("Bob", listModel.getRowData().getPojo().getName());

    // The attributes are null because only the entries' identity is checked.
    OrderBySingularAttribute<Person> byName = new OrderBySingularAttribute<Person>(null, true);
    listModel.getOrderByList().add(new OrderBySingularAttribute<Person>(null, false));
    listModel.setOrderBy(byName);
    // The order call puts byName after the existing entry and reloads the row, which now shows the
    // new name.
    listModel.order(null);
    assertSame(byName, listModel.getOrderByList().get(1));
    assertEquals("Bea", listModel.getRowData().getPojo().getName());

    assertSame(listModel.getDataProvider().getColumns(), listModel.getColumns());
  }
}
