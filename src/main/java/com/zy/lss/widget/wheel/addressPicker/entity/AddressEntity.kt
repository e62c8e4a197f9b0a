package com.zy.lss.widget.wheel.addressPicker.entity

import com.zy.lss.widget.wheel.wheelPicker.widget.WheelItem

/**
 * 地区: code and name, shown by its name.
 */
open class AddressEntity(var code: String = "", var name: String = "") : WheelItem {
    override fun provideText(): String = name

    override fun toString(): String = name
}

/** 区县 */
class CountyEntity(code: String = "", name: String = "") : AddressEntity(code, name)

/** 城市 and its counties. */
class CityEntity(code: String = "", name: String = "", var countyList: MutableList<CountyEntity> = ArrayList()) :
    AddressEntity(code, name)

/** 省份 and its cities. */
class ProvinceEntity(code: String = "", name: String = "", var cityList: MutableList<CityEntity> = ArrayList()) :
    AddressEntity(code, name)
