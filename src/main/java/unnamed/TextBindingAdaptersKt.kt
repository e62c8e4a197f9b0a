/*
 * Data-binding adapters for EditText that pass text changes to commands, request focus with the
 * soft keyboard and send editor actions to a command. The text watcher is kept in the view tag
 * under R.id.TextWatcher, so a later binding can remove the old watcher before adding a new one.
 */
@file:JvmName("TextBindingAdaptersKt")

package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.zy.lss.basehabit.R

/**
 * requireAll is false, so either attribute alone triggers the adapter and the missing one arrives
 * as null.
 */
@BindingAdapter(value = ["textChanged", "afterTextChanged"], requireAll = false)
fun EditText.addAfterTextChangedListener(
        textChanged: BindingCommand<String>?,
        afterTextChanged: BindingCommand<String>?
) {
    // Removing the watcher stored by the previous binding stops repeated binds from stacking
    // listeners that would each fire the commands.
    val oldTextWatcher = getTag(R.id.TextWatcher) as? TextWatcher
    oldTextWatcher?.let {
        removeTextChangedListener(it)
        setTag(R.id.TextWatcher, null)
    }

    // With both commands null, no watcher is installed and the tag stays cleared.
    if (textChanged == null && afterTextChanged == null) {
        setTag(R.id.TextWatcher, null)
    } else {

        val textWatcher = object : TextWatcher {

            // The command gets the whole current text, not only the changed range.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                if (textChanged != null) {
                    textChanged.execute(text.toString())
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (afterTextChanged != null) {
                    afterTextChanged.execute(editable.toString())
                }
            }
        }
        // The tag is stored so the next binding can find and remove this watcher.
        setTag(R.id.TextWatcher, textWatcher)
        addTextChangedListener(textWatcher)
    }
}

@BindingAdapter(value = ["requestFocus"], requireAll = false)
fun EditText.requestFocusCommand(requestFocus: Boolean) {
    if (requestFocus) {
        // The cursor moves to the end of the text before focusing, and the keyboard is shown with
        // SHOW_IMPLICIT.
        setSelection(text.length)
        requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
    // Passing false also makes the field not focusable in touch mode.
    isFocusableInTouchMode = requestFocus
}

@BindingAdapter(value = ["actionCommand", "actionEnable"], requireAll = false)
fun EditText.setActionCommand(actionCommand: BindingCommand<Unit>?, actionEnable: Boolean?) {
    // A null actionEnable counts as enabled; only an explicit false removes the listener.
    if (actionEnable != null && !actionEnable) {
        setOnEditorActionListener(null)
    } else {
        setOnEditorActionListener { _, _, _ ->
            if (actionCommand != null) {
                actionCommand.execute()
                // Returning true consumes the editor action; false without a command lets default
                // handling run.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }
}
