/*
 * Mutable float holder that the tween engine animates; it starts at 1.
 */
package com.norrodex.blindmaze.TweenAccessors;

public class Value {
  
  private float val = 1;
  
  
  public float getValue()
  {
    return val;
  }
  
  public void setValue(float newVal) {
    val = newVal;    
  }
  

}
