package i8;

/** Stand-in for Firebase RemoteConfigComponent (not served): b(namespace) is get(namespace). */
public final class d_2 {
    private final a_2 config = new a_2();

    public a_2 b(String namespace) {
        return config;
    }
}
