/*
 * Integer ids for data-binding variables, mapped back to names by DataBinderMapperImpl.
 */
package com.renletor.cam;

public class BR {
  public static final int _all = 0;

  public static final int page = 1;
}
