// Stand-in for the ad SDK's init callback, under the names the game uses.
package a.b.a.a.a.c;

public interface c {
    /** Init succeeded. */
    void a();

    /** Init failed, with code and message. */
    void a(int code, String message);
}
