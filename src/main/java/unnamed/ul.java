package unnamed;

/** The avatar parts picked in the editor: a colour, b eyes, c lashes, d brows, e mouth. */
public final class ul {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    public ul(int a, int b, int c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
