/*
 * The click listener that data binding writes for a layout's onClick expressions: a click is handed
 * on to the binding with the number of the expression it stands for.
 */
package callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
  final Listener mListener;
  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View clickedView) {
    mListener._internalCallbackOnClick(mSourceId, clickedView);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View clickedView);
  }
}
