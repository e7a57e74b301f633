// Stand-in for the polling task: running it makes its loop poll.
package Z7;

public final class h1_2 implements Runnable {
    private final o1_2 loop;

    private final int id;

    public h1_2(o1_2 loop, int id) {
        this.loop = loop;
        this.id = id;
    }

    @Override
    public void run() {
        loop.a();
    }
}
