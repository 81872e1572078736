package core;

/** Stand-in for the Google Mobile Ads video controller delegate (not served), named only by dead code: bare. */
public interface Delegate {
}
