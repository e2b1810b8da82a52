/*
 * Gives a picker one set of operations over its wheels, whether levels are independent or nested:
 * bind the data source, load level data, select by values, restore the display and read the
 * current choices.
 */
package picker.linkage;

import com.dravorio.yopickerview.picker.WheelPicker;
import picker.PickerOption;

import java.util.List;

/**
 * 全局中通过 {@link WheelPicker.PickerDataSource} 进行统一的操作管理，
 * 避免所有操作操纵 {@link com.dravorio.yopickerview.widget.PickerYOView} 时需要进行的对NestedLinkage 和 IndependentLinkage的区别待遇
 */
public interface LinkageHandler {
    void setPicker(WheelPicker.PickerDataSource picker);

    /**
     * 获取当前各层选中的选项
     */
    PickerOption[] getSelectedOptions();

    /**
     * 按当前选中位置恢复各层的显示
     */
    void reset();

    /**
     * 数据初始化
     */
     void setData(List<PickerOption>... initData);

    /**
     * 根据联动的 value ，滚动到相应的item
     */
    void setSelectedWithValues(String... values);


}
