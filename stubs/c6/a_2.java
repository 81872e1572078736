package c6;

/** Stand-in for Play in-app update AppUpdateInfo (not served): a is updateAvailability (1 none, 2 available). */
public final class a_2 {
    public final int a;

    public a_2(int updateAvailability) {
        this.a = updateAvailability;
    }

    /** The intent that starts an allowed update flow: none without an update. */
    public Object a(c options) {
        return null;
    }
}
