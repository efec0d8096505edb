/*
 * Stand-in for the school's server, which can't be had here: the endpoints of the student's courses,
 * lectures, calendar and Q&A, computed from seed/courses.json and seed/schedules.json (their top
 * comments give the records' shapes).
 *
 * Course_Controller/enrolledcourse_details_getdata {id[, classroom_id, reg_id]}
 *     the courses the user is enrolled in (or, for a mentor, teaches), but for a student those a
 *     mentor hid (course_visibility 0):
 *     {"data": [{id, unique_id, course_name, course_description, course_image, covered_topics}]},
 *     covered_topics counting the course's topics; {"data": "No Data"} when there are none.
 * Course_Controller/get_topic_name_mobile {course_id, id[, classroom_id]}
 *     the course's topics (for a student not those a mentor hid, topic_visibility 0),
 *     {"data": [topic records]}; {"data": "No Data"} when it has none.
 * Course_Controller/get_topic_qanda {topic_id}
 *     the topic's questions with their askers, {"data": [{id, username, email, profile_image,
 *     question_title, question_detail, permissions, added_on}]}; "No Data" when there are none,
 *     "FALSE" for an unknown topic.
 * Course_Controller/get_topic_qa_answer {question_id, permissions, account_id}
 *     the question's answers, {"data": [{id, answer, permissions, profile_image, username, email,
 *     added_on}]}; "FALSE" when there are none.
 * Course_Controller/add_qa_question {topic_id, account_id, question_title, question_detail}
 * Course_Controller/add_qa_answer {question_id, account_id, answer}
 *     store the question or answer: {"data": "TRUE"}; {"data": "FALSE"} for an unknown topic,
 *     question or user, or an empty text.
 * Classroom_Controller/load_schedule {id, classroom_id, permissions, reg_id}
 *     the classroom's lectures (for a mentor also the lectures the mentor gives), by date:
 *     {"data": [{schedule_unique_id, title, start_date, start_time, end_time, meet_url, ...}]},
 *     an empty array when there are none (the app reads "data" as an array).
 * Dashboard_Controller/load_holiday {id, reg_id}
 *     the school's holidays, {"data": [{holiday_name, date}]} (an empty array when none).
 * Seeded lectures and holidays hold day_offset instead of a date; see schedules.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CourseEndpoints {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private CourseEndpoints() {
    }

    static void register(Router r, Store s) {
        r.on("Course_Controller/enrolledcourse_details_getdata", req -> enrolledCourses(s, req));
        r.on("Course_Controller/get_topic_name_mobile", req -> topics(s, req));
        r.on("Course_Controller/get_topic_qanda", req -> questions(s, req));
        r.on("Course_Controller/get_topic_qa_answer", req -> answers(s, req));
        r.on("Course_Controller/add_qa_question", req -> addQuestion(s, req));
        r.on("Course_Controller/add_qa_answer", req -> addAnswer(s, req));
        r.on("Classroom_Controller/load_schedule", req -> schedule(s, req));
        r.on("Dashboard_Controller/load_holiday", req -> holidays(s, req));
    }

    /** The courses the account is enrolled in (a mentor: teaches), in enrolment order. */
    static List<JsonObject> courses(Store s, String accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : s.where("enrolments", "account_id", String.valueOf(accountId))) {
            JsonObject course = s.find("courses", "unique_id", Json.str(e, "course_id"));
            if (course != null) {
                out.add(course);
            }
        }
        return out;
    }

    private static Reply enrolledCourses(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject course : courses(s, req.param("id"))) {
            if (!hidden(course, "course_visibility", req)) {
                course.addProperty("covered_topics", s.where("topics", "course_id", Json.str(course, "unique_id")).size());
                out.add(course);
            }
        }
        return Reply.json(Json.obj("data", out.isEmpty() ? "No Data" : out));
    }

    private static Reply topics(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject t : s.where("topics", "course_id", String.valueOf(req.param("course_id")))) {
            if (!hidden(t, "topic_visibility", req)) {
                out.add(t);
            }
        }
        return Reply.json(Json.obj("data", out.isEmpty() ? "No Data" : out));
    }

    private static Reply questions(Store s, Req req) {
        String topicId = String.valueOf(req.param("topic_id"));
        if (s.find("topics", "id", topicId) == null) {
            return Reply.json(Json.obj("data", "FALSE"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject q : s.where("qna_questions", "topic_id", topicId)) {
            out.add(withUser(s, q, "id", "question_title", "question_detail", "added_on"));
        }
        return Reply.json(Json.obj("data", out.isEmpty() ? "No Data" : out));
    }

    private static Reply answers(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject a : s.where("qna_answers", "question_id", String.valueOf(req.param("question_id")))) {
            out.add(withUser(s, a, "id", "answer", "added_on"));
        }
        return Reply.json(Json.obj("data", out.isEmpty() ? "FALSE" : out));
    }

    /** The named fields of a question or answer, with its author's name, email, image and role. */
    private static JsonObject withUser(Store s, JsonObject record, String... fields) {
        JsonObject user = s.find("users", "id", Json.str(record, "account_id"));
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.add(f, record.get(f));
        }
        for (String f : new String[] {"username", "email", "profile_image", "permissions"}) {
            o.addProperty(f, user == null ? "" : Json.str(user, f));
        }
        return o;
    }

    private static Reply addQuestion(Store s, Req req) {
        String topicId = req.param("topic_id");
        String accountId = req.param("account_id");
        String title = req.param("question_title");
        String detail = req.param("question_detail");
        if (topicId == null || s.find("topics", "id", topicId) == null || accountId == null
                || s.find("users", "id", accountId) == null || blank(title) || blank(detail)) {
            return Reply.json(Json.obj("data", "FALSE"));
        }
        s.add("qna_questions", Json.obj("id", s.nextId("qna_questions", "id"), "topic_id", Integer.parseInt(topicId),
                "account_id", Integer.parseInt(accountId), "question_title", title, "question_detail", detail,
                "added_on", LocalDateTime.now().format(STAMP)));
        return Reply.json(Json.obj("data", "TRUE"));
    }

    private static Reply addAnswer(Store s, Req req) {
        String questionId = req.param("question_id");
        String accountId = req.param("account_id");
        String answer = req.param("answer");
        if (questionId == null || s.find("qna_questions", "id", questionId) == null || accountId == null
                || s.find("users", "id", accountId) == null || blank(answer)) {
            return Reply.json(Json.obj("data", "FALSE"));
        }
        s.add("qna_answers", Json.obj("id", s.nextId("qna_answers", "id"), "question_id", Integer.parseInt(questionId),
                "account_id", Integer.parseInt(accountId), "answer", answer,
                "added_on", LocalDateTime.now().format(STAMP)));
        return Reply.json(Json.obj("data", "TRUE"));
    }

    private static Reply schedule(Store s, Req req) {
        String classroomId = req.param("classroom_id");
        String userId = req.param("id");
        boolean mentor = "Mentor".equalsIgnoreCase(req.param("permissions"));
        List<JsonObject> lectures = s.list("schedules");
        lectures.removeIf(l -> !(String.valueOf(Json.str(l, "classroom_id")).equals(classroomId)
                || mentor && String.valueOf(Json.str(l, "mentor_id")).equals(userId)));
        for (JsonObject l : lectures) {
            dated(l, "start_date");
        }
        lectures.sort(Comparator.comparing((JsonObject l) -> Json.str(l, "start_date"))
                .thenComparing(l -> Json.str(l, "start_time")));
        JsonArray out = new JsonArray();
        lectures.forEach(out::add);
        return Reply.json(Json.obj("data", out));
    }

    private static Reply holidays(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject h : s.where("holidays", "reg_id", String.valueOf(req.param("reg_id")))) {
            dated(h, "date");
            out.add(Json.obj("holiday_name", h.get("holiday_name"), "date", h.get("date")));
        }
        return Reply.json(Json.obj("data", out));
    }

    /** Gives a seeded record (day_offset, no date) its date: the server's today plus the offset. */
    private static void dated(JsonObject record, String dateField) {
        String offset = Json.str(record, "day_offset");
        if (!record.has(dateField) && offset != null) {
            record.addProperty(dateField, LocalDate.now().plusDays(Long.parseLong(offset)).toString());
        }
        record.remove("day_offset");
    }

    /**
     * Whether a student must not see the record: a mentor switched its visibility (the field the
     * mentor's screens set, 1 shown / 0 hidden) off. Records without the field are shown; mentors
     * (who send no classroom_id) see everything.
     */
    private static boolean hidden(JsonObject record, String visibilityField, Req req) {
        return req.param("classroom_id") != null && "0".equals(Json.str(record, visibilityField));
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
