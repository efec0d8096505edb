/*
 * Stand-in for the school's server, which can't be had here: the endpoints a mentor uses to manage
 * exams and grade them, computed from seed/exams.json (its top comment gives the records' shapes)
 * and what students submitted. A mentor's exams are those of the courses the enrolments
 * (courses.json) say the mentor teaches. The marked MCQ and sentence answers a mentor opens
 * (mcq_exam_question_answer, exam_overview_student and the sentence pair) are the student's own
 * endpoints, served by ExamEndpoints.
 *
 * Exam_Controller/get_all_exam {reg_id, permissions, id, classroom_id}
 *     the mentor's exams of every category, {"data": [{unique_id, exam_title, exam_category,
 *     academic_year, exam_date, exam_start_time, exam_end_time, visibility, course_name}]};
 *     "0" when the mentor has none.
 * Exam_Controller/mcq_exam_question {id (an exam's unique_id)}
 *     {"data": [{id: int, question_title, question_image, option_1 ... option_10,
 *     answer_option: int}]}; "No Data" when the exam has no questions.
 * Exam_Controller/add_mcq_question_mobile, multipart {account_id, unique_id, [question_image
 *     file], question_title, add_option_1 ... add_option_10, add_answer_option}
 *     adds the question to mcq_questions (an image is linked as uploads/questions/<name>.png):
 *     {"Response": text, "data": true, "status": 200}; data false (nothing stored) for an unknown
 *     exam, an empty title, or an answer that is not the number of a filled option.
 * Exam_Controller/sent_exam_question {id}
 *     {"data": [{id, question_title, question_image, option_1 ... option_5}]}; "No Data".
 * Exam_Controller/add_sentence_question_mobile, multipart {unique_id, account_id, sent_question,
 *     [question_image file], option_1 ... option_5}
 *     adds the question to sentence_questions: {"Response": text, "data": "TRUE", "status": 200};
 *     "FALSE" for an unknown exam or an empty question or first option.
 * Exam_Controller/writing_exam_question {id}
 *     {"data": {"<question id>": {course_name, question, question_mark: int, mandatory_question:
 *     int, subquestions: [{subquestion_id, subquestion}]}}}; "No Data".
 * Exam_Controller/add_writing_question_mobile {unique_id, account_id, question_title,
 *     question_mark, mandatory_question, question (a JSON array of sub-question texts)}
 *     adds the question and its sub-questions (each worth question_mark): {"data": "TRUE"};
 *     "FALSE" for an unknown exam, marks that are not whole numbers, or no sub-question.
 * Exam_Controller/assessment_exam_question {id}
 *     {"data": [{unique_id, assessment_title, assessment_mark: int, instruction, document,
 *     course_name}]}; "No Data".
 * Exam_Controller/add_assessment_mobile, multipart {unique_id, assessment_title, assessment_mark,
 *     instruction, account_id, document_type ("document" | "URL link"), [pdf_doc file], doc_link}
 *     adds the question (a document is linked as uploads/classroomFiles/<name>, a link as given):
 *     {"Response": text, "data": "TRUE", "status": 200, "message": text}; "FALSE" for an unknown
 *     exam, a mark that is not a whole number, or no document or link.
 * Exam_Controller/get_all_exam_result {permissions, classroom_id, id, unique_id (an exam's)}
 *     the exam's results, one per student who submitted, {"data": [{account_id, unique_id,
 *     exam_category, total_mark, mark_obtained ("0" until graded), added_on, username}]};
 *     "False" when nobody has.
 * Exam_Controller/get_all_writing_exam_student {permissions, classroom_id, unique_id, id}
 *     the submissions to grade (writing and assessment alike), {"data": [{id, unique_id,
 *     course_id, account_id, batch_id (the student's classroom), email, username, is_checked
 *     ("Checked" | "Not Checked")}]}; "False" when nobody has submitted.
 * Exam_Controller/get_writing_question_student {id (a student's), exam_id, permissions,
 *     classroom_id, account_id}
 *     the exam's questions with the student's answers and the marks given ("" until graded),
 *     {"data": {"<question id>": {question, question_mark, mandatory_question, subquestions:
 *     [{subquestion_id, subquestion, answer, mark}]}}}; "No Data" when the exam has no questions.
 * Exam_Controller/get_assessment_question_student {id, exam_id, permissions, classroom_id,
 *     account_id}
 *     {"data": [{unique_id, assessment_title, assessment_mark: int, instruction, document,
 *     pdf_link (the student's upload, "" if none), mark: int (0 until graded)}]}; "No Data".
 * Exam_Controller/submit_writing_exam_mark {exam_id, student_id, right_mark, total_mark,
 *     question (JSON {"<subquestion_id>": "<mark>"})}
 * Exam_Controller/submit_assessment_exam_mark {exam_id, student_id, right_mark, total_mark,
 *     question (JSON {"<assessment question unique_id>": "<mark>"})}
 *     store each mark beside the student's answer and the totals on the student's exam result
 *     (is_checked "1"): {"data": "TRUE"}; "FALSE" when the student has no result for the exam or
 *     the marks are not whole numbers.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MentorExamEndpoints {
    private static final String UPLOADS = "https://k12.school-portal.example/uploads/";

    private MentorExamEndpoints() {
    }

    static void register(Router r, Store s) {
        r.on("Exam_Controller/get_all_exam", req -> exams(s, req));
        r.on("Exam_Controller/mcq_exam_question", req -> questions(s, "mcq_questions", req.param("id")));
        r.on("Exam_Controller/add_mcq_question_mobile", req -> addMcq(s, req));
        r.on("Exam_Controller/sent_exam_question", req -> questions(s, "sentence_questions", req.param("id")));
        r.on("Exam_Controller/add_sentence_question_mobile", req -> addSentence(s, req));
        r.on("Exam_Controller/writing_exam_question", req -> writingQuestions(s, req.param("id")));
        r.on("Exam_Controller/add_writing_question_mobile", req -> addWriting(s, req));
        r.on("Exam_Controller/assessment_exam_question", req -> assessmentQuestions(s, req.param("id")));
        r.on("Exam_Controller/add_assessment_mobile", req -> addAssessment(s, req));
        r.on("Exam_Controller/get_all_exam_result", req -> results(s, req.param("unique_id")));
        r.on("Exam_Controller/get_all_writing_exam_student", req -> submissions(s, req.param("unique_id")));
        r.on("Exam_Controller/get_writing_question_student", req ->
                writingAnswers(s, req.param("exam_id"), req.param("id")));
        r.on("Exam_Controller/get_assessment_question_student", req ->
                assessmentAnswers(s, req.param("exam_id"), req.param("id")));
        r.on("Exam_Controller/submit_writing_exam_mark", req ->
                storeMarks(s, req, "writing_answers", "subquestion_id"));
        r.on("Exam_Controller/submit_assessment_exam_mark", req ->
                storeMarks(s, req, "assessment_answers", "question_id"));
    }

    private static Reply data(Object value) {
        return Reply.json(Json.obj("data", value));
    }

    private static String courseName(Store s, JsonObject exam) {
        JsonObject course = s.find("courses", "unique_id", Json.str(exam, "course_id"));
        return course == null ? "" : Json.str(course, "course_name");
    }

    private static Integer whole(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /** The exams of every course the account teaches. */
    private static Reply exams(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject e : s.where("enrolments", "account_id", orEmpty(req.param("id")))) {
            for (JsonObject exam : s.where("exams", "course_id", Json.str(e, "course_id"))) {
                JsonObject item = Json.obj("unique_id", Json.str(exam, "unique_id"));
                for (String f : new String[] {"exam_title", "exam_category", "academic_year", "exam_date",
                        "exam_start_time", "exam_end_time", "visibility"}) {
                    item.addProperty(f, orEmpty(Json.str(exam, f)));
                }
                item.addProperty("course_name", courseName(s, exam));
                out.add(item);
            }
        }
        return data(out.isEmpty() ? "0" : out);
    }

    /** The exam's MCQ or sentence questions as stored, without their exam_id. */
    private static Reply questions(Store s, String coll, String examId) {
        JsonArray out = new JsonArray();
        for (JsonObject q : s.where(coll, "exam_id", orEmpty(examId))) {
            q.remove("exam_id");
            out.add(q);
        }
        return data(out.isEmpty() ? "No Data" : out);
    }

    /** Where an uploaded file is linked from (a name without an extension gets the one given). */
    private static String upload(String folder, Req.FilePart file, String extension) {
        String name = file.filename == null || file.filename.isEmpty() ? "upload" : file.filename;
        return UPLOADS + folder + "/" + (name.contains(".") ? name : name + extension);
    }

    private static Reply addMcq(Store s, Req req) {
        String examId = req.param("unique_id");
        String title = orEmpty(req.param("question_title"));
        Integer answer = whole(req.param("add_answer_option"));
        boolean ok = s.find("exams", "unique_id", orEmpty(examId)) != null && !title.isEmpty()
                && answer != null && answer >= 1 && answer <= 10
                && !orEmpty(req.param("add_option_" + answer)).isEmpty();
        if (ok) {
            Req.FilePart image = req.file("question_image");
            JsonObject q = Json.obj("exam_id", examId, "question_title", title,
                    "question_image", image == null ? "" : upload("questions", image, ".png"));
            for (int i = 1; i <= 10; i++) {
                q.addProperty("option_" + i, orEmpty(req.param("add_option_" + i)));
            }
            q.addProperty("answer_option", answer);
            s.add("mcq_questions", q);
        }
        return Reply.json(Json.obj("Response", ok ? "MCQ question added" : "MCQ question not added",
                "data", ok, "status", 200));
    }

    private static Reply addSentence(Store s, Req req) {
        String examId = req.param("unique_id");
        String question = orEmpty(req.param("sent_question"));
        boolean ok = s.find("exams", "unique_id", orEmpty(examId)) != null && !question.isEmpty()
                && !orEmpty(req.param("option_1")).isEmpty();
        if (ok) {
            Req.FilePart image = req.file("question_image");
            JsonObject q = Json.obj("exam_id", examId, "question_title", question,
                    "question_image", image == null ? "" : upload("questions", image, ".png"));
            for (int i = 1; i <= 5; i++) {
                q.addProperty("option_" + i, orEmpty(req.param("option_" + i)));
            }
            s.add("sentence_questions", q);
        }
        return Reply.json(Json.obj("Response", ok ? "Sentence question added" : "Sentence question not added",
                "data", ok ? "TRUE" : "FALSE", "status", 200));
    }

    private static Reply writingQuestions(Store s, String examId) {
        JsonObject exam = s.find("exams", "unique_id", orEmpty(examId));
        JsonObject out = new JsonObject();
        for (JsonObject q : s.where("writing_questions", "exam_id", orEmpty(examId))) {
            JsonArray subs = new JsonArray();
            for (JsonObject sub : s.where("writing_subquestions", "question_id", Json.str(q, "id"))) {
                subs.add(Json.obj("subquestion_id", Json.str(sub, "id"), "subquestion", Json.str(sub, "subquestion")));
            }
            out.add(Json.str(q, "id"), Json.obj("course_name", exam == null ? "" : courseName(s, exam),
                    "question", Json.str(q, "question"), "question_mark", whole(Json.str(q, "question_mark")),
                    "mandatory_question", whole(Json.str(q, "mandatory_question")), "subquestions", subs));
        }
        return data(out.size() == 0 ? "No Data" : out);
    }

    private static Reply addWriting(Store s, Req req) {
        String examId = req.param("unique_id");
        Integer mark = whole(req.param("question_mark"));
        Integer mandatory = whole(req.param("mandatory_question"));
        List<String> subs = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(orEmpty(req.param("question"))).getAsJsonArray()) {
                if (!e.getAsString().trim().isEmpty()) {
                    subs.add(e.getAsString());
                }
            }
        } catch (RuntimeException e) {
            subs.clear();
        }
        boolean ok = s.find("exams", "unique_id", orEmpty(examId)) != null && mark != null
                && mandatory != null && !subs.isEmpty();
        if (ok) {
            synchronized (s) {
                JsonObject q = s.add("writing_questions", Json.obj("exam_id", examId,
                        "question", orEmpty(req.param("question_title")), "question_mark", mark,
                        "mandatory_question", mandatory));
                for (String sub : subs) {
                    s.add("writing_subquestions", Json.obj("question_id", q.get("id"), "subquestion", sub, "mark", mark));
                }
            }
        }
        return data(ok ? "TRUE" : "FALSE");
    }

    private static Reply assessmentQuestions(Store s, String examId) {
        JsonObject exam = s.find("exams", "unique_id", orEmpty(examId));
        JsonArray out = new JsonArray();
        for (JsonObject q : s.where("assessment_questions", "exam_id", orEmpty(examId))) {
            out.add(Json.obj("unique_id", Json.str(q, "unique_id"), "assessment_title", Json.str(q, "assessment_title"),
                    "assessment_mark", whole(Json.str(q, "assessment_mark")), "instruction", Json.str(q, "instruction"),
                    "document", Json.str(q, "document"), "course_name", exam == null ? "" : courseName(s, exam)));
        }
        return data(out.isEmpty() ? "No Data" : out);
    }

    private static Reply addAssessment(Store s, Req req) {
        String examId = req.param("unique_id");
        Integer mark = whole(req.param("assessment_mark"));
        Req.FilePart pdf = req.file("pdf_doc");
        String document = "document".equals(req.param("document_type"))
                ? (pdf == null ? "" : upload("classroomFiles", pdf, ".pdf"))
                : orEmpty(req.param("doc_link")).trim();
        boolean ok = s.find("exams", "unique_id", orEmpty(examId)) != null && mark != null && !document.isEmpty();
        if (ok) {
            synchronized (s) {
                s.add("assessment_questions", Json.obj("unique_id", "AQ" + (1000 + s.nextId("assessment_questions", "id")),
                        "exam_id", examId, "assessment_title", orEmpty(req.param("assessment_title")),
                        "assessment_mark", mark, "instruction", orEmpty(req.param("instruction")), "document", document));
            }
        }
        String text = ok ? "Assessment added" : "Assessment not added";
        return Reply.json(Json.obj("Response", text, "data", ok ? "TRUE" : "FALSE", "status", 200, "message", text));
    }

    private static Reply results(Store s, String examId) {
        JsonArray out = new JsonArray();
        for (JsonObject r : s.where("exam_results", "exam_id", orEmpty(examId))) {
            JsonObject user = s.find("users", "id", Json.str(r, "account_id"));
            String obtained = orEmpty(Json.str(r, "mark_obtained"));
            out.add(Json.obj("account_id", Json.str(r, "account_id"), "unique_id", Json.str(r, "exam_id"),
                    "exam_category", Json.str(r, "exam_category"), "total_mark", Json.str(r, "total_mark"),
                    "mark_obtained", obtained.isEmpty() ? "0" : obtained, "added_on", Json.str(r, "added_on"),
                    "username", user == null ? "" : Json.str(user, "username")));
        }
        return data(out.isEmpty() ? "False" : out);
    }

    private static Reply submissions(Store s, String examId) {
        JsonObject exam = s.find("exams", "unique_id", orEmpty(examId));
        JsonArray out = new JsonArray();
        for (JsonObject r : s.where("exam_results", "exam_id", orEmpty(examId))) {
            JsonObject user = s.find("users", "id", Json.str(r, "account_id"));
            out.add(Json.obj("id", Json.str(r, "id"), "unique_id", Json.str(r, "exam_id"),
                    "course_id", exam == null ? "" : Json.str(exam, "course_id"), "account_id", Json.str(r, "account_id"),
                    "batch_id", user == null ? "" : Json.str(user, "classroom_id"),
                    "email", user == null ? "" : Json.str(user, "email"),
                    "username", user == null ? "" : Json.str(user, "username"),
                    "is_checked", "1".equals(Json.str(r, "is_checked")) ? "Checked" : "Not Checked"));
        }
        return data(out.isEmpty() ? "False" : out);
    }

    private static Reply writingAnswers(Store s, String examId, String studentId) {
        JsonObject out = ExamEndpoints.writingAnswers(s, examId, studentId, true);
        return data(out.size() == 0 ? "No Data" : out);
    }

    private static Reply assessmentAnswers(Store s, String examId, String studentId) {
        JsonArray out = new JsonArray();
        for (JsonObject q : s.where("assessment_questions", "exam_id", orEmpty(examId))) {
            JsonObject a = ExamEndpoints.mine(s, "assessment_answers", examId, studentId, "question_id", Json.str(q, "unique_id"));
            Integer mark = a == null ? null : whole(Json.str(a, "mark"));
            out.add(Json.obj("unique_id", Json.str(q, "unique_id"), "assessment_title", Json.str(q, "assessment_title"),
                    "assessment_mark", whole(Json.str(q, "assessment_mark")), "instruction", Json.str(q, "instruction"),
                    "document", Json.str(q, "document"), "pdf_link", a == null ? "" : orEmpty(Json.str(a, "file_url")),
                    "mark", mark == null ? 0 : mark));
        }
        return data(out.isEmpty() ? "No Data" : out);
    }

    /** Stores a mentor's marks beside the student's answers and on the student's exam result. */
    private static Reply storeMarks(Store s, Req req, String coll, String field) {
        String examId = orEmpty(req.param("exam_id"));
        String studentId = orEmpty(req.param("student_id"));
        Integer right = whole(req.param("right_mark"));
        Integer total = whole(req.param("total_mark"));
        JsonObject marks;
        try {
            marks = JsonParser.parseString(orEmpty(req.param("question"))).getAsJsonObject();
        } catch (RuntimeException e) {
            marks = null;
        }
        synchronized (s) {
            JsonObject result = ExamEndpoints.mine(s, "exam_results", examId, studentId, "exam_id", examId);
            boolean ok = result != null && right != null && total != null && marks != null;
            if (ok) {
                for (Map.Entry<String, JsonElement> m : marks.entrySet()) {
                    ok &= whole(m.getValue().getAsString()) != null;
                }
            }
            if (!ok) {
                return data("FALSE");
            }
            for (Map.Entry<String, JsonElement> m : marks.entrySet()) {
                String mark = String.valueOf(whole(m.getValue().getAsString()));
                JsonObject a = ExamEndpoints.mine(s, coll, examId, studentId, field, m.getKey());
                if (a != null) {
                    s.update(coll, "id", Json.str(a, "id"), o -> o.addProperty("mark", mark));
                } else {
                    boolean writing = coll.equals("writing_answers");
                    JsonObject added = Json.obj("exam_id", examId, "account_id", whole(studentId),
                            field, writing ? whole(m.getKey()) : m.getKey(), "mark", mark);
                    if (writing) {
                        added.addProperty("answer", "");
                    } else {
                        added.addProperty("file_name", "");
                        added.addProperty("file_size", 0);
                        added.addProperty("file_url", "");
                    }
                    s.add(coll, added);
                }
            }
            s.update("exam_results", "id", Json.str(result, "id"), o -> {
                o.addProperty("mark_obtained", String.valueOf(right));
                o.addProperty("total_mark", total);
                o.addProperty("is_checked", "1");
            });
        }
        return data("TRUE");
    }
}
