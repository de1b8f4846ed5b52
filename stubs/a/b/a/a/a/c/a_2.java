// Stand-in for the ad SDK's ad listener, under the names the game uses.
package a.b.a.a.a.c;

public interface a_2 {
    /** The ad failed, with code and message. */
    void a(int code, String message);

    /** The ad was clicked. */
    void b();

    /** The ad was dismissed. */
    void d();

    /** The ad was shown. */
    void e();

    /** Listener of a rewarded video. */
    interface a_3 {
        void a();

        void b();

        void c();

        void d();

        void e();

        void a(Boolean isReward);

        void a(int code, String message);
    }
}
