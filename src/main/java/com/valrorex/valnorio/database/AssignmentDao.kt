/*
 * Declares Room queries and writes for the assignments table. Reads return LiveData that Room
 * re-runs when the table changes; writes are suspend functions and must be called from a
 * coroutine.
 */
package com.valrorex.valnorio.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.myapp.easylearntvapp.Extra.Assignment

@Dao
interface AssignmentDao {
    /**
     * Newest due date first; the status variant keeps the same order.
     */
    @Query("SELECT * FROM assignments ORDER BY dueDate DESC")
    fun getAllAssignments(): LiveData<List<Assignment>>

    @Query("SELECT * FROM assignments WHERE status = :status ORDER BY dueDate DESC")
    fun getAssignmentsByStatus(status: String): LiveData<List<Assignment>>

    /**
     * Emits null when no row has the given id.
     */
    @Query("SELECT * FROM assignments WHERE assignmentId = :assignmentId")
    fun getAssignmentById(assignmentId: String): LiveData<Assignment?>

    /**
     * A row that conflicts on a key is replaced instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(assignment: Assignment)

    /**
     * Matches the existing row by primary key; the list screen uses it to store the past_due
     * status.
     */
    @Update
    suspend fun update(assignment: Assignment)

    @Delete
    suspend fun delete(assignment: Assignment)

    @Query("DELETE FROM assignments")
    suspend fun clearAll()
}
