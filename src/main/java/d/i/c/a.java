package d.i.c;

/**
 * A lock shared by the resource helpers.
 */
public final class a {
    public static final Object a_4 = new Object();
}
