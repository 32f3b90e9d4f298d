// Stand-in for the com.hjq.permissions library (not served on Maven Central): the answer to a
// permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when the system will not ask again; this stand-in never asks, so it is false. */
    void onDenied(List<String> permissions, boolean never);
}
