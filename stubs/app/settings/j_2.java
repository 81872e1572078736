package app.settings;

/** Stand-in for Google Mobile Ads LoadAdError (not served): stand-in loads never fail, so none is made. */
public class j_2 extends f3.a_2 {
}
