package unnamed

import com.zy.lss.widget.wheel.addressPicker.entity.AddressEntity
import com.zy.lss.widget.wheel.addressPicker.entity.ProvinceEntity

/**
 * Feeds the province / city / county wheels from the parsed area tree. mode 0 shows all three
 * levels, 1 only province and city, 2 only city and county.
 */
class ProvinceAdapter(private val data: List<ProvinceEntity>, private val mode: Int) : CascadePickerAdapter {

    override fun provideFirstData(): List<ProvinceEntity> = data

    override fun linkageSecondData(index: Int): List<AddressEntity> = data.getOrNull(index)?.cityList ?: emptyList()

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<AddressEntity> =
        data.getOrNull(firstIndex)?.cityList?.getOrNull(secondIndex)?.countyList ?: emptyList()

    override fun findFirstIndex(thirdItem: Any?): Int = data.indexOfFirst { it.matches(thirdItem) }

    override fun findSecondIndex(frstSelectedIndex: Int, thirdItem: Any?): Int =
        linkageSecondData(frstSelectedIndex).indexOfFirst { it.matches(thirdItem) }

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdItem: Any?): Int =
        linkageThirdData(firstIndex, secondIndex).indexOfFirst { it.matches(thirdItem) }

    override fun firstLevelVisible(): Boolean = mode != 2

    override fun thirdLevelVisible(): Boolean = mode != 1

    /** An item matches an entity of the same code, or its name or code given as text. */
    private fun AddressEntity.matches(item: Any?): Boolean = when (item) {
        is AddressEntity -> item.code == code
        null -> false
        else -> item.toString() == name || item.toString() == code
    }
}
