/*
 * Bindable questionnaire title and summary text, preset with fixed sample strings.
 */
package unnamed

import androidx.databinding.ObservableField

class QuestionnaireTitles() {
    val title: ObservableField<String> = ObservableField("这是一个问卷的名称")
    val content: ObservableField<String> = ObservableField("共120道，答对100道，准确率90%")
}
