/*
 * Stand-in for the school's server, which can't be had here: the endpoints of news, feeds, library, fees,
 * polls and the mailing list's users.
 */
package standin;

final class InfoEndpoints {
    private InfoEndpoints() {
    }

    static void register(Router r, Store s) {
    }
}
