/*
 * Stand-in for the school's server, which can't be had here: the endpoints of the student's courses,
 * lectures, calendar and Q&A.
 */
package standin;

final class CourseEndpoints {
    private CourseEndpoints() {
    }

    static void register(Router r, Store s) {
    }
}
