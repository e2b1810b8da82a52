/*
 * Drives wheels whose levels do not depend on each other: level i always shows optionLists[i], and
 * the shared selected-position array from the data source maps each wheel to an index in its own
 * list. setPicker must come first, since setData, reset and selection all read the hierarchy,
 * views and positions through it.
 */
package picker.linkage;

import com.dravorio.yopickerview.picker.WheelPicker;
import com.dravorio.yopickerview.widget.PickerYOView;
import picker.adapter.OptionAdapter;
import picker.PickerOption;

import java.util.List;

/**
 * 所有选项都不联动的独立类型
 */
public class IndependentLinkage implements LinkageHandler {

    public WheelPicker.PickerDataSource picker;


    @Override
    public void setPicker(WheelPicker.PickerDataSource picker) {
        this.picker = picker;
    }

    @Override
    public PickerOption[] getSelectedOptions() {
        PickerOption[] options = new PickerOption[picker.getHierarchy()];
        for (int i=0; i <picker.getHierarchy();i++){
            // 如果值是-1 说明已到头了
            if (picker.getSelectedPosition()[i] ==-1 ) break;
            PickerOption option = optionLists[i].get(picker.getSelectedPosition()[i]);
            options[i] = option;
        }
        return options;

    }

    /**
     * 各层互不联动，只需要遍历一遍就可以了
     */
    @Override
    public void reset() {
        for (int i=0; i<picker.getHierarchy();i++){
            picker.getPickerViews().get(i).scrollToPosition(picker.getSelectedPosition()[i], false);
        }
    }

    /**
     * 记录第i部分的数据集合
     */
    public List<PickerOption>[] optionLists;

    /**
     * 一维数组不无联动关系数据
     * 初始化的时候将各个层级的数据，设置给对应的PickerView
     */
    @Override
    public void setData(List<PickerOption>[] initData) {
        // The array is kept as given and must hold at least getHierarchy() lists, one per view.
        this.optionLists = initData;
        for (int i=0; i<picker.getHierarchy();i++){
            PickerYOView pickerYOView = picker.getPickerViews().get(i);
            pickerYOView.setAdapter(new OptionAdapter<>(optionLists[i]));
        }
    }

    @Override
    public void setSelectedWithValues(String... values) {
        for (int i=0; i<picker.getHierarchy();i++){
            // 第一种情况是为空，直接赋值
            if (optionLists == null || optionLists.length==0) {
                picker.getSelectedPosition()[i] = -1;
                // 第二种情况是相等，寻址赋值
            }else if (values.length > i && values[i] != null ){
                List<PickerOption> curList = optionLists[i];
                // The loop runs one step past the end so j == size means no match; for example
                // values[0] = "b" on list [a, c] selects index 0.
                for (int j=0;j <= curList.size(); j++){
                    if (j == curList.size()){
                        picker.getSelectedPosition()[i] = 0;
                        break;
                    }
                    if (values[i].equals(curList.get(j).getValue())){
                        picker.getSelectedPosition()[i] = j;
                        break;
                    }
                }

                // 第三种情况，将第一位赋值
            } else {
                picker.getSelectedPosition()[i] = 0;
            }
            if (picker.getSelectedPosition()[i] != -1) {
                picker.getPickerViews().get(i).scrollToPosition(picker.getSelectedPosition()[i], false);
            }

        }

    }

}
