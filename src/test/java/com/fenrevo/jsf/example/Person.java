package com.fenrevo.jsf.example;

import java.io.Serializable;

/**
 * The DTO of the example: a person.
 */
public class Person implements Serializable {
  /**
   * The key.
   */
  private Integer id = null;

  /**
   * The name.
   */
  private String name = null;

  /**
   * Creates a person with no id and no name, as the add page starts.
   */
  public Person() {
  }

  /**
   * @param id
   *          The key.
   * @param name
   *          The name.
   */
  public Person(final Integer id, final String name) {
    this.id = id;
    this.name = name;
  }

  /**
   * @return The key.
   */
  public Integer getId() {
    return id;
  }

  /**
   * @return The name.
   */
  public String getName() {
    return name;
  }

  /**
   * @param id
   *          The key.
   */
  public void setId(final Integer id) {
    this.id = id;
  }

  /**
   * @param name
   *          The name.
   */
  public void setName(final String name) {
    this.name = name;
  }
}
