/*
 * Turns JSON area text into a list of provinces, each holding its cities, each holding its
 * counties. Every level reads its code, name and child-array fields under the names set in the
 * Builder, and all of them default to "code", "name" and "children". A malformed entry at any
 * level is skipped rather than failing the whole parse. Only text that is not a JSON array throws.
 */
package unnamed

import com.zy.lss.widget.wheel.addressPicker.entity.CityEntity
import com.zy.lss.widget.wheel.addressPicker.entity.CountyEntity
import com.zy.lss.widget.wheel.addressPicker.entity.ProvinceEntity
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the area tree (a JSON array of provinces, each with its cities, each with its counties)
 * into address entities. The field names of each level are set through the Builder.
 */
class ProvinceDataParser private constructor(private val builder: Builder) {

    fun parseData(text: String): List<ProvinceEntity> {
        val provinces = ArrayList<ProvinceEntity>()
        // JSONArray throws JSONException when the text is not a JSON array.
        val array = JSONArray(text)
        for (i in 0 until array.length()) {
            // Entries that are not objects are skipped, so the list can be shorter than the array.
            val p = array.optJSONObject(i) ?: continue
            // optString gives an empty string for a missing field and converts numbers to text, so
            // a code of 110000 becomes "110000".
            val province = ProvinceEntity(p.optString(builder.provinceCode), p.optString(builder.provinceName))
            p.children(builder.provinceChild).forEach { c ->
                val city = CityEntity(c.optString(builder.cityCode), c.optString(builder.cityName))
                c.children(builder.cityChild).forEach { k ->
                    city.countyList.add(CountyEntity(k.optString(builder.countyCode), k.optString(builder.countyName)))
                }
                province.cityList.add(city)
            }
            provinces.add(province)
        }
        return provinces
    }

    private fun JSONObject.children(field: String): List<JSONObject> {
        // A missing field, or one that is not an array, yields no children, so a province or city
        // can end up with an empty list.
        val array = optJSONArray(field) ?: return emptyList()
        // Non-object elements of the child array are dropped.
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
    }

    /**
     * Each setter returns the same Builder, so settings can be chained before build(). The parser
     * keeps this Builder rather than copying it.
     */
    class Builder {
        internal var provinceCode = "code"
        internal var provinceName = "name"
        internal var provinceChild = "children"
        internal var cityCode = "code"
        internal var cityName = "name"
        internal var cityChild = "children"
        internal var countyCode = "code"
        internal var countyName = "name"

        fun provinceCodeField(field: String) = apply { provinceCode = field }
        fun provinceNameField(field: String) = apply { provinceName = field }
        fun provinceChildField(field: String) = apply { provinceChild = field }
        fun cityCodeField(field: String) = apply { cityCode = field }
        fun cityNameField(field: String) = apply { cityName = field }
        fun cityChildField(field: String) = apply { cityChild = field }
        fun countyCodeField(field: String) = apply { countyCode = field }
        fun countyNameField(field: String) = apply { countyName = field }

        fun build() = ProvinceDataParser(this)
    }
}
