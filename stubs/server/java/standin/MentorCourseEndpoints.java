/*
 * Stand-in for the school's server, which can't be had here: the endpoints a mentor uses to manage
 * courses, topics and assignments, computed from seed/courses.json (its top comment gives the
 * records' shapes) and the assignments the mentors create. A mentor's courses are those the
 * enrolments say the mentor teaches.
 *
 * Course_Controller/course_details_getdata {permissions, classroom_id, id, reg_id}
 *     the mentor's courses, {"data": [{unique_id, id, course_name, course_image,
 *     course_description, course_visibility: int}]} (an empty array when none).
 * Course_Controller/mentorcourse_details_getdata {id, classroom_id, reg_id}
 *     the same courses for the catalogue, {"data": [{id: int, unique_id, course_name,
 *     course_image, covered_topics: int}]}, covered_topics counting the course's topics.
 * Course_Controller/update_course_visible {unique_id, course_visibility}
 * Course_Controller/update_topic_visible {unique_id (a topic's unique_id), topic_visibility,
 *     account_id}
 *     store the switch: {"status": 200, "data": "TRUE"}; "FALSE" for an unknown course or topic.
 * Course_Controller/gettopiclist {unique_id (a course's)}
 *     the course's topics, hidden ones too, {"data": [{t_unique_id, course_name, topic_name,
 *     sub_topic, chapter, video_links, topic_description, topic_visibility: int, ...}]} (an empty
 *     array when none).
 * Course_Controller/add_topic, multipart {account_id, permissions, course_id (a course's
 *     unique_id), topic_nm, sub_topic, chap_nm, vid_lab_link, topic_descp, document_type,
 *     [topic_img file], [vid_link], [topic_doc file], [topic_doc_link]}
 *     {"Response": text, "data": ..., "status": 200} with data
 *       "Topic Name Already Exists Without SubTopic" when the course has that topic name and no
 *         sub-topic is given,
 *       "TRUE" when stored: the row with the same topic and sub-topic is updated (the edit form
 *         sends this too), otherwise a new topic is added (shown),
 *       "FALSE" for an unknown user or course, or an empty topic name.
 *     An uploaded image or document is linked as uploads/topics/<name>.png or uploads/docs/<name>.pdf.
 * Assignment_Controller/create_assignment {title, description, end_date (yyyy-MM-dd), reg_id,
 *     permissions, id, classroom_id}
 *     stores the assignment (collection "assignments": {id, title, description, end_date,
 *     classroom_id, account_id, reg_id}): {"status": "success", "message": ...};
 *     {"success": false, "message": ...} for an empty field, another date form, or an account
 *     that is not a mentor.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

final class MentorCourseEndpoints {
    private static final String UPLOADS = "https://k12.school-portal.example/uploads/";

    private MentorCourseEndpoints() {
    }

    static void register(Router r, Store s) {
        r.on("Course_Controller/course_details_getdata", req -> manageCourses(s, req));
        r.on("Course_Controller/mentorcourse_details_getdata", req -> catalogue(s, req));
        r.on("Course_Controller/update_course_visible", req -> switchVisibility(s, "courses",
                req.param("unique_id"), "course_visibility", req.param("course_visibility")));
        r.on("Course_Controller/gettopiclist", req -> topics(s, req));
        r.on("Course_Controller/update_topic_visible", req -> switchVisibility(s, "topics",
                req.param("unique_id"), "topic_visibility", req.param("topic_visibility")));
        r.on("Course_Controller/add_topic", req -> addTopic(s, req));
        r.on("Assignment_Controller/create_assignment", req -> createAssignment(s, req));
    }

    /** A visibility field as the int the app reads (a record without one counts as shown). */
    private static int visibility(JsonObject record, String field) {
        return "0".equals(Json.str(record, field)) ? 0 : 1;
    }

    private static Reply manageCourses(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : CourseEndpoints.courses(s, req.param("id"))) {
            out.add(Json.obj("unique_id", Json.str(c, "unique_id"), "id", Json.str(c, "id"),
                    "course_name", Json.str(c, "course_name"), "course_image", Json.str(c, "course_image"),
                    "course_description", Json.str(c, "course_description"),
                    "course_visibility", visibility(c, "course_visibility")));
        }
        return Reply.json(Json.obj("data", out));
    }

    private static Reply catalogue(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : CourseEndpoints.courses(s, req.param("id"))) {
            out.add(Json.obj("id", c.get("id"), "unique_id", Json.str(c, "unique_id"),
                    "course_name", Json.str(c, "course_name"), "course_image", Json.str(c, "course_image"),
                    "covered_topics", s.where("topics", "course_id", Json.str(c, "unique_id")).size()));
        }
        return Reply.json(Json.obj("data", out));
    }

    private static Reply switchVisibility(Store s, String coll, String uniqueId, String field, String value) {
        int n = "0".equals(value) || "1".equals(value)
                ? s.update(coll, "unique_id", String.valueOf(uniqueId), o -> o.addProperty(field, Integer.parseInt(value)))
                : 0;
        return Reply.json(Json.obj("status", 200, "data", n > 0 ? "TRUE" : "FALSE"));
    }

    private static Reply topics(Store s, Req req) {
        JsonObject course = s.find("courses", "unique_id", String.valueOf(req.param("unique_id")));
        JsonArray out = new JsonArray();
        for (JsonObject t : s.where("topics", "course_id", String.valueOf(req.param("unique_id")))) {
            t.addProperty("t_unique_id", Json.str(t, "unique_id"));
            t.addProperty("course_name", course == null ? "" : Json.str(course, "course_name"));
            t.addProperty("topic_visibility", visibility(t, "topic_visibility"));
            out.add(t);
        }
        return Reply.json(Json.obj("data", out));
    }

    private static Reply addTopic(Store s, Req req) {
        String courseId = String.valueOf(req.param("course_id"));
        String topic = orEmpty(req.param("topic_nm")).trim();
        String subTopic = orEmpty(req.param("sub_topic")).trim();
        if (s.find("users", "id", String.valueOf(req.param("account_id"))) == null
                || s.find("courses", "unique_id", courseId) == null || topic.isEmpty()) {
            return topicReply("Topic not added", "FALSE");
        }
        synchronized (s) {
            JsonObject same = null;
            boolean named = false;
            for (JsonObject t : s.where("topics", "course_id", courseId)) {
                if (topic.equalsIgnoreCase(Json.str(t, "topic_name"))) {
                    named = true;
                    if (subTopic.equalsIgnoreCase(Json.str(t, "sub_topic"))) {
                        same = t;
                    }
                }
            }
            if (named && subTopic.isEmpty()) {
                return topicReply("Topic not added", "Topic Name Already Exists Without SubTopic");
            }
            JsonObject fields = Json.obj("topic_name", topic, "sub_topic", subTopic,
                    "chapter", orEmpty(req.param("chap_nm")), "topic_description", orEmpty(req.param("topic_descp")),
                    "video_links", orEmpty(req.param("vid_link")), "document_type", orEmpty(req.param("document_type")));
            Req.FilePart doc = req.file("topic_doc");
            if (doc != null) {
                fields.addProperty("topic_docs", UPLOADS + "docs/" + doc.filename + ".pdf");
            } else if (req.param("topic_doc_link") != null) {
                fields.addProperty("topic_docs", req.param("topic_doc_link"));
            }
            Req.FilePart image = req.file("topic_img");
            if (image != null) {
                fields.addProperty("topic_image", UPLOADS + "topics/" + image.filename + ".png");
            }
            if (same != null) {
                s.update("topics", "unique_id", Json.str(same, "unique_id"),
                        o -> fields.entrySet().forEach(f -> o.add(f.getKey(), f.getValue())));
                return topicReply("Topic updated", "TRUE");
            }
            JsonObject added = Json.obj("id", s.nextId("topics", "id"), "unique_id", s.nextId("topics", "unique_id"),
                    "course_id", courseId, "exam_id", "", "topic_docs", "", "topic_image", "", "topic_visibility", 1);
            fields.entrySet().forEach(f -> added.add(f.getKey(), f.getValue()));
            s.add("topics", added);
            return topicReply("Topic added", "TRUE");
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static Reply topicReply(String response, String data) {
        return Reply.json(Json.obj("Response", response, "data", data, "status", 200));
    }

    private static Reply createAssignment(Store s, Req req) {
        String title = orEmpty(req.param("title")).trim();
        String description = orEmpty(req.param("description")).trim();
        String endDate = orEmpty(req.param("end_date")).trim();
        JsonObject user = s.find("users", "id", String.valueOf(req.param("id")));
        if (user == null || !"Mentor".equalsIgnoreCase(Json.str(user, "permissions"))) {
            return Reply.json(Json.obj("success", false, "message", "Only mentors can create assignments."));
        }
        if (title.isEmpty() || description.isEmpty() || endDate.isEmpty()) {
            return Reply.json(Json.obj("success", false, "message", "Title, description and end date are required."));
        }
        try {
            LocalDate.parse(endDate);
        } catch (DateTimeParseException e) {
            return Reply.json(Json.obj("success", false, "message", "The end date must be written yyyy-MM-dd."));
        }
        JsonObject stored = s.add("assignments", Json.obj("title", title, "description", description,
                "end_date", endDate, "classroom_id", orEmpty(req.param("classroom_id")),
                "account_id", Json.str(user, "id"), "reg_id", orEmpty(req.param("reg_id"))));
        return Reply.json(Json.obj("status", "success", "message", "Assignment created.", "id", stored.get("id")));
    }
}
