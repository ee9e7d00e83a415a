package com.jz.jzdj;

/**
 * Binding variable ids read through the com.jz.jzdj namespace. The VIP gifts layouts take their
 * "model" variable under id 16 (FragmentVipGiftsSuccessBindingImpl, FragmentVipGiftsTipBindingImpl).
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 16;
}
