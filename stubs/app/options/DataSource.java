// Stand-in for the image loader's data source: where a loaded image came from.
package app.options;

public enum DataSource {
    LOCAL,
    REMOTE
}
