/*
 * Drives wheels whose levels form a tree: level 0 shows rootItems and each deeper level shows the
 * subs of the option selected one level up. Both reset and setSelectedWithValues walk the levels
 * top-down, replacing a view's adapter only when it does not already hold that exact list, fixing
 * the shared position for the level and then descending into the chosen option's subs. Once a
 * level is empty its position becomes -1 and the list passed down becomes null, so all deeper
 * levels are emptied too.
 */
package picker.linkage;

import com.dravorio.yopickerview.picker.WheelPicker;
import com.dravorio.yopickerview.widget.PickerYOView;
import picker.adapter.OptionAdapter;
import picker.PickerOption;

import java.util.List;

/**
 * 各层选项逐级嵌套联动的类型，下一层的数据取自上一层选中项的子项
 */
public class NestedLinkage implements LinkageHandler {

    public WheelPicker.PickerDataSource picker;


    @Override
    public void setPicker(WheelPicker.PickerDataSource picker) {
        this.picker = picker;
    }

    @Override
    public PickerOption[] getSelectedOptions() {
        PickerOption[] options = new PickerOption[picker.getHierarchy()];
        // The list for each level is the subs of the option taken at the level before, starting
        // from the root items.
        List<PickerOption> list = rootItems;
        for (int i=0; i <picker.getHierarchy();i++){
            // 如果值是-1 说明已到头了
            if (picker.getSelectedPosition()[i] ==-1 ) break;
            PickerOption option = list.get(picker.getSelectedPosition()[i]);
            options[i] = option;
            List<PickerOption> subs = option.getSubs();
            list = subs;
        }
        return options;
    }

    /**
     * 按当前选中位置逐层刷新Adapter，并校正选中位置
     */
    @Override
    public void reset() {
        List<PickerOption> list = rootItems;
        for (int i =0; i < picker.getPickerViews().size(); i++) {
            PickerYOView pickerYOView = picker.getPickerViews().get(i);
            OptionAdapter<PickerOption> currentAdapter = pickerYOView.getAdapter();
            // Compared by reference, so a list with equal contents but a different identity still
            // gets a new adapter.
            if (currentAdapter == null || currentAdapter.getData()!=list) {
                pickerYOView.setAdapter(new OptionAdapter<>(list));
            }
            // 赋值列表
            if (list==null || list.size()==0){
                picker.getSelectedPosition()[i] = -1;
            } else {
                // A stale position past the end of a shorter list falls back to the first item.
                if (list.size()<=picker.getSelectedPosition()[i]){
                    picker.getSelectedPosition()[i] = 0;
                }
            }
            pickerYOView.scrollToPosition(picker.getSelectedPosition()[i], false);
            // 如果此层没有
            if (picker.getSelectedPosition()[i] == -1){
                // 整个刷新列表都为空了
                list = null;
            }else {
                PickerOption currentOption = list.get(picker.getSelectedPosition()[i]);
                if (currentOption != null) {
                    list = currentOption.getSubs();
                }
            }
        }
    }

    /**
     * 根层级的数据集合
     */
    public List<PickerOption> rootItems;

    /**
     * 只取第一组数据作为根层级数据，再刷新各层的选中状态
     */
    @Override
    public void setData(List<PickerOption>[] initData) {
        // Only the first list is used; the rest of initData is ignored, and the call with no
        // values selects index 0 at every non-empty level.
        this.rootItems = initData[0];
        setSelectedWithValues();
    }



    @Override
    public void setSelectedWithValues(String... values) {
        List<PickerOption> list = rootItems;
        for (int i=0; i<picker.getHierarchy();i++){
            // 初始化Adapter列表
            PickerYOView pickerYOView = picker.getPickerViews().get(i);
            OptionAdapter<PickerOption> adapter = pickerYOView.getAdapter();
            if (adapter == null || adapter.getData()!=list){
                pickerYOView.setAdapter(new OptionAdapter<>(list));
            }
            // 更新选中的列表及滚动位置
            if (list == null || list.size()==0){
                picker.getSelectedPosition()[i] = -1;
            } else if (values.length > i && values[i] != null) {
                // Scans one step past the end: for root [a, b] where a has subs [y, z], values
                // ("a", "x") give position 0, then, with "x" unmatched, position 0 again,
                // selecting y.
                for (int j=0; j<=list.size();j++){
                    // 没有找到对应的value，选中第一位
                    if (j == list.size()){
                        picker.getSelectedPosition()[i] = 0;
                        break;
                    }
                    PickerOption option = list.get(j);
                    // Null entries are skipped, so a null option never matches a value.
                    if (option == null) continue;
                    if (values[i].equals(option.getValue())){
                        picker.getSelectedPosition()[i] = j;
                        break;
                    }
                }
            } else {
                picker.getSelectedPosition()[i] = 0;
            }
            // 更新下一层列表
            if (picker.getSelectedPosition()[i] == -1){
                list = null;
            }else {
                pickerYOView.scrollToPosition(picker.getSelectedPosition()[i], false);
                PickerOption currentOption = list.get(picker.getSelectedPosition()[i]);
                if (currentOption != null) {
                    list = currentOption.getSubs();
                }
            }

        }

    }
}
