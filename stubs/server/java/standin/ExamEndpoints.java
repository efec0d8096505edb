/*
 * Stand-in for the school's server, which can't be had here: the endpoints of the student's exams
 * (MCQ, sentence, writing, assessment) and their results.
 */
package standin;

final class ExamEndpoints {
    private ExamEndpoints() {
    }

    static void register(Router r, Store s) {
    }
}
