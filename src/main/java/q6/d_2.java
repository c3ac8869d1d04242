package q6;

/**
 * In e_2, next() returns null once no further match exists.
 */
public interface d_2 {
    n6.c a();

    e_2 next();
}
