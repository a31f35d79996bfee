package com.fenrevo.jsf.jsfsupport.mvc;

import java.io.Serializable;

/**
 * Model of the details page: holds the entity that the page shows or edits.
 *
 * @param <DTO>
 *          Data Transfer Object.
 */
public abstract class AbstractModel<DTO> implements Serializable {
  /**
   * The entity of the details page.
   */
  private DTO entity = null;

  /**
   * Creates a fresh entity for the ADD state.
   *
   * @return New entity.
   */
  public abstract DTO createEntity();

  /**
   * @return The entity of the details page.
   */
  public DTO getEntity() {
    return entity;
  }

  /**
   * @param entity
   *          The entity of the details page.
   */
  public void setEntity(final DTO entity) {
    this.entity = entity;
  }
}
