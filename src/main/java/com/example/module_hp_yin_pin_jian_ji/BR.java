/*
 * Integer ids of data-binding variables, which DataBinderMapperImpl maps back to their names.
 */
package com.example.module_hp_yin_pin_jian_ji;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
