/*
 * Stand-in for the school's server, which can't be had here: the endpoints of the student's exams
 * (MCQ, sentence, writing, assessment) and their results, computed from seed/exams.json (its top
 * comment gives the records' shapes). Every reply is {"Response": text, "data": ..., "status": 200}.
 * "id" is the exam's unique_id where a call names the student account_id, and the student where it
 * names the exam exam_id, as the app sends them.
 *
 * Exam_Controller/exam_list {id, permissions, classroom_id, unique_id (a course)}
 *     the course's exams but those a mentor hid (visibility "0"): data [{id, unique_id, exam_title,
 *     exam_duration, exam_category, questions (how many; sub-questions for a writing exam), ...}];
 *     "FALSE" when there are none.
 * Exam_Controller/exam_detail_id_student {id, permissions}
 *     data {the exam's fields, course_name}; "FALSE" for an unknown exam.
 * Exam_Controller/check_exam_status {id, exam_id}
 *     data "TRUE" when the student has a result for the exam (gave it), else "FALSE".
 * Exam_Controller/exam_question_student, exam_sentence_question_student,
 * exam_assessment_question_student {id, exam_id, classroom_id}
 *     the exam's questions without their right answers, each with what the student saved so far
 *     (MCQ "answer": the option, 0 if none; sentence "answer_1..5"; assessment "pdf_link": the
 *     uploaded file, "" if none, and "mark": the mentor's mark, "" if not graded); "No Data" when
 *     the exam has no questions or has not started yet (exam_date + exam_start_time still ahead).
 * Exam_Controller/exam_writing_question_student {id, exam_id, classroom_id}
 *     data {"<question id>": {question, question_mark, mandatory_question, subquestions:
 *     [{subquestion_id, subquestion, answer (saved, "" if none), mark (the most it earns)}]}}, an
 *     empty object under the same rule (the app reads "data" as an object).
 * Exam_Controller/add_mcq_Youtube {id, account_id, option, question}
 * Exam_Controller/add_sentence_question_answer {id, account_id, question, answer_1..5}
 * Exam_Controller/add_writing_question_answer {id, account_id, sub_question_answer, question_id}
 *     store one answer: data "TRUE".
 * Exam_Controller/add_mcq_Youtube_final {... as add_mcq_Youtube, multiple_response}
 * Exam_Controller/add_sentence_question_answer {... with multiple_response}
 *     store the last answer and the result, marked against the right answers: data "TRUE".
 * Exam_Controller/submit_writing_question_answer {id, account_id, question: {"<subquestion id>":
 *     "<answer>", ...}}
 *     store every answer and a result for a mentor to grade: data "TRUE".
 * Exam_Controller/submit_assessment_question_answer multipart {id, account_id, question_id_<i>,
 *     files answer_file_<i>}
 *     store each uploaded file (its name, size and a link) and a result for a mentor to grade:
 *     data true; an unknown exam gets HTTP 404 with data false (the app checks the status).
 * Exam_Controller/mcq_exam_question_answer, sentence_exam_question_answer {id, exam_id}
 *     the questions with their right answers and the student's (MCQ answer_option and answer as
 *     numeric text, answer "0" if none; sentence option_1..5 and answer_1..5).
 * Exam_Controller/exam_overview_student, sentence_exam_overview_student {id, exam_id}
 *     data {total_questions, right_questions, wrong_questions}, counted from the stored answers.
 * A sentence question is right when every blank's answer equals its right word.
 * Other calls naming an unknown exam get data "FALSE".
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ExamEndpoints {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ExamEndpoints() {
    }

    static void register(Router r, Store s) {
        r.on("Exam_Controller/exam_list", req -> examList(s, req));
        r.on("Exam_Controller/exam_detail_id_student", req -> examDetail(s, req));
        r.on("Exam_Controller/check_exam_status", req -> examStatus(s, req));
        r.on("Exam_Controller/exam_question_student", req -> mcqQuestions(s, req));
        r.on("Exam_Controller/add_mcq_Youtube", req -> saveMcq(s, req, false));
        r.on("Exam_Controller/add_mcq_Youtube_final", req -> saveMcq(s, req, true));
        r.on("Exam_Controller/mcq_exam_question_answer", req -> mcqAnswers(s, req));
        r.on("Exam_Controller/exam_overview_student", req -> mcqOverview(s, req));
        r.on("Exam_Controller/exam_sentence_question_student", req -> sentenceQuestions(s, req));
        r.on("Exam_Controller/add_sentence_question_answer", req -> saveSentence(s, req));
        r.on("Exam_Controller/sentence_exam_question_answer", req -> sentenceAnswers(s, req));
        r.on("Exam_Controller/sentence_exam_overview_student", req -> sentenceOverview(s, req));
        r.on("Exam_Controller/exam_writing_question_student", req -> writingQuestions(s, req));
        r.on("Exam_Controller/add_writing_question_answer", req -> saveWriting(s, req));
        r.on("Exam_Controller/submit_writing_question_answer", req -> submitWriting(s, req));
        r.on("Exam_Controller/exam_assessment_question_student", req -> assessmentQuestions(s, req));
        r.on("Exam_Controller/submit_assessment_question_answer", req -> submitAssessment(s, req));
    }

    private static Reply reply(String text, Object data) {
        return Reply.json(Json.obj("Response", text, "data", data, "status", 200));
    }

    private static Reply unknownExam() {
        return reply("No such exam", "FALSE");
    }

    private static Reply examList(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject e : s.where("exams", "course_id", String.valueOf(req.param("unique_id")))) {
            if (!"0".equals(Json.str(e, "visibility"))) {
                out.add(withCourse(s, e));
            }
        }
        return reply("Exam list", out.isEmpty() ? "FALSE" : out);
    }

    private static JsonObject withCourse(Store s, JsonObject exam) {
        JsonObject course = s.find("courses", "unique_id", Json.str(exam, "course_id"));
        exam.addProperty("course_name", course == null ? "" : Json.str(course, "course_name"));
        exam.addProperty("questions", String.valueOf(questionCount(s, exam)));
        return exam;
    }

    private static int questionCount(Store s, JsonObject exam) {
        String id = Json.str(exam, "unique_id");
        switch (String.valueOf(Json.str(exam, "exam_category"))) {
            case "MCQ Exam":
                return s.where("mcq_questions", "exam_id", id).size();
            case "Sentence Completion":
                return s.where("sentence_questions", "exam_id", id).size();
            case "Writing Answer":
                return subQuestions(s, id).size();
            default:
                return s.where("assessment_questions", "exam_id", id).size();
        }
    }

    private static Reply examDetail(Store s, Req req) {
        JsonObject exam = exam(s, req.param("id"));
        return exam == null ? unknownExam() : reply("Exam detail", withCourse(s, exam));
    }

    private static Reply examStatus(Store s, Req req) {
        boolean given = !mine(s, "exam_results", req.param("exam_id"), req.param("id")).isEmpty();
        return reply("Exam status", given ? "TRUE" : "FALSE");
    }

    /** The exam, or null when it is unknown. */
    private static JsonObject exam(Store s, String examId) {
        return s.find("exams", "unique_id", String.valueOf(examId));
    }

    /** Whether the exam's questions may be served now (it has started). */
    private static boolean started(JsonObject exam) {
        LocalDateTime start = LocalDateTime.parse(Json.str(exam, "exam_date") + "T" + Json.str(exam, "exam_start_time"));
        return !LocalDateTime.now().isBefore(start);
    }

    /** The student's records of that collection for the exam. */
    private static List<JsonObject> mine(Store s, String coll, String examId, String accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where(coll, "exam_id", String.valueOf(examId))) {
            if (String.valueOf(accountId).equals(Json.str(o, "account_id"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The student's record whose key field has that value, or null. */
    static JsonObject mine(Store s, String coll, String examId, String accountId, String key, String value) {
        for (JsonObject o : mine(s, coll, examId, accountId)) {
            if (String.valueOf(value).equals(Json.str(o, key))) {
                return o;
            }
        }
        return null;
    }

    /** Stores the student's record, replacing the one with the same exam, student and key value. */
    private static void put(Store s, String coll, String key, JsonObject record) {
        synchronized (s) {
            JsonObject old = mine(s, coll, Json.str(record, "exam_id"), Json.str(record, "account_id"), key, Json.str(record, key));
            if (old == null) {
                s.add(coll, record);
            } else {
                s.update(coll, "id", Json.str(old, "id"), o -> {
                    for (Map.Entry<String, JsonElement> e : record.entrySet()) {
                        o.add(e.getKey(), e.getValue());
                    }
                });
            }
        }
    }

    /** Whole numbers stay numbers, as in the seed files. */
    private static Object number(String value) {
        return value != null && value.matches("\\d{1,9}") ? Integer.parseInt(value) : value;
    }

    private static void putResult(Store s, JsonObject exam, String accountId, int total, String obtained) {
        put(s, "exam_results", "account_id", Json.obj("exam_id", Json.str(exam, "unique_id"), "account_id", number(accountId),
                "exam_category", Json.str(exam, "exam_category"), "total_mark", total, "mark_obtained", obtained,
                "is_checked", obtained.isEmpty() ? "0" : "1", "added_on", LocalDateTime.now().format(STAMP)));
    }

    // ---- MCQ ----

    private static Reply mcqQuestions(Store s, Req req) {
        JsonObject exam = exam(s, req.param("exam_id"));
        if (exam == null) {
            return unknownExam();
        }
        JsonArray out = new JsonArray();
        if (started(exam)) {
            for (JsonObject q : s.where("mcq_questions", "exam_id", req.param("exam_id"))) {
                JsonObject a = mine(s, "mcq_answers", req.param("exam_id"), req.param("id"), "question_id", Json.str(q, "id"));
                q.remove("answer_option");
                q.addProperty("answer", a == null ? 0 : Integer.parseInt(Json.str(a, "option")));
                out.add(q);
            }
        }
        return reply("Exam questions", out.isEmpty() ? "No Data" : out);
    }

    private static Reply saveMcq(Store s, Req req, boolean last) {
        String examId = req.param("id");
        String accountId = req.param("account_id");
        JsonObject exam = exam(s, examId);
        if (exam == null) {
            return unknownExam();
        }
        put(s, "mcq_answers", "question_id", Json.obj("exam_id", examId, "account_id", number(accountId),
                "question_id", number(req.param("question")), "option", number(req.param("option"))));
        if (last) {
            int[] marks = mcqMarks(s, examId, accountId);
            putResult(s, exam, accountId, marks[0], String.valueOf(marks[1]));
        }
        return reply(last ? "Exam submitted" : "Answer saved", "TRUE");
    }

    /** {total questions, right answers} of the student in an MCQ exam. */
    private static int[] mcqMarks(Store s, String examId, String accountId) {
        int total = 0;
        int right = 0;
        for (JsonObject q : s.where("mcq_questions", "exam_id", String.valueOf(examId))) {
            total++;
            JsonObject a = mine(s, "mcq_answers", examId, accountId, "question_id", Json.str(q, "id"));
            if (a != null && Json.str(q, "answer_option").equals(Json.str(a, "option"))) {
                right++;
            }
        }
        return new int[] {total, right};
    }

    private static Reply mcqAnswers(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject q : s.where("mcq_questions", "exam_id", String.valueOf(req.param("exam_id")))) {
            JsonObject a = mine(s, "mcq_answers", req.param("exam_id"), req.param("id"), "question_id", Json.str(q, "id"));
            q.addProperty("answer_option", Json.str(q, "answer_option"));
            q.addProperty("answer", a == null ? "0" : Json.str(a, "option"));
            out.add(q);
        }
        return reply("Exam answers", out);
    }

    private static Reply mcqOverview(Store s, Req req) {
        return overview(mcqMarks(s, req.param("exam_id"), req.param("id")));
    }

    private static Reply overview(int[] marks) {
        return reply("Exam overview", Json.obj("total_questions", marks[0], "right_questions", marks[1],
                "wrong_questions", marks[0] - marks[1]));
    }

    // ---- sentence ----

    private static Reply sentenceQuestions(Store s, Req req) {
        JsonObject exam = exam(s, req.param("exam_id"));
        if (exam == null) {
            return unknownExam();
        }
        JsonArray out = new JsonArray();
        if (started(exam)) {
            for (JsonObject q : s.where("sentence_questions", "exam_id", req.param("exam_id"))) {
                JsonObject a = mine(s, "sentence_answers", req.param("exam_id"), req.param("id"), "question_id", Json.str(q, "id"));
                for (int i = 1; i <= 5; i++) {
                    q.remove("option_" + i);
                    q.addProperty("answer_" + i, a == null ? "" : Json.str(a, "answer_" + i));
                }
                out.add(q);
            }
        }
        return reply("Exam questions", out.isEmpty() ? "No Data" : out);
    }

    private static Reply saveSentence(Store s, Req req) {
        String examId = req.param("id");
        String accountId = req.param("account_id");
        JsonObject exam = exam(s, examId);
        if (exam == null) {
            return unknownExam();
        }
        JsonObject a = Json.obj("exam_id", examId, "account_id", number(accountId),
                "question_id", number(req.param("question")));
        for (int i = 1; i <= 5; i++) {
            String value = req.param("answer_" + i);
            a.addProperty("answer_" + i, value == null ? "" : value);
        }
        put(s, "sentence_answers", "question_id", a);
        boolean last = req.param("multiple_response") != null;
        if (last) {
            int[] marks = sentenceMarks(s, examId, accountId);
            putResult(s, exam, accountId, marks[0], String.valueOf(marks[1]));
        }
        return reply(last ? "Exam submitted" : "Answer saved", "TRUE");
    }

    /** {total questions, right answers} of the student in a sentence exam. */
    private static int[] sentenceMarks(Store s, String examId, String accountId) {
        int total = 0;
        int right = 0;
        for (JsonObject q : s.where("sentence_questions", "exam_id", String.valueOf(examId))) {
            total++;
            JsonObject a = mine(s, "sentence_answers", examId, accountId, "question_id", Json.str(q, "id"));
            boolean ok = a != null;
            for (int i = 1; ok && i <= 5; i++) {
                String word = Json.str(q, "option_" + i);
                ok = word.isEmpty() || word.equals(Json.str(a, "answer_" + i));
            }
            if (ok) {
                right++;
            }
        }
        return new int[] {total, right};
    }

    private static Reply sentenceAnswers(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject q : s.where("sentence_questions", "exam_id", String.valueOf(req.param("exam_id")))) {
            JsonObject a = mine(s, "sentence_answers", req.param("exam_id"), req.param("id"), "question_id", Json.str(q, "id"));
            for (int i = 1; i <= 5; i++) {
                q.addProperty("answer_" + i, a == null ? "" : Json.str(a, "answer_" + i));
            }
            out.add(q);
        }
        return reply("Exam answers", out);
    }

    private static Reply sentenceOverview(Store s, Req req) {
        return overview(sentenceMarks(s, req.param("exam_id"), req.param("id")));
    }

    // ---- writing ----

    private static List<JsonObject> subQuestions(Store s, String examId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : s.where("writing_questions", "exam_id", String.valueOf(examId))) {
            out.addAll(s.where("writing_subquestions", "question_id", Json.str(q, "id")));
        }
        return out;
    }

    private static Reply writingQuestions(Store s, Req req) {
        JsonObject exam = exam(s, req.param("exam_id"));
        if (exam == null) {
            return unknownExam();
        }
        return reply("Exam questions",
                started(exam) ? writingAnswers(s, req.param("exam_id"), req.param("id"), false) : new JsonObject());
    }

    /**
     * The exam's writing questions with the student's answers ("" if none), as the student's exam
     * and the mentor's grading screen read them; each sub-question's mark is the most it earns, or
     * when graded the mark the mentor gave ("" until then).
     */
    static JsonObject writingAnswers(Store s, String examId, String accountId, boolean graded) {
        JsonObject out = new JsonObject();
        for (JsonObject q : s.where("writing_questions", "exam_id", String.valueOf(examId))) {
            JsonArray subs = new JsonArray();
            for (JsonObject sub : s.where("writing_subquestions", "question_id", Json.str(q, "id"))) {
                JsonObject a = mine(s, "writing_answers", examId, accountId, "subquestion_id", Json.str(sub, "id"));
                String mark = graded ? (a == null ? "" : Json.str(a, "mark")) : Json.str(sub, "mark");
                subs.add(Json.obj("subquestion_id", Json.str(sub, "id"), "subquestion", Json.str(sub, "subquestion"),
                        "answer", a == null ? "" : Json.str(a, "answer"), "mark", mark));
            }
            out.add(Json.str(q, "id"), Json.obj("question", Json.str(q, "question"),
                    "question_mark", Json.str(q, "question_mark"),
                    "mandatory_question", Json.str(q, "mandatory_question"), "subquestions", subs));
        }
        return out;
    }

    private static void putWritingAnswer(Store s, String examId, String accountId, String subQuestionId, String text) {
        JsonObject a = Json.obj("exam_id", examId, "account_id", number(accountId), "subquestion_id", number(subQuestionId),
                "answer", text == null ? "" : text, "mark", "");
        put(s, "writing_answers", "subquestion_id", a);
    }

    private static Reply saveWriting(Store s, Req req) {
        if (exam(s, req.param("id")) == null) {
            return unknownExam();
        }
        putWritingAnswer(s, req.param("id"), req.param("account_id"), req.param("question_id"), req.param("sub_question_answer"));
        return reply("Answer saved", "TRUE");
    }

    private static Reply submitWriting(Store s, Req req) {
        String examId = req.param("id");
        JsonObject exam = exam(s, examId);
        if (exam == null) {
            return unknownExam();
        }
        JsonObject answers = JsonParser.parseString(String.valueOf(req.param("question"))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : answers.entrySet()) {
            putWritingAnswer(s, examId, req.param("account_id"), e.getKey(), e.getValue().getAsString());
        }
        int total = 0;
        for (JsonObject q : s.where("writing_questions", "exam_id", examId)) {
            total += Integer.parseInt(Json.str(q, "question_mark"));
        }
        putResult(s, exam, req.param("account_id"), total, "");
        return reply("Exam submitted", "TRUE");
    }

    // ---- assessment ----

    private static Reply assessmentQuestions(Store s, Req req) {
        JsonObject exam = exam(s, req.param("exam_id"));
        if (exam == null) {
            return unknownExam();
        }
        JsonArray out = new JsonArray();
        if (started(exam)) {
            for (JsonObject q : s.where("assessment_questions", "exam_id", req.param("exam_id"))) {
                JsonObject a = mine(s, "assessment_answers", req.param("exam_id"), req.param("id"), "question_id", Json.str(q, "unique_id"));
                out.add(Json.obj("pdf_link", a == null ? "" : Json.str(a, "file_url"), "unique_id", Json.str(q, "unique_id"),
                        "assessment_title", Json.str(q, "assessment_title"), "assessment_mark", Json.str(q, "assessment_mark"),
                        "instruction", Json.str(q, "instruction"), "document", Json.str(q, "document"),
                        "mark", a == null ? "" : Json.str(a, "mark")));
            }
        }
        return reply("Exam questions", out.isEmpty() ? "No Data" : out);
    }

    private static Reply submitAssessment(Store s, Req req) {
        String examId = req.param("id");
        String accountId = req.param("account_id");
        JsonObject exam = exam(s, examId);
        if (exam == null) {
            return Reply.json(Json.obj("Response", "No such exam", "data", false, "status", 404)).status(404);
        }
        for (int i = 0; req.param("question_id_" + i) != null; i++) {
            String questionId = req.param("question_id_" + i);
            Req.FilePart file = req.file("answer_file_" + i);
            if (file != null) {
                put(s, "assessment_answers", "question_id", Json.obj("exam_id", examId, "account_id", number(accountId),
                        "question_id", questionId, "file_name", file.filename, "file_size", file.bytes.length,
                        "file_url", "https://portal.example/uploads/answers/" + examId + "_" + accountId + "_" + questionId + ".pdf",
                        "mark", ""));
            }
        }
        int total = 0;
        for (JsonObject q : s.where("assessment_questions", "exam_id", examId)) {
            total += Integer.parseInt(Json.str(q, "assessment_mark"));
        }
        putResult(s, exam, accountId, total, "");
        return Reply.json(Json.obj("Response", "Exam submitted", "data", true, "status", 200));
    }
}
