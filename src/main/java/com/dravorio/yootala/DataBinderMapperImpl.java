/*
 * Maps layout resource IDs to data-binding classes for two layouts. getDataBinder turns a resource
 * ID into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against an expected string before constructing the binding. getLayoutId and convertBrIdToString
 * answer the reverse lookups from static tables. collectDependencies adds the base adapters mapper
 * so its layouts are resolved too.
 */
package com.dravorio.yootala;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravorio.yootala.databinding.CallAiAudioDemoActivityBindingImpl;
import com.dravorio.yootala.databinding.ChatItemMsgEmjLayoutBindingImpl;

import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean "not one of ours".
   */
  private static final int LAYOUT_CALLAIAUDIODEMOACTIVITY = 1;

  private static final int LAYOUT_CHATITEMMSGEMJLAYOUT = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_ai_audio_demo_activity, LAYOUT_CALLAIAUDIODEMOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_msg_emj_layout, LAYOUT_CHATITEMMSGEMJLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.chat_item_msg_emj_layout maps to 2 and selects the second case. An
    // unregistered layout maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""
          ,
        ""));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CALLAIAUDIODEMOACTIVITY: {
          // The tag must match exactly. Any other tag throws IllegalArgumentException with the tag
          // appended to the message.
          if(StringDecoder.decode(""
          ,
        "")
          .equals(tag)) {
            return new CallAiAudioDemoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(""
          ,
        "") + tag);
        }
        case  LAYOUT_CHATITEMMSGEMJLAYOUT: {
          if(StringDecoder.decode(""
          ,
        "")
          .equals(tag)) {
            return new ChatItemMsgEmjLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(""
          ,
        "") + tag);
        }
      }
    }
    // A null result tells the caller this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only rejects a missing tag. Every path of this overload ends in
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""
          ,
        ""));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, the same value that means "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID outside 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list always holds exactly one dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Indexed by small integer IDs 0 and 1, each mapped to a name string.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, StringDecoder.decode(""
      ,
        ""));
      sKeys.put(1, StringDecoder.decode(""
      ,
        ""));
    }
  }

  /**
   * Reverse table from tag string to layout resource ID, read by getLayoutId.
   */
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decode(""
      ,
        ""), com.dravorio.yootala.R.layout.call_ai_audio_demo_activity);
      sKeys.put(StringDecoder.decode(""
      ,
        ""), com.dravorio.yootala.R.layout.chat_item_msg_emj_layout);
    }
  }
}
