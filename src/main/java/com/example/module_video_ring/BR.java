package com.example.module_video_ring;

/**
 * Binding variable ids of this module; 0 (_all) means every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
