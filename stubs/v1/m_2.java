// Stand-in for Google Mobile Ads' LoadAdError, v1.m_2, as the app calls it.
package v1;

public class m_2 extends a_2 {
}
