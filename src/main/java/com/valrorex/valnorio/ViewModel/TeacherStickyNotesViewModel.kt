/*
 * Passes sticky-note insert, delete and update calls to the repository inside coroutines on the
 * main dispatcher, and exposes the repository's note list as LiveData for the UI to observe.
 */
package com.valrorex.valnorio.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.valrorex.valnorio.Helper.Teacher.TeacherStickyNotesItem
import com.valrorex.valnorio.Repository.TeacherStickyNotesRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TeacherStickyNotesViewModel(private val teacherStickyNotesRepository: TeacherStickyNotesRepository):ViewModel() {

    /**
     * Each call builds its own scope on the main dispatcher. Clearing the view model does not
     * cancel the work, so the returned Job is the only way to await or cancel the write.
     */
    fun insert(teacherStickyNotesItem: TeacherStickyNotesItem): Job = CoroutineScope(Dispatchers.Main).launch {
        teacherStickyNotesRepository.insert(teacherStickyNotesItem)
    }
    fun delete(teacherStickyNotesItem: TeacherStickyNotesItem): Job = CoroutineScope(Dispatchers.Main).launch {
        teacherStickyNotesRepository.delete(teacherStickyNotesItem)
    }
    fun update(teacherStickyNotesItem: TeacherStickyNotesItem): Job = CoroutineScope(Dispatchers.Main).launch {
        teacherStickyNotesRepository.update(teacherStickyNotesItem)
    }



   /**
    * The getter asks the repository on every access instead of caching one LiveData, so observers
    * should read it once.
    */
   val allTeacherStickyNotesItem: LiveData<List<TeacherStickyNotesItem>>
       get() = teacherStickyNotesRepository.getAllTeacherStickyNotesItem()
}
