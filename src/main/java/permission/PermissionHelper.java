package permission;

/**
 * Runtime permissions that the Enter button asks for.
 */
public class PermissionHelper {
    public static final String[] PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
}
