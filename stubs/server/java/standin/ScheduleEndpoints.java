/*
 * Stand-in for the school's server, which can't be had here: the endpoints of a mentor's lecture
 * scheduling, computed from seed/classrooms.json (classrooms, batches, who gives which course to a
 * batch) and stored into the lectures of seed/schedules.json (their top comments give the records'
 * shapes), where Classroom_Controller/load_schedule (CourseEndpoints) serves them.
 *
 * Classroom_Controller/getBatchesMentorCourse {permissions, classroom_id, user_id, reg_id}
 *     the school's classrooms with their batches, mentors and courses; for a mentor only the
 *     batches the mentor teaches, with that mentor alone. A top-level object, no "data" wrapper:
 *     {classroom id: {classroomName, classroomId, batches: {batch id: {batchName, batchId,
 *     mentors: {mentor id: {mentorName, courses: {course unique_id: course_name}}}}}}},
 *     {} when there are none.
 * Classroom_Controller/add_schedule_mobile {batch_id, mentor_id, classroom_id, course_id,
 *     lecture_name, color, start_time "hh:mm AM", end_time, dates (a JSON array text of "y-M-d")}
 *     stores one lecture per date (start_date "yyyy-MM-dd", times "HH:mm:ss", the batch_id kept):
 *     {"data": "TRUE"}. {"data": "FALSE"}, storing nothing, when the batch is not the classroom's,
 *     the mentor does not give that course to the batch, the name is empty, a date or time does
 *     not parse, the end is not after the start, or a date's lecture would overlap one the batch
 *     already has then.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class ScheduleEndpoints {
    private static final DateTimeFormatter CLOCK = new DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("hh:mm a").toFormatter(Locale.ENGLISH);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private ScheduleEndpoints() {
    }

    static void register(Router r, Store s) {
        r.on("Classroom_Controller/getBatchesMentorCourse", req -> tree(s, req));
        r.on("Classroom_Controller/add_schedule_mobile", req -> addSchedule(s, req));
    }

    private static Reply tree(Store s, Req req) {
        String mentorOnly = "Mentor".equalsIgnoreCase(req.param("permissions")) ? req.param("user_id") : null;
        JsonObject out = new JsonObject();
        for (JsonObject c : s.where("classrooms", "reg_id", String.valueOf(req.param("reg_id")))) {
            String classroomId = Json.str(c, "id");
            JsonObject batches = new JsonObject();
            for (JsonObject b : s.where("batches", "classroom_id", classroomId)) {
                JsonObject mentors = new JsonObject();
                for (JsonObject bc : s.where("batch_courses", "batch_id", Json.str(b, "id"))) {
                    String mentorId = Json.str(bc, "mentor_id");
                    JsonObject user = s.find("users", "id", mentorId);
                    JsonObject course = s.find("courses", "unique_id", Json.str(bc, "course_id"));
                    if (mentorOnly != null && !mentorOnly.equals(mentorId) || user == null || course == null) {
                        continue;
                    }
                    if (!mentors.has(mentorId)) {
                        mentors.add(mentorId, Json.obj("mentorName", Json.str(user, "username"), "courses", new JsonObject()));
                    }
                    mentors.getAsJsonObject(mentorId).getAsJsonObject("courses")
                            .addProperty(Json.str(course, "unique_id"), Json.str(course, "course_name"));
                }
                if (mentors.size() > 0) {
                    batches.add(Json.str(b, "id"), Json.obj("batchName", Json.str(b, "batch_name"),
                            "batchId", Json.str(b, "id"), "mentors", mentors));
                }
            }
            if (batches.size() > 0) {
                out.add(classroomId, Json.obj("classroomName", Json.str(c, "classroom_name"),
                        "classroomId", classroomId, "batches", batches));
            }
        }
        return Reply.json(out);
    }

    private static Reply addSchedule(Store s, Req req) {
        String batchId = req.param("batch_id");
        String mentorId = req.param("mentor_id");
        String classroomId = req.param("classroom_id");
        String courseId = req.param("course_id");
        String name = req.param("lecture_name");
        JsonObject batch = batchId == null ? null : s.find("batches", "id", batchId);
        boolean teaches = false;
        for (JsonObject bc : s.where("batch_courses", "batch_id", String.valueOf(batchId))) {
            teaches |= String.valueOf(Json.str(bc, "mentor_id")).equals(mentorId)
                    && String.valueOf(Json.str(bc, "course_id")).equals(courseId);
        }
        LocalTime start = time(req.param("start_time"));
        LocalTime end = time(req.param("end_time"));
        List<LocalDate> dates = dates(req.param("dates"));
        if (batch == null || !String.valueOf(Json.str(batch, "classroom_id")).equals(classroomId) || !teaches
                || name == null || name.trim().isEmpty() || start == null || end == null || !start.isBefore(end)
                || dates == null || dates.isEmpty()) {
            return Reply.json(Json.obj("data", "FALSE"));
        }
        synchronized (s) {
            for (JsonObject l : s.where("schedules", "batch_id", batchId)) {
                if (dates.contains(LocalDate.parse(Json.str(l, "start_date")))
                        && start.isBefore(LocalTime.parse(Json.str(l, "end_time")))
                        && LocalTime.parse(Json.str(l, "start_time")).isBefore(end)) {
                    return Reply.json(Json.obj("data", "FALSE"));
                }
            }
            for (LocalDate date : dates) {
                long id = s.nextId("schedules", "id");
                String uniqueId = "lec-c" + classroomId + "-" + id;
                s.add("schedules", Json.obj("id", id, "schedule_unique_id", uniqueId, "title", name,
                        "classroom_id", classroomId, "course_id", courseId, "mentor_id", Integer.parseInt(mentorId),
                        "start_date", date.toString(), "start_time", start.format(TIME), "end_time", end.format(TIME),
                        "meet_url", "https://videoconferences.example/" + uniqueId, "color", req.param("color"),
                        "batch_id", batchId));
            }
        }
        return Reply.json(Json.obj("data", "TRUE"));
    }

    /** "09:30 AM" as a time of day, or null. */
    private static LocalTime time(String text) {
        try {
            return text == null ? null : LocalTime.parse(text.trim(), CLOCK);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The dates of a JSON array text of "y-M-d" (months and days padded or not), or null. */
    private static List<LocalDate> dates(String text) {
        try {
            List<LocalDate> out = new ArrayList<>();
            JsonArray array = JsonParser.parseString(text).getAsJsonArray();
            for (JsonElement e : array) {
                String[] parts = e.getAsString().trim().split("-");
                LocalDate date = LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
                if (!out.contains(date)) {
                    out.add(date);
                }
            }
            return out;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
