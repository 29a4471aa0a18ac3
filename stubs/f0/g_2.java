// Stands in for the AndroidX typeface helper for API 26+; j_2 does its work.
package f0;

public class g_2 extends j_2 {
}
