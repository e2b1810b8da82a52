/*
 * Pairs a stored value with a display label so it can serve as a picker option, and is
 * Serializable. The picker reads the label through getCharSequence and the value through getValue.
 * Because getSubs returns null, an option has no nested level.
 */
package com.dravorio.yologinbase.http;

import com.callaro.fsutils.IYOKeep;

import java.io.Serializable;
import java.util.List;

import picker.PickerOption;

public class MetaBean implements PickerOption, Serializable, IYOKeep {
  public String label;
  public String value;

  /**
   * Mutable selection flag; no method here reads or writes it.
   */
  public boolean isSelect;

  /**
   * The value comes first and the label second, which is the reverse of the field order.
   */
  public MetaBean(String value, String label) {
    this.label = label;
    this.value = value;
  }
  public MetaBean() {
  }

  @Override public CharSequence getCharSequence() {
    return label;
  }

  @Override public List<PickerOption> getSubs() {
    return null;
  }

  @Override public String getValue() {
    return value;
  }
}
