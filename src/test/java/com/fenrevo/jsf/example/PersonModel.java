package com.fenrevo.jsf.example;

import com.fenrevo.jsf.jsfsupport.mvc.AbstractModel;

/**
 * The model of the example's details page.
 */
public class PersonModel extends AbstractModel<Person> {
  /**
   * A person with no id and no name.
   */
  @Override
  public Person createEntity() {
    return new Person();
  }
}
