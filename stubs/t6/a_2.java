package t6;

import android.os.Bundle;

/** Stand-in for a Firebase analytics event receiver (not served), named only by dead code: bare. */
public interface a_2 {
    void c(Bundle bundle);
}
