// Stand-in for the @OnShowRationale annotation of PermissionsDispatcher (not served from Maven Central); the generated *PermissionsDispatcher classes are checked in, so only the runtime part is needed.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface OnShowRationale {
    String[] value();
}
