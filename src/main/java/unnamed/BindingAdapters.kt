/*
 * Data-binding adapters that pass layout attributes to three wheel pickers: a date wheel (mode,
 * formatter, selection callback and range), an option wheel and a cascading linkage wheel. The
 * binding framework calls each extension when its attributes are set, and with requireAll = false
 * any attribute that is not bound arrives as null and is skipped.
 */
@file:JvmName("BindingAdapters")

package unnamed

import androidx.databinding.BindingAdapter
import com.zy.lss.widget.wheel.wheelPicker.entity.DateEntity
import com.zy.lss.widget.wheel.wheelPicker.widget.DateWheelLayout
import com.zy.lss.widget.wheel.wheelPicker.widget.LinkageWheelLayout
import com.zy.lss.widget.wheel.wheelPicker.widget.OptionWheelLayout

@BindingAdapter(value = ["dateMode", "dateFormatter", "selectedAction"], requireAll = false)
fun DateWheelLayout.setBinding(
    dateMode: Int?,
    dateFormatter: DateFormatter?,
    selectedAction: BindingCommand<String>?
) {
    if (dateMode != null) {
        setDateMode(dateMode)
    }
    if (dateFormatter != null) {
        setDateFormatter(dateFormatter)
    }
    selectedAction?.run {
        // The selected date is sent to the command as year, formatted month and formatted day
        // joined by hyphens.
        setOnDateSelectedListener { year, month, day ->
            selectedAction.execute("$year-${month.format()}-${day.format()}")
        }
    }
}


@BindingAdapter(
    value = ["startValue", "endValue", "selectedValue"],
    requireAll = true
)
/**
 * Because requireAll is true, this adapter runs only when all three range attributes are bound on
 * the same view.
 */
fun DateWheelLayout.setRange(startValue: DateEntity, endValue: DateEntity, selectedValue: DateEntity) {
    setRange(startValue, endValue, selectedValue)
}


@BindingAdapter(value = ["wheel_data", "wheel_default_data"], requireAll = false)
fun OptionWheelLayout.setWheelData(data: List<Any>, defaultValue: String?) {
    setData(data)
    // A blank default is ignored, so an empty or whitespace-only value leaves the wheel's current
    // selection alone.
    if (defaultValue != null && !defaultValue.isBlank()) {
        setDefaultValue(defaultValue)
    }
}

@BindingAdapter(value = ["wheel_linkage_data", "wheel_default_address" ], requireAll = false)
fun LinkageWheelLayout.setWheelData(pickerAdapter: CascadePickerAdapter?, defaultValue: String?) {
    if(pickerAdapter!= null)setData(pickerAdapter)

    // The default address must split into exactly three hyphen-separated parts: "a-b-c" sets all
    // three levels, while "a-b" or "a-b-c-d" is silently ignored.
    if (!defaultValue.isNullOrBlank() && defaultValue.contains("-")) {
        val split = defaultValue.split("-")
        if (split.size == 3) {
            setDefaultValue(split[0], split[1], split[2])
        }
    }
}
