/*
 * Assembles a StateListDrawable in one of two independent ways. build() maps the single-state
 * slots pressed, disabled, selected and checked, plus a fallback normal drawable. multiBuild()
 * adds arbitrary state sets from the two parallel arrays given to multiState(). Each build method
 * reads only its own fields, so values set for the other path are ignored. Setters store
 * references and return the builder for chaining, and each build call creates a new
 * StateListDrawable around the same drawables.
 */
package com.baijiayun.bjyutils.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet

class StateListDrawableBuilder {

    /**
     * The default fallback is transparent, so a build with only pressed set draws nothing in the
     * normal state.
     */
    private var normal: Drawable = ColorDrawable(Color.TRANSPARENT)

    private var pressed: Drawable? = null
    private var disabled: Drawable? = null
    private var selected: Drawable? = null
    private var checked: Drawable? = null

    /**
     * Parallel arrays in which states[i] selects stateDrawables[i]; both stay null until
     * multiState accepts a pair.
     */
    private var states: Array<IntArray>? = null
    private var stateDrawables: Array<Drawable?>? = null

    fun multiState(states: Array<IntArray>, drawables: Array<Drawable?>): StateListDrawableBuilder {
        // Arrays of different lengths are dropped without error and any earlier pair stays in
        // place, which keeps the indexed lookup in multiBuild in range.
        if (states.size != drawables.size) {
            return this
        }
        this.states = states
        this.stateDrawables = drawables
        return this
    }

    fun normal(normal: Drawable): StateListDrawableBuilder {
        this.normal = normal
        return this
    }

    fun pressed(pressed: Drawable?): StateListDrawableBuilder {
        this.pressed = pressed
        return this
    }

    fun disabled(disabled: Drawable?): StateListDrawableBuilder {
        this.disabled = disabled
        return this
    }

    fun selected(selected: Drawable?): StateListDrawableBuilder {
        this.selected = selected
        return this
    }

    fun checked(checked: Drawable?): StateListDrawableBuilder {
        this.checked = checked
        return this
    }

    fun build(): StateListDrawable {
        val drawable = StateListDrawable()
        setupStateListDrawable(drawable)
        return drawable
    }

    fun multiBuild():StateListDrawable{
        val drawable = StateListDrawable()
        // With no multiState call the result has no states at all; entries are added in array
        // order, which decides their priority.
        states?.forEachIndexed { index, ints ->
            drawable.addState(ints, stateDrawables?.get(index))
        }
        return drawable
    }

    /**
     * StateListDrawable picks the first entry whose state set matches, so this order gives pressed
     * priority over disabled, selected and checked; for example, a pressed and selected view shows
     * pressed. The wildcard normal entry matches everything and must stay last.
     */
    private fun setupStateListDrawable(stateListDrawable: StateListDrawable) {
        if (pressed != null) {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressed)
        }

        if (disabled != null) {
            // A negative attribute matches when that state is absent, that is, when the view is
            // disabled.
            stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disabled)
        }

        if (selected != null) {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selected)
        }

        if (checked != null) {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), checked)
        }

        stateListDrawable.addState(StateSet.WILD_CARD, normal)
    }

}
