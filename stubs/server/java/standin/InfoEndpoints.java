/*
 * Stand-in for the school's server, which can't be had here: the endpoints of news, feeds, library, fees,
 * polls and the mailing list's users, computed from seed/info.json (its top comment gives the
 * records' shapes) and seed/users.json.
 *
 * Dashboard_Controller/get_news {reg_id}
 *     the school's news, {"data": [{id, topic, news, topic_img}]} (an empty array when none).
 * Dashboard_Controller/get_announcement {reg_id}
 *     {"data": [{id, announcement_topic, announcement, announcement_date, announcement_time}]}.
 * world/rss.xml (the world-news feed's URL, news/world/rss.xml)
 *     the RSS file feeds/world.xml of this stand-in, read on each request.
 * Dashboard_Controller/library_details_getdata {reg_id, permissions}
 *     {"data": [{book_name, author_name, book_image, book_doc, book_desc}]}.
 * Classroom_Controller/get_student_fees {id}
 *     the student's fees not fully paid, {"data": [{unique_id, batch_name, term, result}]} with
 *     result the amount still owed; {"data": "FALSE"} when none.
 * Classroom_Controller/paid_fees {id}
 *     the student's fees with a payment, {"data": [{detail_id, batch_name, term, payment_type,
 *     total_fees, paid_amount, balance_amount}]}; {"data": "FALSE"} when none.
 * Classroom_Controller/pay_fees {unique_id}
 *     stores an order for the amount the fee still owes: {"data": {order_id, key, amount}};
 *     {"data": "FALSE"} (HTTP 404) for an unknown or fully paid fee.
 * Classroom_Controller/check_payment1 {unique_id, payment_id, order_id, signature}
 *     no payment can be captured here, so the order stays unpaid and so does the fee:
 *     {"data": {order_id, unique_id, status: "unpaid"}}; {"data": "FALSE"} for an unknown order.
 * Fee_Receipt?unique_id&account_id&reg_id
 *     an HTML receipt of the student's paid fee; 404 when the fee is not that student's or unpaid.
 * Dashboard_Controller/get_not_voted_polls {id, reg_id} and get_voted_polls {id, reg_id}
 *     the school's polls the user has not voted on / has voted on, {"data": [{question_id,
 *     unique_id, question, start_date, username, profile_image}]} (the poll's author);
 *     {"data": "FALSE"} when none.
 * Dashboard_Controller/get_poll_ans {id (a question id)}
 *     {"data": {"ans_json": [{id, ans}]}}; {"data": "FALSE"} for an unknown poll.
 * Dashboard_Controller/vote_poll {reg_id, id, ans_id, question_id}
 *     stores the vote: {"data": "TRUE"}; {"data": "FALSE"} when the answer is not the poll's or
 *     the user has already voted on it.
 * Dashboard_Controller/get_poll_stat {id (a question id)}
 *     {"data": {"ans_json": [{id, answer, count}]}} counting the stored votes.
 * Classroom_Controller/get_user_list {reg_id}
 *     the school's users, {"data": [{username, email, permissions}]}.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

final class InfoEndpoints {
    private static final String PAYMENT_KEY = "rzp_test_standin";

    private InfoEndpoints() {
    }

    static void register(Router r, Store s) {
        r.on("Dashboard_Controller/get_news", req -> news(s, req));
        r.on("Dashboard_Controller/get_announcement", req -> announcements(s, req));
        r.on("world/rss.xml", req -> worldFeed());
        r.on("Dashboard_Controller/library_details_getdata", req -> library(s, req));
        r.on("Classroom_Controller/get_student_fees", req -> pendingFees(s, req));
        r.on("Classroom_Controller/paid_fees", req -> paidFees(s, req));
        r.on("Classroom_Controller/pay_fees", req -> payFees(s, req));
        r.on("Classroom_Controller/check_payment1", req -> checkPayment(s, req));
        r.on("Fee_Receipt", req -> receipt(s, req));
        r.on("Dashboard_Controller/get_not_voted_polls", req -> polls(s, req, false));
        r.on("Dashboard_Controller/get_voted_polls", req -> polls(s, req, true));
        r.on("Dashboard_Controller/get_poll_ans", req -> pollAnswers(s, req));
        r.on("Dashboard_Controller/vote_poll", req -> vote(s, req));
        r.on("Dashboard_Controller/get_poll_stat", req -> pollStats(s, req));
        r.on("Classroom_Controller/get_user_list", req -> users(s, req));
    }

    private static Reply news(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject n : s.where("news", "reg_id", String.valueOf(req.param("reg_id")))) {
            out.add(pick(n, "id", "topic", "news", "topic_img"));
        }
        return Reply.json(Json.obj("data", out));
    }

    private static Reply announcements(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject a : s.where("announcements", "reg_id", String.valueOf(req.param("reg_id")))) {
            out.add(pick(a, "id", "announcement_topic", "announcement", "announcement_date", "announcement_time"));
        }
        return Reply.json(Json.obj("data", out));
    }

    private static Reply worldFeed() throws IOException {
        byte[] feed = Files.readAllBytes(SchoolServer.dir().resolve("feeds/world.xml"));
        return Reply.bytes("application/rss+xml; charset=utf-8", feed);
    }

    private static Reply library(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject b : s.where("library_books", "reg_id", String.valueOf(req.param("reg_id")))) {
            out.add(pick(b, "book_name", "author_name", "book_image", "book_doc", "book_desc"));
        }
        return Reply.json(Json.obj("data", out));
    }

    private static Reply pendingFees(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject f : s.where("fees", "student_id", String.valueOf(req.param("id")))) {
            if (balance(f) > 0) {
                JsonObject item = pick(f, "unique_id", "batch_name", "term");
                item.addProperty("result", String.valueOf(balance(f)));
                out.add(item);
            }
        }
        return Reply.json(Json.obj("data", out.isEmpty() ? "FALSE" : out));
    }

    private static Reply paidFees(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject f : s.where("fees", "student_id", String.valueOf(req.param("id")))) {
            if (amount(f, "paid_amount") > 0) {
                out.add(paidFee(f));
            }
        }
        return Reply.json(Json.obj("data", out.isEmpty() ? "FALSE" : out));
    }

    private static JsonObject paidFee(JsonObject f) {
        JsonObject item = pick(f, "batch_name", "term", "payment_type", "total_fees", "paid_amount");
        item.addProperty("detail_id", Json.str(f, "unique_id"));
        item.addProperty("balance_amount", String.valueOf(balance(f)));
        return item;
    }

    private static Reply payFees(Store s, Req req) {
        JsonObject fee = s.find("fees", "unique_id", String.valueOf(req.param("unique_id")));
        if (fee == null || balance(fee) <= 0) {
            return Reply.json(Json.obj("data", "FALSE")).status(404);
        }
        JsonObject order;
        synchronized (s) {
            long id = s.nextId("fee_orders", "id");
            order = s.add("fee_orders", Json.obj("id", id, "order_id", "order_" + id, "unique_id", Json.str(fee, "unique_id"),
                    "amount", String.valueOf(balance(fee)), "key", PAYMENT_KEY, "status", "created"));
        }
        return Reply.json(Json.obj("data", pick(order, "order_id", "key", "amount")));
    }

    private static Reply checkPayment(Store s, Req req) {
        JsonObject order = s.find("fee_orders", "order_id", String.valueOf(req.param("order_id")));
        if (order == null || !Json.str(order, "unique_id").equals(req.param("unique_id"))) {
            return Reply.json(Json.obj("data", "FALSE"));
        }
        s.update("fee_orders", "order_id", Json.str(order, "order_id"), o -> o.addProperty("status", "unpaid"));
        return Reply.json(Json.obj("data", Json.obj("order_id", Json.str(order, "order_id"),
                "unique_id", Json.str(order, "unique_id"), "status", "unpaid")));
    }

    private static Reply receipt(Store s, Req req) {
        JsonObject fee = s.find("fees", "unique_id", String.valueOf(req.param("unique_id")));
        JsonObject student = s.find("users", "id", String.valueOf(req.param("account_id")));
        if (fee == null || student == null || amount(fee, "paid_amount") <= 0
                || !Json.str(fee, "student_id").equals(Json.str(student, "id"))) {
            return Reply.text("No such receipt").status(404);
        }
        JsonObject paid = paidFee(fee);
        String html = "<html><body><h1>Fee receipt " + Json.str(paid, "detail_id") + "</h1>"
                + "<p>" + Json.str(student, "username") + "</p>"
                + "<p>" + Json.str(paid, "batch_name") + ", " + Json.str(paid, "term") + "</p>"
                + "<p>Total " + Json.str(paid, "total_fees") + ", paid " + Json.str(paid, "paid_amount")
                + " (" + Json.str(paid, "payment_type") + "), balance " + Json.str(paid, "balance_amount") + "</p>"
                + "</body></html>";
        return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply polls(Store s, Req req, boolean voted) {
        String user = String.valueOf(req.param("id"));
        JsonArray out = new JsonArray();
        for (JsonObject p : s.where("polls", "reg_id", String.valueOf(req.param("reg_id")))) {
            if (hasVoted(s, Json.str(p, "question_id"), user) == voted) {
                JsonObject item = pick(p, "question_id", "unique_id", "question", "start_date");
                JsonObject author = s.find("users", "id", Json.str(p, "created_by"));
                item.addProperty("username", author == null ? "" : Json.str(author, "username"));
                item.addProperty("profile_image", author == null ? "" : Json.str(author, "profile_image"));
                out.add(item);
            }
        }
        return Reply.json(Json.obj("data", out.isEmpty() ? "FALSE" : out));
    }

    private static boolean hasVoted(Store s, String poll, String user) {
        return s.where("poll_votes", "question_id", poll).stream().anyMatch(v -> user.equals(Json.str(v, "user_id")));
    }

    private static Reply pollAnswers(Store s, Req req) {
        String poll = String.valueOf(req.param("id"));
        if (s.find("polls", "question_id", poll) == null) {
            return Reply.json(Json.obj("data", "FALSE"));
        }
        JsonArray answers = new JsonArray();
        for (JsonObject a : s.where("poll_answers", "question_id", poll)) {
            answers.add(pick(a, "id", "ans"));
        }
        return Reply.json(Json.obj("data", Json.obj("ans_json", answers)));
    }

    private static Reply vote(Store s, Req req) {
        String poll = String.valueOf(req.param("question_id"));
        String user = String.valueOf(req.param("id"));
        synchronized (s) {
            JsonObject answer = s.find("poll_answers", "id", String.valueOf(req.param("ans_id")));
            if (answer == null || !poll.equals(Json.str(answer, "question_id")) || hasVoted(s, poll, user)) {
                return Reply.json(Json.obj("data", "FALSE"));
            }
            s.add("poll_votes", Json.obj("question_id", poll, "ans_id", Json.str(answer, "id"), "user_id", user));
        }
        return Reply.json(Json.obj("data", "TRUE"));
    }

    private static Reply pollStats(Store s, Req req) {
        String poll = String.valueOf(req.param("id"));
        List<JsonObject> votes = s.where("poll_votes", "question_id", poll);
        JsonArray answers = new JsonArray();
        for (JsonObject a : s.where("poll_answers", "question_id", poll)) {
            long count = votes.stream().filter(v -> Json.str(a, "id").equals(Json.str(v, "ans_id"))).count();
            answers.add(Json.obj("id", a.get("id"), "answer", Json.str(a, "ans"), "count", count));
        }
        return Reply.json(Json.obj("data", Json.obj("ans_json", answers)));
    }

    private static Reply users(Store s, Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject u : s.where("users", "reg_id", String.valueOf(req.param("reg_id")))) {
            out.add(pick(u, "username", "email", "permissions"));
        }
        return Reply.json(Json.obj("data", out));
    }

    /** A new object holding only those fields of the record. */
    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                out.add(f, o.get(f));
            }
        }
        return out;
    }

    private static long amount(JsonObject fee, String field) {
        return Long.parseLong(Json.str(fee, field));
    }

    private static long balance(JsonObject fee) {
        return amount(fee, "total_fees") - amount(fee, "paid_amount");
    }
}
