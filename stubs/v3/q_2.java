package v3;

/** Stand-in for an unidentified Play services internal base class that the dead app/model/Model.kt extends: nothing of it is touched. */
public class q_2 {
}
