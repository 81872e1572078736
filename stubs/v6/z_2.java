package v6;

import java.io.File;

/** Stand-in for a Firebase Crashlytics report (not served), named only by dead code: bare. */
public final class z_2 {
    public String c() {
        return null;
    }

    public File b() {
        return null;
    }
}
