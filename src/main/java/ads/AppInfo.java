package ads;

/**
 * One of the developer's own apps that the configuration promotes in the fallback ads.
 */
public class AppInfo {
    public String name;
    public String packageName;
    public String iconUrl;
    public String description;
}
