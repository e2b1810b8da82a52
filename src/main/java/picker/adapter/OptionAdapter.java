/*
 * Feeds a wheel column from a list of picker options, showing each option's text; the list is
 * kept as given so the linkage can tell whether a column already shows it.
 */
package picker.adapter;

import com.dravorio.yopickerview.widget.BasePickerYOView;

import java.util.List;

import picker.PickerOption;

public class OptionAdapter<T extends PickerOption> extends BasePickerYOView.Adapter {
    private final List<T> data;

    public OptionAdapter(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public CharSequence getText(int position) {
        T item = data.get(position);
        return item == null ? null : item.getCharSequence();
    }
}
