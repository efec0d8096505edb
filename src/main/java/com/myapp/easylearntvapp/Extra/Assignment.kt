package com.myapp.easylearntvapp.Extra

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * One row of the "assignments" table. The DAO's SQL names the id column assignmentId and the end
 * date column dueDate, so those two properties are mapped to them.
 */
@Entity(tableName = "assignments")
data class Assignment(
    @PrimaryKey
    @ColumnInfo(name = "assignmentId")
    val id: String,
    val title: String,
    val description: String,
    @ColumnInfo(name = "dueDate")
    val endDate: String,
    var status: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * True when endDate (yyyy-MM-dd) is strictly before today, so an assignment due today is not
     * past due yet. A date that does not parse is never past due.
     */
    fun isPastDue(): Boolean {
        return try {
            LocalDate.parse(endDate).isBefore(LocalDate.now())
        } catch (e: DateTimeParseException) {
            false
        }
    }

    // The fields are written and read back in constructor order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(endDate)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Assignment> {
        override fun createFromParcel(parcel: Parcel): Assignment {
            return Assignment(parcel)
        }

        override fun newArray(size: Int): Array<Assignment?> {
            return arrayOfNulls(size)
        }
    }
}
