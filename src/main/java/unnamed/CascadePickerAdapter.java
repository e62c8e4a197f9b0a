/*
 * Supplies the data for a picker with up to three linked levels, where each lower list depends on
 * the indexes chosen above it and the find methods map a stored value back to those indexes.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public interface CascadePickerAdapter {
    //  获取第一级数据
    @NonNull
    List<?> provideFirstData();

    //  获取第二级数据
    @NonNull
    List<?> linkageSecondData(int index);

    //  获取第三级数据
    @NonNull
    List<?> linkageThirdData(int firstIndex, int secondIndex);

    //  选中值的下标
    int findFirstIndex(Object thirdItem);

    //  选中值的下标
    int findSecondIndex(int frstSelectedIndex, Object thirdItem);

    //  选中值的下标
    int findThirdIndex(int firstIndex, int secondIndex, Object thirdItem);

    /**
     * Whether the first and third columns are shown.
     */
    boolean firstLevelVisible();

    boolean thirdLevelVisible();
}
