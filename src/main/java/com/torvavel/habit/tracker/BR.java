package com.torvavel.habit.tracker;

/**
 * A convenient class to expose only the variable IDs from the module.
 */
public class BR {
  /**
   * Zero is the data binding ID that stands for every bindable property.
   */
  public static final int _all = 0;
}
