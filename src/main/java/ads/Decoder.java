package ads;

/**
 * The splash's server address is hidden in an encoded string. It is not decoded here: decode
 * always throws, and the splash keeps the address that its settings give.
 */
public class Decoder {
    public static String decode(String encoded) throws Exception {
        throw new Exception("the encoded server address is not decoded");
    }
}
