package com.sollalix.sadad;

/**
 * The module's binding-resource ids, as the data-binding compiler writes them for this module's
 * layouts: the binding classes read only _all, the id that stands for every property of an
 * observed object.
 */
public class BR {
  public static final int _all = 0;
}
