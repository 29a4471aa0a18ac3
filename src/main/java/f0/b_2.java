package f0;

import android.graphics.Insets;

/**
 * Immutable value object for four integers representing insets or padding.
 */
public final class b_2 {
    /**
     * A singleton empty Insets instance.
     */
    public static final b_2 a = new b_2(0, 0, 0, 0);

    // Left, top, right and bottom insets.
    public final int b;
    /**
     * The fields hold, in order, top (c), right (d) and bottom (e).
     */
    public final int c;
    public final int d;
    public final int e;

    public b_2(int left, int top, int right, int bottom) {
        this.b = left;
        this.c = top;
        this.d = right;
        this.e = bottom;
    }

    /**
     * Factory method treats all-zero insets as the empty instance instead of allocating a new container.
     */
    public static b_2 a(int left, int top, int right, int bottom) {
        // All-zero insets return the shared instance a instead of allocating. The public
        // constructor can still create other zero instances; equals treats them as equal to a.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return a;
        }
        return new b_2(left, top, right, bottom);
    }

    /**
     * Returns an instance of android.graphics.Insets.
     */
    public Insets b() {
        return Insets.of(b, c, d, e);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        // An exact class match is required. Since the class is final, this also excludes
        // subclasses.
        if (b_2.class != cls) {
            return false;
        }
        b_2 other = (b_2) obj;
        if (e != other.e) {
            return false;
        }
        if (b != other.b) {
            return false;
        }
        if (d != other.d) {
            return false;
        }
        if (c != other.c) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Example: (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810. Large values overflow silently,
        // but equal insets still hash equally.
        int result = b;
        result = prime * result + c;
        result = prime * result + d;
        result = prime * result + e;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Insets{left=");
        sb.append(b);
        sb.append(", top=");
        sb.append(c);
        sb.append(", right=");
        sb.append(d);
        sb.append(", bottom=");
        sb.append(e);
        sb.append('}');
        return sb.toString();
    }
}
