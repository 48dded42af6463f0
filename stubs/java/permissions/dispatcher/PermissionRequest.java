// Stand-in for the PermissionRequest interface of PermissionsDispatcher (not served from Maven Central); the generated *PermissionsDispatcher classes are checked in, so only the runtime part is needed.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
