/*
 * Stand-in for the school's server, which can't be had here: the endpoints a mentor uses to manage
 * courses, topics and assignments.
 */
package standin;

final class MentorCourseEndpoints {
    private MentorCourseEndpoints() {
    }

    static void register(Router r, Store s) {
    }
}
