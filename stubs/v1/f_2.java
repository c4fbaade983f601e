// Stand-in for Google Mobile Ads' AdRequest, v1.f_2, and its Builder, f_2.a_2 (c() builds), as the app calls them.
package v1;

public class f_2 {
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
