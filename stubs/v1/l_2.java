// Stand-in for Google Mobile Ads' FullScreenContentCallback, v1.l_2: b() dismissed, c() failed to show, e() shown.
package v1;

public abstract class l_2 {
    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void e() {
    }
}
