// Stand-in for Google Mobile Ads' AdError, v1.a_2, as the app calls it.
package v1;

public class a_2 {
}
