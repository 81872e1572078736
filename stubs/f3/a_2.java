package f3;

/** Stand-in for Google Mobile Ads AdError (not served): stand-in ads never fail, so none is made. */
public class a_2 {
}
