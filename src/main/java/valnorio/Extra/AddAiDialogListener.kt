package valnorio.Extra

import valnorio.Helper.AiItem
import valnorio.Helper.TeacherAiItem

/**
 * Receives the item built by the add dialogs: AddAiItemDialog calls onAddButtonClicked and
 * AddTeacherAiItemDialog calls onTeacherAddButtonClicked.
 */
interface AddAiDialogListener {
    fun onAddButtonClicked(item: AiItem)

    fun onTeacherAddButtonClicked(item: TeacherAiItem)
}
