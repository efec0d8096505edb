/*
 * Stand-in for the school's server, which can't be had here: the endpoints of a mentor's lecture
 * scheduling.
 */
package standin;

final class ScheduleEndpoints {
    private ScheduleEndpoints() {
    }

    static void register(Router r, Store s) {
    }
}
