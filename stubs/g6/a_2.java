package g6;

/** Stand-in for Play in-app update InstallStateUpdatedListener (not served): a(state) is onStateUpdate. */
public interface a_2 {
    void a(e6.a_2 state);
}
