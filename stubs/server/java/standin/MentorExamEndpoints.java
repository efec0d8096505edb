/*
 * Stand-in for the school's server, which can't be had here: the endpoints a mentor uses to manage
 * exams and grade them.
 */
package standin;

final class MentorExamEndpoints {
    private MentorExamEndpoints() {
    }

    static void register(Router r, Store s) {
    }
}
