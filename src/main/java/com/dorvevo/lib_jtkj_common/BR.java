/*
 * Fixed integer keys, 0 through 2, for the binding variable names.
 */
package com.dorvevo.lib_jtkj_common;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
