package config;

import java.util.List;

/** Stand-in for a Google measurement flag list (not served), named only by dead code: bare. */
public final class FlagRegistry {
    public static List flags;
}
