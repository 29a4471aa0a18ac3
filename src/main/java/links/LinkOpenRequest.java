package links;

/**
 * A link to open: type "app" opens it in the store, any other type in the browser.
 */
public class LinkOpenRequest {
    public String type;
    public String openLink;
    public String image;
}
