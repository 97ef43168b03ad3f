package callbacks;

import java.util.ArrayList;

/**
 * Final outcome of a permission request: whether everything was granted, and the permissions
 * that were not.
 */
public interface PermissionCallback2 {

    void onResult(boolean allGranted, ArrayList<String> deniedList);
}
