package j8;

import org.json.JSONArray;

/** Stand-in for Firebase remote config's ConfigContainer (not served), named only by dead code: d is its experiments. */
public final class e_2 {
    public JSONArray d;
}
