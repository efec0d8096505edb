/*
 * Room entity for table Video_course, one row per topic that also carries its course details as
 * text columns.
 */
package valnorio.Db

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * unique_id is the non-null primary key; every other column, including the integer
 * topic_visibility, is stored exactly as given.
 */
@Entity(tableName = "Video_course")
data class CoursesTopic (
        @NonNull
        @PrimaryKey()
        val unique_id : String,
        val topic_name : String,
        val sub_topic : String,
        val chapter : String,
        val topic_image : String,
        val topic_docs : String,
        val video_links : String,
        val lab_video_links: String,
        val topic_description: String,
        val topic_visibility : Int,
        val course_name: String,
        val course_image: String,
        val course_document: String,
        val course_type : String
        ) {
}
