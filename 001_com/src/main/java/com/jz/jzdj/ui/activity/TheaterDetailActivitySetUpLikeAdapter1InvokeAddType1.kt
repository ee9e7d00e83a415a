package com.jz.jzdj.ui.activity

// Returns the same item layout for every model.
public class TheaterDetailActivitySetUpLikeAdapter1InvokeAddType1(
  private val layout: Int,
) : Function2<Any, Int, Int> {
  /**
   * Model and position are unused; the layout is fixed at construction.
   */
  public override fun invoke(model: Any, position: Int): Int = layout
}
