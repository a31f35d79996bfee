package com.fenrevo.jpa.jpasupport.dao.orderby;

import java.util.ArrayList;

/**
 * The list of order-by columns of a query, the first one ordering first.
 *
 * @param <T>
 *          The order-by column type.
 */
public class OrderByList<T> extends ArrayList<T> {
}
