package com.dravorio.yologinbase.http;

import com.callaro.fsutils.IYOKeep;

import java.io.Serializable;
import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class MetaBean implements OptionDataSet, Serializable, IYOKeep {
  public String label;
  public String value;

  public boolean isSelect;

  public MetaBean(String value, String label) {
    this.label = label;
    this.value = value;
  }
  public MetaBean() {
  }

  @Override public CharSequence getCharSequence() {
    return label;
  }

  @Override public List<OptionDataSet> getSubs() {
    return null;
  }

  @Override public String getValue() {
    return value;
  }
}
