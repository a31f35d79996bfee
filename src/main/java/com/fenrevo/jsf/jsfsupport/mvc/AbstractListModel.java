package com.fenrevo.jsf.jsfsupport.mvc;

import com.fenrevo.jpa.jpasupport.dao.orderby.OrderByList;
import com.fenrevo.jpa.jpasupport.dao.orderby.OrderBySingularAttribute;
import com.fenrevo.jsf.jsfsupport.mvc.listener.IRefreshListener;
import com.fenrevo.jsf.jsfsupport.taglib.model.Column;
import com.fenrevo.jsf.jsfsupport.taglib.model.ExtendedDataProvider;
import com.fenrevo.jsf.jsfsupport.taglib.model.Record;

import java.io.Serializable;
import java.util.List;

import javax.faces.event.ActionEvent;

import org.richfaces.model.ExtendedTableDataModel;

/**
 * List model to context management.
 * 
 * @param <M>
 *          Metamodel of DTO object.
 * @param <DTO>
 *          Data Transfer Object.
 */
public abstract class AbstractListModel<M, DTO> implements IRefreshListener, Serializable {

  /**
   * Table page size.
   */
  private int pageSize = 5;

  /**
   * List of paged DTOs.
   */
  private ExtendedTableDataModel<Record<DTO>> dataModel = null;

  /**
   * OrderByColumn column list of the DTO Metamodel.
   */
  private OrderByList<OrderBySingularAttribute<M>> orderByList = null;

  /**
   * Temporary order by column.
   */
  private OrderBySingularAttribute<M> orderBy = null;

  /**
   * Database query level provider for the datamodel.
   */
  private ExtendedDataProvider<DTO> dataProvider = null;

  /**
   * Temporary storage variable.
   */
  private String tmp = null;

  /**
   * Creates the data provider for the datamodel.
   * 
   * @return Data provider.
   */
  protected abstract ExtendedDataProvider<DTO> createDataProvider();

  /**
   * Creates the list of DTO column to order.
   * 
   * @return order column list.
   */
  protected abstract OrderByList<OrderBySingularAttribute<M>> createOrderByList();

  /**
   * Returns Column that are used in the DTO.
   * 
   * @return list of column.
   */
  public List<Column> getColumns() {
    return getDataProvider().getColumns();
  }

  /**
   * Returns the table data model, created on first use.
   * 
   * @return Table data model.
   */
  public ExtendedTableDataModel<Record<DTO>> getDataModel() {
    if (dataModel == null) {
      // Created once around the data provider; refresh resets it instead of building a new one.
      dataModel = new ExtendedTableDataModel(getDataProvider());
    }
    return dataModel;
  }

  /**
   * Returns the database query level data provider for the datamodel.
   * 
   * @return Database query level data provider for the datamodel.
   */
  public ExtendedDataProvider<DTO> getDataProvider() {
    // Created on first use and then kept for the life of this model, shared by getColumns and the
    // data model.
    if (dataProvider == null) {
      dataProvider = createDataProvider();
    }
    return dataProvider;
  }

  /**
   * Returns actual order column.
   * 
   * @return Order column.
   */
  public OrderBySingularAttribute<M> getOrderBy() {
    return orderBy;
  }

  /**
   * Returns OrderByColumn column list of the DTO Metamodel.
   * 
   * @return OrderByColumn column list of the DTO Metamodel.
   */
  public OrderByList<OrderBySingularAttribute<M>> getOrderByList() {
    if (orderByList == null) {
      orderByList = createOrderByList();
    }
    return orderByList;
  }

  /**
   * Returns the page size.
   * 
   * @return Page size.
   */
  public int getPageSize() {
    return pageSize;
  }

  /**
   * Returns the DTO at the actual row.
   * 
   * @return DTO.
   */
  public Record<DTO> getRowData() {
    // Unchecked cast; the data model's rows must be Record<DTO> instances.
    return (Record<DTO>) getDataModel().getRowData();
  }

  /**
   * Returns tmp value.
   * 
   * @return tmp value.
   */
  public String getTmp() {
    return tmp;
  }

  /**
   * Applies order by table header click.
   * 
   * @param actionEvent
   *          Action event.
   */
  public void order(final ActionEvent actionEvent) {
    // Adds whatever setOrderBy last stored, which is null if it was never called, then resets the
    // data model.
    getOrderByList().add(getOrderBy());
    refresh(actionEvent);
  }

  @Override
  public void refresh(final ActionEvent actionEvent) {
    // Only the data model is reset. The data provider, order list and page size are kept.
    getDataModel().reset();
  }

  /**
   * Sets the order column.
   * 
   * @param orderByColumn
   *          Order column.
   */
  public void setOrderBy(final OrderBySingularAttribute<M> orderByColumn) {
    this.orderBy = orderByColumn;
  }

  /**
   * Sets the dafult page size.
   * 
   * @param pageSize
   *          Page size.
   */
  public void setPageSize(final int pageSize) {
    // No range check; zero or negative sizes are stored as given.
    this.pageSize = pageSize;
  }

  /**
   * Sets tmp value.
   * 
   * @param tmp
   *          tmp value.
   */
  public void setTmp(final String tmp) {
    this.tmp = tmp;
  }

}
