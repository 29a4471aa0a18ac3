// Stands in for the AndroidX typeface helper for API 21+; j_2 does its work.
package f0;

public class e_2 extends j_2 {
}
