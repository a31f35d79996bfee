package com.fenrevo.jpa.jpasupport.dao.orderby;

import java.io.Serializable;

import javax.persistence.metamodel.SingularAttribute;

/**
 * An order-by column: a singular attribute of the entity's JPA metamodel and its direction.
 *
 * @param <M>
 *          The entity type of the metamodel.
 */
public class OrderBySingularAttribute<M> implements Serializable {
  /**
   * The attribute to order by.
   */
  private SingularAttribute<M, ?> attribute = null;

  /**
   * Ascending ({@code true}) or descending ({@code false}).
   */
  private boolean ascending = true;

  /**
   * @param attribute
   *          The attribute to order by.
   * @param ascending
   *          Ascending ({@code true}) or descending ({@code false}).
   */
  public OrderBySingularAttribute(final SingularAttribute<M, ?> attribute, final boolean ascending) {
    this.attribute = attribute;
    this.ascending = ascending;
  }

  /**
   * @return The attribute to order by.
   */
  public SingularAttribute<M, ?> getAttribute() {
    return attribute;
  }

  /**
   * @return Ascending ({@code true}) or descending ({@code false}).
   */
  public boolean isAscending() {
    return ascending;
  }
}
