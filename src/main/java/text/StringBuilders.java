package text;

public class StringBuilders {
    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }
}
