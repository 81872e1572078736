package i4;

/** Stand-in for a Google Mobile Ads feature flag (not served): c() is its value. */
public final class n_2 {
    private final Object value;

    public n_2(Object value) {
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
