package j6;

import com.google.firebase.abt.AbtException;

import java.util.List;

/** Stand-in for Firebase FirebaseABTesting (not served), named only by dead code: bare. */
public final class b_2 {
    public void b(List experiments) throws AbtException {
    }
}
