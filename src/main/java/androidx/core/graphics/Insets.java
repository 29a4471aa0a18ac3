package androidx.core.graphics;

/**
 * Immutable value object for four integers representing insets or padding.
 */
public final class Insets {
    /**
     * A singleton empty Insets instance.
     */
    public static final Insets NONE = new Insets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Factory method treats all-zero insets as the empty instance instead of allocating a new container.
     */
    public static Insets of(int left, int top, int right, int bottom) {
        // All-zero insets return the shared instance NONE instead of allocating. The public
        // constructor can still create other zero instances; equals treats them as equal to NONE.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new Insets(left, top, right, bottom);
    }

    /**
     * Returns an instance of android.graphics.Insets.
     */
    public android.graphics.Insets toPlatformInsets() {
        return android.graphics.Insets.of(left, top, right, bottom);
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
        if (Insets.class != cls) {
            return false;
        }
        Insets other = (Insets) obj;
        if (bottom != other.bottom) {
            return false;
        }
        if (left != other.left) {
            return false;
        }
        if (right != other.right) {
            return false;
        }
        if (top != other.top) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Example: (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810. Large values overflow silently,
        // but equal insets still hash equally.
        int result = left;
        result = prime * result + top;
        result = prime * result + right;
        result = prime * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Insets{left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", bottom=");
        sb.append(bottom);
        sb.append('}');
        return sb.toString();
    }
}
