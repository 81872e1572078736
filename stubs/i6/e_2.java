package i6;

/** Stand-in for Firebase FirebaseApp (not served): c() is getInstance, b(type) get(type); its one component is remote config. */
public final class e_2 {
    private static final e_2 INSTANCE = new e_2();
    private final i8.d_2 remoteConfigComponent = new i8.d_2();

    public static e_2 c() {
        return INSTANCE;
    }

    public <T> T b(Class<T> type) {
        return type.cast(remoteConfigComponent);
    }
}
