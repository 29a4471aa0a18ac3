// Stands in for the AndroidX typeface helper for API 28+; j_2 does its work.
package f0;

public class h_2 extends j_2 {
}
