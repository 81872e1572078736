package d8;

import java.util.List;

/** Stand-in for a Firebase Performance metric collector (not served), named only by dead code: bare. */
public final class d_2 {
    public List<g8.b_2> b;

    public g8.b_2 c(f8.i_2 request) {
        return null;
    }
}
