// Stand-in for an error result: a builds one from the exception and a message, both kept.
package d8;

public final class f_2 {
    public final Throwable b;

    public final String c;

    private f_2(Throwable error, String message) {
        this.b = error;
        this.c = message;
    }

    public static f_2 a(Throwable error, String message) {
        return new f_2(error, message);
    }
}
