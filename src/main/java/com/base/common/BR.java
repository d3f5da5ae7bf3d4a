/*
 * Gives each bindable property name a fixed integer id, with 0 for _all, for use in data-binding
 * lookups.
 */
package com.base.common;

public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int click = 2;

  public static final int count = 3;

  public static final int enable = 4;

  public static final int expandable = 5;

  public static final int item = 6;

  public static final int selected = 7;

  public static final int state = 8;
}
